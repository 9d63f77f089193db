package unnamed;

import java.util.HashMap;

public class EventPayload {

    private final int eventId;
    private final HashMap<String, String> stringParams;
    private final HashMap<String, Object> objectParams;

    private final String eventName;

    public EventPayload(int eventId, String eventName, HashMap<String, String> stringParams, HashMap<String, Object> objectParams) {
        this.eventId = eventId;

        this.eventName = eventName;

        this.stringParams = stringParams;
        this.objectParams = objectParams;
    }

    public HashMap<String, String> getStringParams() {
        return stringParams;
    }

    public int getEventId() {
        return eventId;
    }

    public HashMap<String, Object> getObjectParams() {
        return objectParams;
    }

    public String getEventName() {
        return eventName;
    }
}
