package unnamed;

/**
 * Hears an event that carries the app's information.
 */
public interface EventCallback {

    void handle(AppInfo4 appInfo);
}
