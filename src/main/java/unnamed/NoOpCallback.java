/*
 * An EventCallback whose handle method ignores the AppInfo4 it receives.
 */
package unnamed;

public class NoOpCallback implements EventCallback {

    @Override
    public void handle(AppInfo4 appInfo) {
    }
}
