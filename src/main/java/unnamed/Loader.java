package unnamed;

/**
 * What {@link ProviderFactory2#createLoader()} makes.
 */
public class Loader {
}
