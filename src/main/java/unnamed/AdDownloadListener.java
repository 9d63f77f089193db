package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * Logs the app downloads a Pangle (CSJ) ad of the given loader starts.
 */
public class AdDownloadListener implements TTAppDownloadListener {

    private final AdLoader loader;

    public AdDownloadListener(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        LogUtils.logi(AdLoader.AD_LOG_TAG, loader.getPositionId() + " download finished: " + appName
                + " (" + totalBytes + " bytes)");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        LogUtils.logi(AdLoader.AD_LOG_TAG, loader.getPositionId() + " installed: " + appName);
    }
}
