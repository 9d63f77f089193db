/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the server's configuration of one ad position.
 */
package com.obraren.sceneadsdk.adcore.ad.data;

import java.util.ArrayList;

/**
 * Configuration of one ad position: its waterfall and bidding sources and their limits.
 */
public class PositionConfigBean {

    private ArrayList<PositionConfigItem> adConfig = new ArrayList<>();

    private ArrayList<PositionConfigItem> bidConfigs = new ArrayList<>();

    private int adPositionType;

    private String stgId;

    private int ecpmLimit = Integer.MAX_VALUE;

    public ArrayList<PositionConfigItem> getAdConfig() {
        return adConfig;
    }

    public ArrayList<PositionConfigItem> getBidConfigs() {
        return bidConfigs;
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    public String getStgId() {
        return stgId;
    }

    public int getEcpmLimit() {
        return ecpmLimit;
    }

    /**
     * One ad source (network code position) in the position's configuration.
     */
    public static class PositionConfigItem {

        private String adPlatform;

        private String adId;

        private int adType;

        private int adStyle;

        private int adPositionType;

        private int priorityS;

        private int weightL;

        private int property;

        private Double thirdEcpm;

        private String recordShowCountKey;

        private int maxShowCount;

        private boolean useModule;

        public String getAdPlatform() {
            return adPlatform;
        }

        public String getAdId() {
            return adId;
        }

        public int getAdType() {
            return adType;
        }

        public int getAdStyle() {
            return adStyle;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public int getPriorityS() {
            return priorityS;
        }

        public int getWeightL() {
            return weightL;
        }

        /**
         * How the source is priced: 5 means it bids in real time.
         */
        public int getProperty() {
            return property;
        }

        public Double getThirdEcpm() {
            return thirdEcpm;
        }

        public String getRecordShowCountKey() {
            return recordShowCountKey;
        }

        public int getMaxShowCount() {
            return maxShowCount;
        }

        public boolean isUseModule() {
            return useModule;
        }
    }
}
