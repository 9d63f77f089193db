package unnamed;

/**
 * Marks the classes that load the app list of the speed-up page.
 */
public interface AppLoader {
}
