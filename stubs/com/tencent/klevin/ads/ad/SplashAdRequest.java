// Stand-in for the Tencent Klevin ad SDK's SplashAdRequest and Builder.
package com.tencent.klevin.ads.ad;

public class SplashAdRequest {

    private int waitTime;
    private int adCount;
    private long posId;

    private SplashAdRequest() {
    }

    public static class Builder {

        private final SplashAdRequest request = new SplashAdRequest();

        public Builder setWaitTime(int waitTimeMillis) {
            request.waitTime = waitTimeMillis;
            return this;
        }

        public Builder setAdCount(int adCount) {
            request.adCount = adCount;
            return this;
        }

        public Builder setPosId(long posId) {
            request.posId = posId;
            return this;
        }

        public SplashAdRequest build() {
            return request;
        }
    }
}
