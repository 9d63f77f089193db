package unnamed;

/**
 * Type of the factory {@link ProviderFactory2}; it declares nothing.
 */
public interface IdHolder {
}
