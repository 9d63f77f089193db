package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loaded ads kept for a later show, per cache key. In the normal pool (mode 0) they queue in the
 * order they loaded; in the high-price pool (mode 1) the highest eCPM comes first.
 */
public final class AdLoaderCache {

    public static final int MODE_NORMAL = 0;
    public static final int MODE_HIGH_ECPM = 1;

    private static final AdLoaderCache INSTANCE = new AdLoaderCache();

    private final Map<String, List<AdLoader>> pools = new HashMap<>();

    private AdLoaderCache() {
    }

    public static AdLoaderCache getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps a loaded ad under the key; a loader already kept is not added twice.
     */
    public synchronized void putLoaderByMode(String key, int mode, AdLoader loader) {
        if (key == null || loader == null) {
            return;
        }
        List<AdLoader> pool = pools.get(key);
        if (pool == null) {
            pool = new ArrayList<>();
            pools.put(key, pool);
        }
        if (pool.contains(loader)) {
            return;
        }
        if (mode == MODE_HIGH_ECPM) {
            int index = 0;
            while (index < pool.size() && pool.get(index).getEcpm() >= loader.getEcpm()) {
                index++;
            }
            pool.add(index, loader);
        } else {
            pool.add(loader);
        }
    }

    /**
     * The ad that would be taken next under the key, left in the cache; null when there is none.
     */
    public synchronized AdLoader peekLoader(String key) {
        List<AdLoader> pool = pools.get(key);
        return pool == null || pool.isEmpty() ? null : pool.get(0);
    }

    /**
     * Takes the next ad under the key out of the cache; null when there is none.
     */
    public synchronized AdLoader getLoader(String key) {
        List<AdLoader> pool = pools.get(key);
        if (pool == null || pool.isEmpty()) {
            return null;
        }
        AdLoader loader = pool.remove(0);
        if (pool.isEmpty()) {
            pools.remove(key);
        }
        return loader;
    }

    /**
     * Takes a cached ad for a new request of the session out of the pool of the given mode: the
     * best-priced one of the high-price pool, else the oldest. Ads already shown are dropped.
     */
    public synchronized AdLoader findLoaderBySession(String key, String sessionId, int mode) {
        List<AdLoader> pool = pools.get(key);
        if (pool == null) {
            return null;
        }
        while (!pool.isEmpty()) {
            AdLoader loader = pool.remove(0);
            if (loader.loadSucceed && !loader.isHasTransferShow()) {
                if (pool.isEmpty()) {
                    pools.remove(key);
                }
                return loader;
            }
        }
        pools.remove(key);
        return null;
    }
}
