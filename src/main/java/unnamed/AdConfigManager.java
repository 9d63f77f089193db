/*
 * Holds the SDK's ad configuration in a lazily created singleton. It keeps a product-id to
 * position-id mapping, global settings (show limits, win and loss prices, project id, per-type
 * position configs, bid type), and a whitelist plus percentage rate that gates ad requests. init()
 * starts the remote global and rate requests and fills the local mapping from the cache, or, if
 * the cache is empty, from an assets file on a worker thread; it then preloads ads and fetches the
 * remote mapping three seconds later. Remote callbacks write fields that the getters read, and the
 * two position maps are guarded by a read-write lock. Failed remote requests fall back to cached
 * copies, and getAdShowLimitConfig and shouldRequestAd request configs again whenever more than
 * twelve hours have passed since the last recorded success.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.obraren.sceneadsdk.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.obraren.sceneadsdk.adcore.ad.loader.config.AdSourceIDConfig;
import com.obraren.sceneadsdk.adcore.ad.loader.config.GlobalConfigBean;
import com.obraren.sceneadsdk.adcore.ad.statistics.bean.StatisticsAdBean;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdConfigManager {

    /**
     * Null until loadBidType finds a source config entry; getBidType reports 1 while it stays
     * null.
     */
    private Integer bidType;

    /**
     * Elapsed-realtime stamp of the last successful global or rate config response. It is zero
     * until then, so the twelve-hour check fires on the first call once the device has been up
     * more than twelve hours.
     */
    private long lastRequestTime;

    /**
     * Guards priorityPositions and positionMap: writers take the write lock, and getPositionId and
     * hasPositionId take the read lock.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    // 后台配置-优先获取
    private final Map<String, String> priorityPositions = new HashMap<>();

    // 本地配置
    private final Map<String, String> positionMap = new HashMap<>();

    // 按 id 存放的配置
    private final Map<Integer, GlobalConfigBean.PositionTypeConfig> configMap = new HashMap<>();

    /**
     * 静态内部类保存单例
     */
    private static class InstanceHolder {
        /**
         * Created on first access to the holder class, so getInstance is lazy and class
         * initialization makes creation happen once.
         */
        private static final AdConfigManager instance = new AdConfigManager();
    }
    /**
     * Replaced by each non-null global config; null until one is applied.
     */
    private GlobalConfigBean.AdShowLimitConfig adShowLimitConfig;
    /**
     * Parsed from the global config's price strings. A parse failure stops at that field, leaving
     * it and any later one unchanged, and the getters substitute 1 while a field is still null.
     */
    private BigDecimal winPrice, lossPrice;

    private String projectId;

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Reads the bundled mapping list from an assets file, parses it with fastjson and adds each
     * pair to positionMap under the write lock. A missing file or a parse error leaves the map
     * untouched, and a duplicate product id keeps its last entry. Runs on a worker thread, started
     * from loadCachedPositions only when no cached mapping exists.
     */
    private void loadPositionsFromAssets() {
        // 从 assets 文件中读取 product id 与广告位 id 的对应列表
        String json = ResourceUtils.readAssets2String(StringDecoder.decode("T1tfWlxBb0ZGWFJDVU1bVGlAWGlFVVxcVVdQXlI="));
        if (json != null) {
            // 从 Json 解析 bean list
            List<AdProdID2PosAdIDBean> beanList = null;
            try {
                beanList = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (beanList != null) {
                try {
                    // 加锁，保证读写都能线程安全
                    lock.writeLock().lock();
                    for (int i = 0; i < beanList.size(); i++) {
                        AdProdID2PosAdIDBean bean = beanList.get(i);
                        // 将 product id、广告位 id 添加进广告位id列表 map
                        positionMap.put(bean.productID, bean.positionId);
                    }
                } finally {
                    lock.writeLock().unlock();
                }
            }
        }
    }

    /**
     * Issues the global and rate config requests through ConfigRequester. On success the new bean
     * is applied and cached and the time is recorded; on failure the cached copy is applied
     * instead. Either success refreshes lastRequestTime, which resets the twelve-hour staleness
     * check for both requests.
     */
    private void requestRemoteConfigs(){
        ConfigRequester.getInstance(SceneAdSdk.getApplication()).requestGlobalConfig(new Callback<GlobalConfigBean>() {
            @Override
            public void onSuccess(GlobalConfigBean globalConfigBean) {
                forwardGlobalConfig(globalConfigBean);
                AdCacheStore.saveGlobalConfig(globalConfigBean);
                lastRequestTime = SystemClock.elapsedRealtime();
            }

            @Override
            public void onFail(String message) {
                // forwardGlobalConfig ignores a null bean, so when nothing is cached the current
                // fields keep their values.
                GlobalConfigBean globalConfigBean = AdCacheStore.loadGlobalConfig();
                forwardGlobalConfig(globalConfigBean);
            }
        });
        ConfigRequester.getInstance(SceneAdSdk.getApplication()).requestRateConfig(new Callback<RateConfig>() {
            @Override
            public void onSuccess(RateConfig rateConfig) {
                updateRateConfig(rateConfig);
                AdCacheStore.saveCachedInfo(rateConfig);
                lastRequestTime = SystemClock.elapsedRealtime();
            }

            @Override
            public void onFail(String message) {
                // updateRateConfig turns a null bean into an empty whitelist and a rate of 100.
                RateConfig cachedInfoBean = AdCacheStore.loadCachedInfo();
                updateRateConfig(cachedInfoBean);
            }
        });
    }

    /**
     * Copies fields from a global config bean into this manager. When appSourceConfig is non-empty
     * it is cached, the source config manager is reset, scene params are rebuilt and bidType is
     * reloaded, with exceptions from the last two swallowed. Position type configs are merged into
     * configMap by id: entries with the same id are overwritten, and ids absent from the new list
     * are kept.
     */
    private void forwardGlobalConfig(GlobalConfigBean bean) {
        if (bean != null) {
            adShowLimitConfig = bean.adShowLimitConfig;
            try {
                winPrice = new BigDecimal(bean.winPrice);
                lossPrice = new BigDecimal(bean.lossPrice);
            } catch (Exception ignore) {
            }
            String sourceId = bean.appSourceConfig;
            projectId = bean.projectId;
            if (!TextUtils.isEmpty(sourceId)){
                AdCacheStore.saveAdSourceIds(sourceId);
                // loadBidType runs after this reset and after the save, so it queries
                // AdSourceConfigManager only once the new source ids are stored.
                AdSourceConfigManager.reset();
                try {
                    SceneParamsManager.getInstance().createFromConfigs();
                    loadBidType();
                } catch (Exception ignore) {
                }
            }
            List<GlobalConfigBean.PositionTypeConfig> configs = bean.configs;
            if (configs != null && !configs.isEmpty()) {
                for (GlobalConfigBean.PositionTypeConfig config : bean.configs) {
                    configMap.put(config.id, config);
                }
            }
        }
    }
    /**
     * Position ids that always pass shouldRequestAd; null until a rate config or its cached
     * fallback is applied.
     */
    public List<String> whiteList;

    /**
     * Percentage of non-whitelisted requests allowed. At 100 every request passes, because
     * nextInt(100) is at most 99; at 0 or below every request is blocked.
     */
    public int rate= 100;

    /**
     * A null bean or a null rate falls back to 100, so by default every position is allowed.
     */
    private void updateRateConfig(RateConfig cachedInfo) {
        if (cachedInfo != null) {
            whiteList = cachedInfo.whiteList;
            rate = cachedInfo.rate != null ? cachedInfo.rate : 100;
        } else {
            whiteList = new ArrayList<>();
            rate = 100;
        }

    }

    /**
     * Prefers the mapping cached by an earlier remote fetch. Only when that cache is absent or
     * empty does it fall back to the assets file, on a worker thread.
     */
    private void loadCachedPositions() {
        Map<String, String> cacheMap = AdCacheStore.loadTypeMap();
        if(cacheMap != null && !cacheMap.isEmpty()) {
            positionMap.putAll(cacheMap);
        }else{
            ThreadUtils.execute(this::loadPositionsFromAssets);
        }
    }

    /**
     * Fetches the remote mapping into priorityPositions, which then takes precedence in lookups.
     * It reports the request's start and finish times with result code 0 on success or -1 on
     * failure through AdStatsReporter.
     */
    private void requestPositionsWithStats(){
        final StatisticsAdBean statsBean = new StatisticsAdBean();
        statsBean.setStartRequestTime(System.currentTimeMillis());


        ConfigRequester.getInstance(SceneAdSdk.getApplication()).requestPositionConfig(new Callback<List<AdProdID2PosAdIDBean>>() {
            @Override
            public void onSuccess(List<AdProdID2PosAdIDBean> list) {

                // An empty list returns before reporting, so no stats event is sent and the
                // existing maps stay in use.
                if (list.isEmpty()) {
                    return;
                }

                statsBean.setFinishRequestTime(System.currentTimeMillis());
                statsBean.setConfigResultCode(0);
                AdStatsReporter.reportAdConfigResult(statsBean);

                try {
                    // 加锁，保证读写都能线程安全
                    AdConfigManager.this.lock.writeLock().lock();
                    for (int i = 0; i < list.size(); i++) {
                        AdProdID2PosAdIDBean bean = list.get(i);
                        // 将 product id、广告位 id 添加进广告位id列表 map
                        AdConfigManager.this.priorityPositions.put(bean.productID, bean.positionId);
                    }

                    // Once the remote mapping is non-empty the local map is dropped and the remote
                    // one is saved; loadCachedPositions loads that saved copy into positionMap on
                    // a later start.
                    if (!priorityPositions.isEmpty()) {
                        // 将本地配置清空
                        positionMap.clear();
                        // 缓存广告位映射
                        AdCacheStore.saveTypeMap(priorityPositions);
                    }
                } finally {
                    AdConfigManager.this.lock.writeLock().unlock();
                }
            }

            @Override
            public void onFail(String message) {
                statsBean.setConfigResultCode(-1);
                statsBean.setFinishRequestTime(System.currentTimeMillis());
                AdStatsReporter.reportAdConfigResult(statsBean);
            }
        });
    }

    /**
     * Looks up the ad source config under a fixed key and leaves bidType as it is when no config
     * is found.
     */
    private void loadBidType() {
        AdSourceIDConfig adSourceIDConfig = AdSourceConfigManager.getInstance().getConfig(StringDecoder.decode("cHJi"));
        if (adSourceIDConfig != null) {
            bidType = adSourceIDConfig.bidType;
        }
    }

    /**
     * 根据互联网产品id获取广告位id
     * 优先级：后台配置 > 本地配置
     *
     * @param productID 互联网产品id
     * @return 广告位id
     */
    public String getPositionId(String productID) {
        // Once non-empty, the remote map fully replaces the local one, so a product missing from
        // the remote list is not looked up locally. Example: remote {a: 1} and local {b: 2} give
        // getPositionId("b") == "b".
        try {
            // 加读锁，保证读线程安全
            lock.readLock().lock();
            // 后台配置优先级较高
            Map<String, String> targetPositionMap = positionMap;
            if (priorityPositions != null && !priorityPositions.isEmpty()) {
                targetPositionMap = priorityPositions;
            }
            if (targetPositionMap != null && targetPositionMap.containsKey(productID)) {
                String positionId = targetPositionMap.get(productID);
                // A present key with an empty value also falls back to the product id.
                if (TextUtils.isEmpty(positionId)) {
                    return productID;
                }
                return positionId;
            }
        } finally {
            lock.readLock().unlock();
        }
        // 没有 product id 对应的记录时，直接返回 product id 作为广告位id
        return productID;
    }

    /**
     * When stale, this starts an asynchronous refresh but returns the current value at once, so
     * only later callers see the refreshed limits.
     */
    public GlobalConfigBean.AdShowLimitConfig getAdShowLimitConfig() {
        if (SystemClock.elapsedRealtime() - lastRequestTime > 12 * 1000 * 60 * 60L) {
            requestRemoteConfigs();
        }
        return adShowLimitConfig;
    }

    /**
     * Retries the lookup on every call while bidType is unresolved. Example: with no source config
     * each call queries again and returns 1.
     */
    public int getBidType() {
        if (bidType == null) {
            loadBidType();
        }
        return bidType == null ? 1 : bidType;
    }

    /**
     * Reads configs merged in by forwardGlobalConfig; before any global config is applied, every
     * id gets the default.
     */
    public GlobalConfigBean.PositionTypeConfig getConfigById(int id) {
        if (configMap.containsKey(id)) {
            return configMap.get(id);
        } else {
            // Unknown ids get the default from PositionTypeConfig.createDefault() instead of null.
            return GlobalConfigBean.PositionTypeConfig.createDefault();
        }
    }

    /**
     * Defaults to 1 when no parsable price has arrived, and the default is stored in the field.
     */
    public BigDecimal getLossPrice() {
        if (lossPrice == null) {
            lossPrice = BigDecimal.valueOf(1);
        }
        return lossPrice;
    }

    public String getProjectId() {
        return projectId;
    }

    public BigDecimal getWinPrice() {
        if (winPrice == null) {
            winPrice = BigDecimal.valueOf(1);
        }
        return winPrice;
    }

    /**
     * 判断是否有对应 productID 的广告位 ID
     * 优先级：后台配置 > 本地配置
     *
     * @param productID 互联网产品id
     * @return 对应 productID 的广告位 ID 存在返回 true，否则返回 false
     */
    public boolean hasPositionId(String productID) {
        // Uses the same map choice as getPositionId and is true when the chosen map has the key,
        // even with an empty value. In that case getPositionId still returns the product id
        // itself.
        try {
            lock.readLock().lock();
            // 后台配置优先级较高
            Map<String, String> targetPositionMap = positionMap;
            if (priorityPositions != null && !priorityPositions.isEmpty()) {
                targetPositionMap = priorityPositions;
            }
            if (targetPositionMap != null) {
                return targetPositionMap.containsKey(productID);
            }
        } finally {
            lock.readLock().unlock();
        }
        return false;
    }

    /**
     * Remote configs load asynchronously, so right after init only the cached position map is
     * available, or the assets map once its worker finishes.
     */
    public void init() {
        AdSourceConfigManager.init();
        requestRemoteConfigs();
        loadCachedPositions();
        SceneAdSdk.preLoadAd();
        // 延迟 3 秒请求广告位配置
        ThreadUtils.postDelayed(()-> requestPositionsWithStats(), 3000L);
    }

    /**
     * Whitelisted positions always pass; other positions pass when a fresh random value in 0..99
     * is below rate. Example: rate 30 admits values 0 to 29, about 30% of calls. The staleness
     * check works as in getAdShowLimitConfig.
     */
    public boolean shouldRequestAd(String positionId) {
        if (SystemClock.elapsedRealtime() - lastRequestTime > 12 * 1000 * 60 * 60L) {
            requestRemoteConfigs();
        }
        // 白名单匹配
        if (whiteList != null && whiteList.contains(positionId)) {
            LogUtils.logd(AdStatsReporter.logTag, positionId + StringDecoder.decode("2Iqs04CN1ae+3rO70YScAQYEEtKOvN2OkA=="));
            return true;
        }
        // 概率匹配
        int randomValue = new Random().nextInt(100);
        System.out.println(randomValue);
        LogUtils.logd(AdStatsReporter.logTag, positionId + StringDecoder.decode("2Iq604CN1ae+0qeL0oGf1I6+04qW076S17iz2Iqs") + rate);
        if (randomValue < rate) {
            LogUtils.logd(AdStatsReporter.logTag, positionId + StringDecoder.decode("2Iq604CN1ae+0qeL0oGf1I6+04qW076S17iz"));
            return true;
        }
        LogUtils.logd(AdStatsReporter.logTag, positionId + StringDecoder.decode("2Iq604CN1ae+0aqc06iP1I6Z04680oWS1bGU0Lix"));
        return false;
    }
}
