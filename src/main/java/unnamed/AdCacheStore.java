package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.obraren.sceneadsdk.adcore.ad.loader.config.GlobalConfigBean;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import java.util.Map;

/**
 * The last ad configs received from the server, kept in the app's preferences as JSON so that
 * the next start has them before the server answers.
 */
public final class AdCacheStore {

    private static final String PREFS_NAME = "scene_ad_config_cache";
    private static final String KEY_GLOBAL_CONFIG = "global_config";
    private static final String KEY_RATE_CONFIG = "rate_config";
    private static final String KEY_POSITION_MAP = "position_map";
    private static final String KEY_AD_SOURCE_IDS = "ad_source_ids";

    private AdCacheStore() {
    }

    public static void saveGlobalConfig(GlobalConfigBean config) {
        save(KEY_GLOBAL_CONFIG, JSON.toJSONString(config));
    }

    public static GlobalConfigBean loadGlobalConfig() {
        String json = load(KEY_GLOBAL_CONFIG);
        return json == null ? null : JSON.parseObject(json, GlobalConfigBean.class);
    }

    public static void saveCachedInfo(RateConfig config) {
        save(KEY_RATE_CONFIG, JSON.toJSONString(config));
    }

    public static RateConfig loadCachedInfo() {
        String json = load(KEY_RATE_CONFIG);
        return json == null ? null : JSON.parseObject(json, RateConfig.class);
    }

    /**
     * Saves the product id to ad position id map.
     */
    public static void saveTypeMap(Map<String, String> positions) {
        save(KEY_POSITION_MAP, JSON.toJSONString(positions));
    }

    public static Map<String, String> loadTypeMap() {
        String json = load(KEY_POSITION_MAP);
        return json == null ? null : JSON.parseObject(json, new TypeReference<Map<String, String>>() {
        });
    }

    /**
     * Saves the ids of the ad sources (a JSON object: source name to its ids).
     */
    public static void saveAdSourceIds(String adSourceIds) {
        save(KEY_AD_SOURCE_IDS, adSourceIds);
    }

    public static String loadAdSourceIds() {
        return load(KEY_AD_SOURCE_IDS);
    }

    private static void save(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    private static String load(String key) {
        return prefs().getString(key, null);
    }

    private static SharedPreferences prefs() {
        return SceneAdSdk.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
