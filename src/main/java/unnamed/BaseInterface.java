package unnamed;

/**
 * Base of {@link ExtendedInterface}; it declares nothing.
 */
public interface BaseInterface {
}
