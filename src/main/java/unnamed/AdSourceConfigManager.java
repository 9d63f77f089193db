package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.obraren.sceneadsdk.adcore.ad.loader.config.AdSourceIDConfig;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The ids (app id, key, secret, bid type) of each ad source as the server configured them, read
 * from the cached ad source config; keys are the upper-case source names.
 */
public final class AdSourceConfigManager {

    private static final String TAG = "AdSourceConfigManager";

    private static volatile AdSourceConfigManager instance;

    private final Map<String, AdSourceIDConfig> configs = new HashMap<>();

    private AdSourceConfigManager() {
        String json = AdCacheStore.loadAdSourceIds();
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            Map<String, AdSourceIDConfig> parsed = JSON.parseObject(json,
                    new TypeReference<Map<String, AdSourceIDConfig>>() {
                    });
            if (parsed != null) {
                for (Map.Entry<String, AdSourceIDConfig> entry : parsed.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        configs.put(entry.getKey().toUpperCase(), entry.getValue());
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.loge(TAG, "bad ad source config: " + e.getMessage());
        }
    }

    public static AdSourceConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdSourceConfigManager.class) {
                if (instance == null) {
                    instance = new AdSourceConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the cached config now.
     */
    public static void init() {
        getInstance();
    }

    /**
     * Forgets the config read, so that the next use reads the newly cached one.
     */
    public static synchronized void reset() {
        instance = null;
    }

    public Map<String, AdSourceIDConfig> getAllConfigs() {
        return configs;
    }

    public AdSourceIDConfig getConfig(String sourceName) {
        return sourceName == null ? null : configs.get(sourceName.toUpperCase());
    }
}
