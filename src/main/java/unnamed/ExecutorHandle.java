/*
 * Adds no members of its own; it only inherits the Lockable contract.
 */
package unnamed;

public interface ExecutorHandle extends Lockable
{
}
