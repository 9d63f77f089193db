package unnamed;

import android.app.Activity;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

/**
 * The bidding layer of a position: its loaders load together and, once none is still loading,
 * the one with the highest eCPM is the layer's ad.
 */
public class BiddingStratify extends AbstractAdLoadManager {

    public BiddingStratify(AdRequestConfig config) {
        super(config);
    }

    @Override
    public boolean shouldAccept(AdLoader loader) {
        if (hasPendingLoad()) {
            return false;
        }
        for (AdLoader other = loaderChain; other != null; other = other.getNextLoader()) {
            if (other != loader && other.loadSucceed && other.getEcpm() > loader.getEcpm()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void show(Activity activity, int outShowLockAdPosition) {
        AdLoader loader = getActiveLoader();
        if (loader == null) {
            if (adListener != null) {
                adListener.onAdShowFailed();
            }
            return;
        }
        loader.toEntity(context, workerParams, adRequest, adListener).show(activity, outShowLockAdPosition);
    }
}
