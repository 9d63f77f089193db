package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import java.util.HashMap;

/**
 * Keeps one map of values (the ad source counts) in the app's preferences, as JSON.
 */
public final class CacheStorage {

    private static final String PREFS_NAME = "scene_ad_source_counts";
    private static final String KEY_MAP = "counts";

    private CacheStorage() {
    }

    public static void saveMap(HashMap<String, Object> map) {
        prefs().edit().putString(KEY_MAP, JSON.toJSONString(map)).apply();
    }

    /**
     * @return the saved map, or null when none was saved
     */
    public static HashMap<String, Object> loadMap() {
        String json = prefs().getString(KEY_MAP, null);
        if (json == null) {
            return null;
        }
        JSONObject object = JSON.parseObject(json);
        return object == null ? null : new HashMap<>(object);
    }

    private static SharedPreferences prefs() {
        return SceneAdSdk.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
