package unnamed;

/**
 * What {@link ProviderFactory2#createTracker()} makes.
 */
public class Tracker {
}
