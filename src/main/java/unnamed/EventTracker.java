package unnamed;

import org.json.JSONObject;

/**
 * Sends analytics events through {@link EventTracker3}.
 */
public class EventTracker {

    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Sends an event with its properties.
     */
    public void report(String event, JSONObject properties) {
        EventTracker3.trackJsonEvent(event, properties);
    }

    public static void track(String event, JSONObject properties) {
        EventTracker3.trackJsonEvent(event, properties);
    }

    /**
     * Records a step of the app's flow as a common event.
     */
    public static void log(String step) {
        EventTracker3.trackCommonEvent(step);
    }

    public static void setSceneTitle(String title) {
        EventTracker3.setSceneTitle(title);
    }
}
