/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the server's global ad configuration.
 */
package com.obraren.sceneadsdk.adcore.ad.loader.config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Global ad configuration: show limits, bidding prices, the ad-source ids and the settings of
 * each ad position type.
 */
public class GlobalConfigBean {

    public AdShowLimitConfig adShowLimitConfig;

    public String winPrice;

    public String lossPrice;

    public String appSourceConfig;

    public String projectId;

    public List<PositionTypeConfig> configs;

    /**
     * How often ads may be shown: per network and per position type.
     */
    public static class AdShowLimitConfig {

        public PlatformLimit platformLimit;

        public boolean positionLimitEnabled;

        public Map<Integer, Integer> positionLimits = new HashMap<>();

        public PlatformLimit getPlatformLimit() {
            return platformLimit;
        }

        public boolean isPositionLimitEnabled() {
            return positionLimitEnabled;
        }

        /**
         * @return the most shows per position type
         */
        public Map<Integer, Integer> getPositionLimits() {
            return positionLimits;
        }

        /**
         * The most shows in all and for each of the four limited networks; 0 or less means no
         * limit.
         */
        public static class PlatformLimit {

            public int totalLimit;

            public int firstPlatformLimit;

            public int secondPlatformLimit;

            public int thirdPlatformLimit;

            public int fourthPlatformLimit;
        }
    }

    /**
     * Settings of one ad position type: how long a loaded ad stays cached and how long a
     * bidding round waits.
     */
    public static class PositionTypeConfig {

        public int id;

        public int cacheExpireTime;

        public int waitTime;

        /**
         * The settings of a position type the server did not configure.
         */
        public static PositionTypeConfig createDefault() {
            return new PositionTypeConfig();
        }
    }
}
