package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Start-up trail of the app: keeps the flags and values the start-up steps set, records when
 * steps happened, collects log lines of the SDK start-up, and can send that trail as one
 * analytics event.
 */
public final class ConfigStore {

    private static final String TAG = "ConfigStore";
    private static final String PREFS_NAME = "config_store";
    private static final String REPORT_EVENT = StringDecoder.decode("");
    private static final int MAX_LINES = 100;

    private static final List<String> sLines = new ArrayList<>();

    private ConfigStore() {
    }

    /**
     * Starts a new trail for this process.
     */
    public static synchronized void init() {
        sLines.clear();
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * Records the time the step of this key last happened.
     */
    public static void record(String key) {
        prefs().edit().putLong(key, System.currentTimeMillis()).apply();
    }

    /**
     * Records the time of this step and adds it to the trail.
     */
    public static void mark(String key) {
        record(key);
        log(key, "mark");
    }

    /**
     * Adds a line to the trail.
     */
    public static synchronized void log(String tag, String message) {
        DebugLog.debugWithTag(TAG, tag + ": " + message);
        if (sLines.size() >= MAX_LINES) {
            sLines.remove(0);
        }
        sLines.add(tag + ": " + message);
    }

    /**
     * Adds the state of a check to the trail.
     */
    public static void logStatus(Object status, String tag) {
        log(tag, String.valueOf(status));
    }

    /**
     * Adds an event with one property to the trail.
     */
    public static void logEvent(String event, String key, String value) {
        log(event, key + "=" + value);
    }

    /**
     * Sends the trail collected so far as one analytics event.
     */
    public static void report() {
        JSONObject json = new JSONObject();
        synchronized (ConfigStore.class) {
            try {
                for (int i = 0; i < sLines.size(); i++) {
                    json.put(String.valueOf(i), sLines.get(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        EventTracker3.trackJsonEvent(REPORT_EVENT, json);
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
