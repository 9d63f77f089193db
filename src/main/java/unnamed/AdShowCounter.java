package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Today's ad show counts that the show limits are checked against: per record key, per ad
 * position type, per platform and in total. They are kept per day in the app's preferences.
 */
public final class AdShowCounter {

    private static final String PREFS_NAME = "scene_ad_show_count";
    private static final String KEY_PREFIX_RECORD = "record_";
    private static final String KEY_PREFIX_POSITION = "position_";
    private static final String KEY_PREFIX_PLATFORM = "platform_";
    private static final String KEY_TOTAL = "total";

    private static final AdShowCounter INSTANCE = new AdShowCounter();

    private AdShowCounter() {
    }

    public static AdShowCounter getInstance() {
        return INSTANCE;
    }

    public int getShowCount(String recordKey) {
        return read(KEY_PREFIX_RECORD + recordKey);
    }

    public int getPositionShowCount(int adPositionType) {
        return read(KEY_PREFIX_POSITION + adPositionType);
    }

    public int getPlatformShowCount(String platform) {
        return read(KEY_PREFIX_PLATFORM + platform);
    }

    public int getTotalShowCount() {
        return read(KEY_TOTAL);
    }

    private int read(String key) {
        Context context = SceneAdSdk.getApplication();
        if (context == null) {
            return 0;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(today() + "_" + key, 0);
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
