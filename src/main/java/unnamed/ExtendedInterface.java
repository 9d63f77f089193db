/*
 * A marker type that adds no members to BaseInterface.
 */
package unnamed;

public interface ExtendedInterface extends BaseInterface {
}
