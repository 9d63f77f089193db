package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * The ad framework's analytics events (ad loads and shows, request results, the ad sources in
 * use, attribution steps); they go out through {@link EventTracker}. The page the app was opened
 * from ({@link #trackSource}) is added to every event.
 */
public final class StatisticsTracker {

    private static final String EVENT_AD_SHOW = StringDecoder.decode("");
    private static final String EVENT_AD_LOAD = StringDecoder.decode("");
    private static final String EVENT_AD_REQUEST = StringDecoder.decode("");
    private static final String EVENT_AD_SOURCES = StringDecoder.decode("");

    private static final String KEY_SOURCE = StringDecoder.decode("");
    private static final String KEY_SOURCES = StringDecoder.decode("");
    private static final String KEY_AD_POSITION = StringDecoder.decode("");
    private static final String KEY_AD_TYPE = StringDecoder.decode("");
    private static final String KEY_OUTPUT = StringDecoder.decode("");
    private static final String KEY_COUNT = StringDecoder.decode("");
    private static final String KEY_PLACEMENT_ID = StringDecoder.decode("");
    private static final String KEY_ERROR_CODE = StringDecoder.decode("");
    private static final String KEY_STATE = StringDecoder.decode("");
    private static final String KEY_POSITION_ID = StringDecoder.decode("");
    private static final String KEY_SOURCE_TYPE = StringDecoder.decode("");
    private static final String KEY_MESSAGE = StringDecoder.decode("");

    private static volatile StatisticsTracker instance;
    private static String source;

    private final Context context;

    private StatisticsTracker(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public static StatisticsTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (StatisticsTracker.class) {
                if (instance == null) {
                    instance = new StatisticsTracker(context);
                }
            }
        }
        return instance;
    }

    /**
     * Remembers where the app was opened from.
     */
    public static void trackSource(String frontRefer) {
        source = frontRefer;
    }

    public void trackEvent(String event, JSONObject properties) {
        send(event, properties != null ? properties : new JSONObject());
    }

    public void trackEvent(String event, Map<String, ?> properties) {
        send(event, toJson(properties));
    }

    public void track(String event, Map<String, ?> properties) {
        send(event, toJson(properties));
    }

    /**
     * Reports the ad sources the app has set up.
     */
    public void track(List<String> sources) {
        JSONObject properties = new JSONObject();
        put(properties, KEY_SOURCES, new JSONArray(sources));
        send(EVENT_AD_SOURCES, properties);
    }

    public void trackAdShow(SceneAdRequest request, String adType, String output, int count, Map<String, ?> extra) {
        JSONObject properties = toJson(extra);
        put(properties, KEY_AD_POSITION, request != null ? request.getAdProductId() : null);
        put(properties, KEY_AD_TYPE, adType);
        put(properties, KEY_OUTPUT, output);
        put(properties, KEY_COUNT, count);
        send(EVENT_AD_SHOW, properties);
    }

    public void trackAdLoad(SceneAdRequest request, String adType, String placementId, int errorCode, Map<String, ?> extra) {
        JSONObject properties = toJson(extra);
        put(properties, KEY_AD_POSITION, request != null ? request.getAdProductId() : null);
        put(properties, KEY_AD_TYPE, adType);
        put(properties, KEY_PLACEMENT_ID, placementId);
        put(properties, KEY_ERROR_CODE, errorCode);
        send(EVENT_AD_LOAD, properties);
    }

    /**
     * Reports the result of an ad request of a position.
     */
    public void recordEvent(int state, String positionId, String sourceType, String placementId, String message) {
        JSONObject properties = new JSONObject();
        put(properties, KEY_STATE, state);
        put(properties, KEY_POSITION_ID, positionId);
        put(properties, KEY_SOURCE_TYPE, sourceType);
        put(properties, KEY_PLACEMENT_ID, placementId);
        put(properties, KEY_MESSAGE, message);
        send(EVENT_AD_REQUEST, properties);
    }

    private void send(String event, JSONObject properties) {
        if (!TextUtils.isEmpty(source)) {
            put(properties, KEY_SOURCE, source);
        }
        EventTracker.track(event, properties);
    }

    private static JSONObject toJson(Map<String, ?> map) {
        JSONObject json = new JSONObject();
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                put(json, entry.getKey(), entry.getValue());
            }
        }
        return json;
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // only for a null key, which no event has
        }
    }
}
