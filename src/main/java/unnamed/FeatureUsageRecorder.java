package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers when each feature (by its id) was last used and how often.
 */
public class FeatureUsageRecorder {

    private static final String PREFS_NAME = "feature_usage";

    public static void record(Context context, int featureId) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit()
                .putLong("time_" + featureId, System.currentTimeMillis())
                .putInt("count_" + featureId, prefs.getInt("count_" + featureId, 0) + 1)
                .apply();
    }
}
