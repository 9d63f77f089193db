// Stand-in for the GroMore (ByteDance mediation) SDK's BaiduExtraOptions (Baidu video options).
package com.bytedance.msdk.api;

public class BaiduExtraOptions {

    private int extraOption;
    private boolean cacheVideoOnlyWifi;

    private BaiduExtraOptions() {
    }

    public static class Builder {

        private final BaiduExtraOptions options = new BaiduExtraOptions();

        public Builder setGDTExtraOption(int extraOption) {
            options.extraOption = extraOption;
            return this;
        }

        public Builder setCacheVideoOnlyWifi(boolean onlyWifi) {
            options.cacheVideoOnlyWifi = onlyWifi;
            return this;
        }

        public BaiduExtraOptions build() {
            return options;
        }
    }
}
