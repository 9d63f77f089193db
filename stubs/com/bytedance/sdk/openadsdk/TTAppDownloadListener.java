// Stand-in for the Pangle (CSJ) ad SDK's app-download listener. The stand-in never downloads, so it
// never calls it.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {

    void onDownloadFinished(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
