package unnamed;

/**
 * The app's information handed to an {@link EventCallback} or a {@link ResultCallback4}.
 */
public class AppInfo4 {
}
