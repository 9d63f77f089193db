package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * Counts the app's use (launches, page openings) and sends usage events to the analytics
 * service.
 */
public class StatisticsManager {

    private static final String PREFS_NAME = "statistics_manager";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_FIRST_LAUNCH_TIME = "first_launch_time";
    private static final String KEY_LAST_LAUNCH_TIME = "last_launch_time";
    private static final String KEY_ACTIVITY_START_COUNT = "activity_start_count";

    private static volatile StatisticsManager instance;

    private final SharedPreferences prefs;

    private StatisticsManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static StatisticsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (StatisticsManager.class) {
                if (instance == null) {
                    instance = new StatisticsManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Records a launch of the app: the launch count and the first and last launch times.
     */
    public void start() {
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit()
                .putInt(KEY_LAUNCH_COUNT, prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1)
                .putLong(KEY_LAST_LAUNCH_TIME, now);
        if (!prefs.contains(KEY_FIRST_LAUNCH_TIME)) {
            editor.putLong(KEY_FIRST_LAUNCH_TIME, now);
        }
        editor.apply();
    }

    /**
     * Counts one page (activity) start.
     */
    public void recordActivityStart() {
        prefs.edit().putInt(KEY_ACTIVITY_START_COUNT, prefs.getInt(KEY_ACTIVITY_START_COUNT, 0) + 1).apply();
    }

    /**
     * Sends a usage event with its properties.
     */
    public void track(String event, JSONObject properties) {
        EventTracker3.trackJsonEvent(event, properties);
    }
}
