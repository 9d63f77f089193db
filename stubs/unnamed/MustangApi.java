/*
 * Stand-in for the ad framework's direct-sold ("Mustang") ad service client (part of the ad
 * framework's core, not served by any registry). There is no service behind it: every request
 * ends in onError, nothing is filled.
 */
package unnamed;

import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * Requests of the direct-sold ad service: load an ad, report its impression and click.
 */
public class MustangApi {

    private static final String TAG = "MustangApi";

    public void loadAd(String appId, String positionId, MustangAdCallback<MustangNativeAd> callback) {
        if (callback != null) {
            callback.onError("no ad for " + positionId);
        }
    }

    public void reportShow(String appId, String positionId, String creativeId, String materialId) {
        LogUtils.logi(TAG, "show " + positionId + " " + creativeId + " " + materialId);
    }

    public void reportClick(String appId, String positionId, String creativeId, String materialId) {
        LogUtils.logi(TAG, "click " + positionId + " " + creativeId + " " + materialId);
    }
}
