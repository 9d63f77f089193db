// Stand-in for the Baidu Mobads SDK's CPUAdRequest (content feed request parameters) and Builder.
package com.baidu.mobads.sdk.api;

public class CPUAdRequest {

    private int downloadAppConfirmPolicy;
    private String customUserId;

    private CPUAdRequest() {
    }

    public static class Builder {

        private final CPUAdRequest request = new CPUAdRequest();

        public Builder setDownloadAppConfirmPolicy(int policy) {
            request.downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String userId) {
            request.customUserId = userId;
            return this;
        }

        public CPUAdRequest build() {
            return request;
        }
    }
}
