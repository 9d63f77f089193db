package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class SourceCounterRegistry  {
    private static volatile SourceCounterRegistry instance = null;

    private HashMap<String, Object> counts = null;

    /**
     * 构造函数，保证全局唯一
     */
    private SourceCounterRegistry() {
        this.counts = loadCounts();
        if (this.counts == null) {
            this.counts = new HashMap<>();
        }

        ArrayList<AdSourceEntry> allSources = AdSourceRegistry.getAll();
        if (allSources != null && !allSources.isEmpty()) {
            for (AdSourceEntry source : allSources) {
                if (!this.counts.containsKey(source.getLabel())) {
                    this.counts.put(source.getLabel(), Integer.valueOf(0));
                }
            }
        }
    }

    /**
     * 获取单例
     */
    public static SourceCounterRegistry getInstance() {
        if (instance == null) {
            synchronized (SourceCounterRegistry.class) {
                if (instance == null) {
                    instance = new SourceCounterRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * 保存counts
     */
    private void saveCounts(HashMap<String, Object> data) {
        try {
            CacheStorage.saveMap(data);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取counts
     *
     * @return 返回读取的map
     */
    private HashMap<String, Object> loadCounts() {
        try {
            return CacheStorage.loadMap();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置某个广告源数量
     *
     * @param src   广告源
     * @param count 广告源数量
     */
    public synchronized void setCount(AdSourceEntry src, int count) {
        if (src != null) {
            counts.put(src.getLabel(), count);
            saveCounts(counts);
        }
    }

    /**
     * 获取counts
     *
     * @return 返回出本地的map
     */
    public synchronized HashMap<String, Object> getCounts() {
        return counts;
    }
}
