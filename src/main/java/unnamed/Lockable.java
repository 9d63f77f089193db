package unnamed;

/**
 * Type of the handles that can be locked; the handles that extend it add nothing.
 */
public interface Lockable {
}
