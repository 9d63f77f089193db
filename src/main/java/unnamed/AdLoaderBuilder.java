package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.obraren.sceneadsdk.adcore.ad.loader.AdComponentLoaderFactory;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.loader.config.GlobalConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.config.GlobalConfigBean.AdShowLimitConfig;
import com.obraren.sceneadsdk.adcore.ad.loader.config.GlobalConfigBean.AdShowLimitConfig.PlatformLimit;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.Map;

/*
 * 描述：AdLoader构造器
 */
public class AdLoaderBuilder {

    public static AdLoader buildLoader(Context context, AdSource adSource, PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams params, String placementId) {

        AdLoader loader = AdLoaderFactory.createAdLoader(context, adSource, positionConfigItem, adListener, params, placementId);

        if (loader != null) {
            return loader;
        }

        loader = AdComponentLoaderFactory.createLoader(context, adSource, positionConfigItem, adListener, params, placementId);

        if (loader != null) {
            return loader;
        }

        return new FallbackAdLoader(context, adSource, positionConfigItem, adListener, params, placementId);
    }


    public static StratifyNode buildStratifyChain(String sessionId, boolean bidding, Context context, AdWorker targetAdWorker, String placementId, PositionConfigBean configBean,
                                                  IAdListener adListener, AdWorkerParams params, SceneAdRequest sceneAdRequest, long postRequestTimeCost) {
        Context targetContext = context;
        String targetPlacementId = placementId;
        int adPositionType = configBean.getAdPositionType();
        GlobalConfigBean.PositionTypeConfig positionTypeConfig = AdConfigManager.getInstance().getConfigById(adPositionType);
        int cacheExpireTime = positionTypeConfig.cacheExpireTime;
        int waitTime = positionTypeConfig.waitTime;

        BiddingStratify bidStratify = null;
        WaterfallStratify waterfallStratifyForBiddingPosition = null;
        ArrayList<PositionConfigItem> bidConfig = configBean.getBidConfigs();
        ArrayList<PositionConfigItem> originalAdConfig = configBean.getAdConfig();

        int priority;

        // 竞价源
        for (PositionConfigItem positionConfigItem : bidConfig) {
            final String adPlatform = positionConfigItem.getAdPlatform();
            final AdLoader loader = createLoaderForItem(sessionId, targetContext, positionConfigItem, adListener, params, sceneAdRequest, postRequestTimeCost, targetPlacementId, targetAdWorker, cacheExpireTime);

            if (loader == null) {
                LogUtils.loge(null, StringDecoder.decode("") + adPlatform);
                LogUtils.loge(null, adPlatform + StringDecoder.decode(""));
                continue;
            }

            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils.logi(StringDecoder.decode(""), positionConfigItem.getAdId());

            // 检查 Limit 状态
            LimitChecker checker = new LimitChecker();
            boolean limited = false;

            // 全局配置中全局级别的限制
            if (checker.isTotalLimitReached(positionConfigItem)) {
                limited = true;
                AdStatsReporter.reportAdRequestResult(loader.getStatisticsAdBean(), 1);
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            // 全局配置中位置级别的限制
            else if (checker.isPositionLimitReached(positionConfigItem)) {
                limited = true;
                AdStatsReporter.reportAdRequestResult(loader.getStatisticsAdBean(), 2);
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            // 全局配置中平台级别的限制
            else if (checker.isPlatformLimitReached(positionConfigItem)) {
                AdStatsReporter.reportAdRequestResult(loader.getStatisticsAdBean(), 3);
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                limited = true;
            }

            if (limited) {
                continue;
            }

            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));

            if (!loader.isSupportCalculateECPM()) {
                continue;
            }

            AdRequestConfig adConfig = new AdRequestConfig();
            adConfig.setWorker(targetAdWorker);
            adConfig.setAdType(0);
            adConfig.setPlacementId(targetPlacementId);
            adConfig.setListener(adListener);
            adConfig.setContext(targetContext);
            adConfig.setParams(params);
            adConfig.setSceneKey(configBean.getStgId());
            adConfig.setLoadCount(adPositionType);
            adConfig.setExtraTag(sessionId);

            if (bidding) {
                if (!loader.isSupportPreLoad()) {
                    LogUtils.loge(null, StringDecoder.decode("") + positionConfigItem.getAdPlatform());
                    continue;
                }

                if (bidStratify == null) {
                    bidStratify = new BiddingStratify(adConfig);
                    bidStratify.setWaitTime(waitTime);
                }
                bidStratify.addLoader(loader);
                // 记录最长等待时间
                loader.getStatisticsAdBean().setStratifyBestWaiting(bidStratify.getBestWaitingTime());
            } else {
                if (waterfallStratifyForBiddingPosition == null) {
                    waterfallStratifyForBiddingPosition = new WaterfallStratify(adConfig);
                    waterfallStratifyForBiddingPosition.setWaitTime(waitTime);
                }

                waterfallStratifyForBiddingPosition.addLoader(loader);
                loader.getStatisticsAdBean().setStratifyBestWaiting(waterfallStratifyForBiddingPosition.getBestWaitingTime());
            }

        }

        priority = -1;
        StratifyNode rootStratifyNode = null;
        StratifyNode lastLevelNode = null;

        for (PositionConfigItem positionConfigItem : originalAdConfig) {
            Double thirdEcpm = positionConfigItem.getThirdEcpm();
            // 填充高 ECPM 模式下，要放弃 低ECPM 的代码位
            if (targetAdWorker.isFillHighEcpmMode()) {
                if (targetAdWorker.getLowestEcmp() != null && thirdEcpm != null && targetAdWorker.getLowestEcmp() >= thirdEcpm) {
                    continue;
                }
            }

            AdLoader loader = createLoaderForItem(sessionId, targetContext, positionConfigItem, adListener, params, sceneAdRequest, postRequestTimeCost, targetPlacementId, targetAdWorker, cacheExpireTime);

            if (loader == null) {
                LogUtils.loge(null, StringDecoder.decode("") + positionConfigItem.getAdPlatform());
                continue;
            }

            if (bidding) {
                if (!loader.isSupportPreLoad()) {
                    LogUtils.loge(null, StringDecoder.decode("") + positionConfigItem.getAdPlatform());
                    continue;
                }
            }

            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils.logi(StringDecoder.decode(""), positionConfigItem.getAdId());

            // 检查 Limit 状态
            LimitChecker checker = new LimitChecker();
            boolean limited = false;

            // 全局配置中全局级别的限制
            if (checker.isTotalLimitReached(positionConfigItem)) {
                limited = true;
                AdStatsReporter.reportAdRequestResult(loader.getStatisticsAdBean(), 1);
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            // 全局配置中位置级别的限制
            else if (checker.isPositionLimitReached(positionConfigItem)) {
                limited = true;
                AdStatsReporter.reportAdRequestResult(loader.getStatisticsAdBean(), 2);
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            // 全局配置中平台级别的限制
            else if (checker.isPlatformLimitReached(positionConfigItem)) {
                limited = true;
                AdStatsReporter.reportAdRequestResult(loader.getStatisticsAdBean(), 3);
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            if (limited) {
                continue;
            }

            loader.setNeedRecordShowCount(false);
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));

            String recordShowCountKey = positionConfigItem.getRecordShowCountKey();
            if (recordShowCountKey == null) {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + recordShowCountKey);
                int maxEcpm = configBean.getEcpmLimit();
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + maxEcpm);
                if (maxEcpm == Integer.MAX_VALUE) {
                    LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                } else {
                    LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                    LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + thirdEcpm);

                    if (thirdEcpm != null) {
                        if (thirdEcpm >= maxEcpm) {
                            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));

                            int maxShowCount = positionConfigItem.getMaxShowCount();
                            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + maxShowCount);
                            int showCount = AdShowCounter.getInstance().getShowCount(recordShowCountKey);
                            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + showCount);
                            loader.setNeedRecordShowCount(true);
                            if (showCount >= maxShowCount) {
                                AdStatsReporter.reportAdRequestResult(loader.getStatisticsAdBean(), 4);
                                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                                continue;
                            }
                        } else {
                            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                    } else {

                        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                }
            }

            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));

            int priorityS = positionConfigItem.getPriorityS();

            StratifyNode stratifyNode;

            if (priority != priorityS) {
                AdRequestConfig adConfig = new AdRequestConfig();
                adConfig.setWorker(targetAdWorker);
                adConfig.setAdType(priorityS);
                adConfig.setPlacementId(targetPlacementId);
                adConfig.setListener(adListener);
                adConfig.setContext(targetContext);
                adConfig.setParams(params);
                adConfig.setSceneKey(configBean.getStgId());
                adConfig.setExtraTag(sessionId);
                adConfig.setLoadCount(adPositionType);

                if (bidding) {
                    stratifyNode = new BiddingStratifyNode(adConfig);
                    stratifyNode.setParent(bidStratify);
                    stratifyNode.setWaitTime(waitTime);
                } else {
                    stratifyNode = new WaterfallStratifyNode(adConfig);
                    stratifyNode.setParent(waterfallStratifyForBiddingPosition);
                    stratifyNode.setWaitTime(waitTime);
                }

                if (rootStratifyNode == null) {
                    rootStratifyNode = stratifyNode;
                } else {
                    lastLevelNode.appendNode(stratifyNode);
                }
            } else {
                stratifyNode = lastLevelNode;
            }

            stratifyNode.addLoader(loader);
            loader.getStatisticsAdBean().setStratifyBestWaiting(stratifyNode.getBestWaitingTime());
            priority = priorityS;
            lastLevelNode = stratifyNode;
        }

        if (rootStratifyNode == null && (waterfallStratifyForBiddingPosition != null || bidStratify != null)) {
            AdRequestConfig adConfig = new AdRequestConfig();
            adConfig.setWorker(targetAdWorker);
            adConfig.setAdType(0);
            adConfig.setPlacementId(targetPlacementId);
            adConfig.setListener(adListener);
            adConfig.setContext(targetContext);
            adConfig.setParams(params);
            adConfig.setSceneKey(configBean.getStgId());
            adConfig.setExtraTag(sessionId);
            adConfig.setLoadCount(adPositionType);

            if (bidding) {

                if (bidStratify != null) {
                    rootStratifyNode = new BiddingStratifyNode(adConfig);
                    rootStratifyNode.setParent(bidStratify);
                }

            } else {
                if (waterfallStratifyForBiddingPosition != null) {
                    rootStratifyNode = new WaterfallStratifyNode(adConfig);
                    rootStratifyNode.setParent(waterfallStratifyForBiddingPosition);
                }
            }
        }

        return rootStratifyNode;
    }

    private static AdLoader createLoaderForItem(String sessionId, Context context, PositionConfigItem configItem, IAdListener adListener, AdWorkerParams params, SceneAdRequest sceneAdRequest, long postRequestTimeCost, String placementId, AdWorker targetAdWorker, int cacheExpireTime) {
        String adPlatform = configItem.getAdPlatform();
        // 1. 解析广告联盟名 为 广告联盟对象
        AdSource adSource = SceneParamsManager.getInstance().getSource(adPlatform);
        if (adSource == null) {
            LogUtils.loge(null, StringDecoder.decode("") + adPlatform);

            AdSource errorAdSource = new PlatformErrorSource(adPlatform);
            AdLoader errorLoader = new FallbackAdLoader(context, errorAdSource, configItem, adListener, params, placementId);
            AdStatsReporter.reportAdSourceRequest(errorLoader.getStatisticsAdBean(), 501, StringDecoder.decode(""));
            return null;
        }

        // 2. 创建 Loader
        AdLoader loader = AdLoaderBuilder.buildLoader(context, adSource, configItem, adListener, params, placementId);

        loader.setSceneAdRequest(sceneAdRequest);
        loader.setRequestConfigTimeCost(postRequestTimeCost);

        loader.setTargetWorker(targetAdWorker);
        loader.setSessionId(sessionId);
        loader.setCacheExpireTime(cacheExpireTime);
        loader.getStatisticsAdBean().setSessionId(sessionId);

        if (loader instanceof FallbackAdLoader) {
            AdStatsReporter.reportAdSourceRequest(loader.getStatisticsAdBean(), 502, StringDecoder.decode(""));
            return null;
        }

        return loader;
    }

    public static class LimitChecker {

        private LimitChecker() {}

        /**
         * 检测广告位级别的限制
         *
         * @param item 广告位配置项
         * @return true 限制, false 未限制
         */
        public boolean isPositionLimitReached(PositionConfigItem item) {
            boolean limited = false;

            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));

            // region 没有限制的平台
            String adPlatform = item.getAdPlatform();
            int adPositionType = item.getAdPositionType();

            if (adPlatform.equals(StringDecoder.decode(""))) {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }
            // endregion

            // 0. 取全局配置
            AdShowLimitConfig adShowLimitConfig = AdConfigManager.getInstance().getAdShowLimitConfig();
            if (adShowLimitConfig == null) {
                return false;
            }

            PlatformLimit platformLimit = adShowLimitConfig.getPlatformLimit();
            if (platformLimit == null) {
                return false;
            }

            // 1. Check if it need to check limit from position
            if (!adShowLimitConfig.isPositionLimitEnabled()) {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }

            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));

            AdShowCounter showCounter = AdShowCounter.getInstance();

            // 2. Check if position  limit
            int positionShowCount = showCounter.getPositionShowCount(adPositionType);
            Map<Integer, Integer> positionLimitList = adShowLimitConfig.getPositionLimits();
            if (positionLimitList.containsKey(adPositionType)) {
                Integer positionLimit = positionLimitList.get(adPositionType);
                if (positionLimit == null) {
                    limited = false;
                } else {
                    LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + adPositionType + StringDecoder.decode("") + positionLimit);
                    LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + adPositionType + StringDecoder.decode("") + positionShowCount);
                    if (positionLimit > 0) {
                        if (positionShowCount >= positionLimit) {
                            limited = true;
                            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                        } else {
                            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + adPositionType + StringDecoder.decode(""));
                        }
                    }
                }
            } else {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + adPositionType + StringDecoder.decode(""));
            }

            if (limited) {
                return true;
            }

            return false;
        }

        /**
         * 检测全局级别的限制
         *
         * @param item 广告位配置项
         * @return true 限制, false 未限制
         */
        public boolean isTotalLimitReached(PositionConfigItem item) {
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            if (item.getAdPlatform().equals(StringDecoder.decode(""))) {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }

            // 0. 取全局配置
            AdShowLimitConfig adShowLimitConfig = AdConfigManager.getInstance().getAdShowLimitConfig();
            if (adShowLimitConfig == null) {
                return false;
            }

            PlatformLimit platformLimit = adShowLimitConfig.getPlatformLimit();
            if (platformLimit == null) {
                return false;
            }

            // 1.取全局配置，如果没了 Total 的级别，就跳过
            int totalLimit = platformLimit.totalLimit;
            if (totalLimit <= 0) {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }

            // 2. 统计
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + totalLimit);
            AdShowCounter counter = AdShowCounter.getInstance();
            int totalShowCount = counter.getTotalShowCount();
            int excludedPlatformShowCount = counter.getPlatformShowCount(StringDecoder.decode(""));
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + totalShowCount);
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + excludedPlatformShowCount);
            int realShowCount = totalShowCount - excludedPlatformShowCount;
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + realShowCount);

            // 3. 用真实展示次数进行比对
            if (realShowCount >= totalLimit) {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                return true;
            }

            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }

        /**
         * 检测平台级别的限制
         *
         * @param item 广告位配置项
         * @return true 限制, false 未限制
         */
        public boolean isPlatformLimitReached(PositionConfigItem item) {
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            // 1. 取全局配置
            String adPlatform = item.getAdPlatform();
            AdShowLimitConfig adShowLimitConfig = AdConfigManager.getInstance().getAdShowLimitConfig();
            if (adShowLimitConfig == null) {
                return false;
            }

            PlatformLimit platformLimit = adShowLimitConfig.getPlatformLimit();
            if (platformLimit == null) {
                return false;
            }

            int platformLimitCount;
            if (adPlatform.equals(StringDecoder.decode(""))) {
                platformLimitCount = platformLimit.firstPlatformLimit;
            } else if (adPlatform.equals(StringDecoder.decode(""))) {
                platformLimitCount = platformLimit.secondPlatformLimit;
            } else if (adPlatform.equals(StringDecoder.decode(""))) {
                platformLimitCount = platformLimit.thirdPlatformLimit;
            } else if (adPlatform.equals(StringDecoder.decode(""))) {
                platformLimitCount = platformLimit.fourthPlatformLimit;
            } else {
                platformLimitCount = -1;
            }

            // 2.如果没有配置当前平台的数值，则无限制
            if (platformLimitCount <= 0) {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                return false;
            }

            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + adPlatform + StringDecoder.decode("") + platformLimitCount);
            // 3.统计当前平台展示
            AdShowCounter counter = AdShowCounter.getInstance();
            int platformShowCount = counter.getPlatformShowCount(adPlatform);
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + platformShowCount);

            if (platformShowCount >= platformLimitCount) {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + adPlatform + StringDecoder.decode(""));
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode(""));
                return true;
            } else {
                LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + adPlatform + StringDecoder.decode(""));
                return false;
            }
        }
    }
}
