// Stand-in for the Baidu Mobads SDK's NativeCPUManager (content feed loader). Every page load
// answers through the listener's onAdError (no content), on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.List;

public class NativeCPUManager {

    private final CPUAdListener listener;
    private CPUAdRequest requestParameter;
    private int requestTimeoutMillis;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest requestParameter) {
        this.requestParameter = requestParameter;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        requestTimeoutMillis = timeoutMillis;
    }

    public void loadAd(int pageIndex, int channelId, boolean isShowAd) {
        if (listener != null) {
            NoFill.post(() -> listener.onAdError(NoFill.MESSAGE, NoFill.CODE));
        }
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int errorCode);

        void onDisLikeAdClick(int position, String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
