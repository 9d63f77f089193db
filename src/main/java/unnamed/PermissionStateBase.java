/*
 * Declares no members of its own; it only extends ExtendedMarker2.
 */
package unnamed;

public interface PermissionStateBase extends ExtendedMarker2 {
}
