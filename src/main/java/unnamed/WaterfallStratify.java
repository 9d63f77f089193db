package unnamed;

import android.app.Activity;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

/**
 * The layer of the bidding sources of a position that is served as a waterfall: its loaders load
 * together and the first in order that has an ad is the layer's ad.
 */
public class WaterfallStratify extends AbstractAdLoadManager {

    public WaterfallStratify(AdRequestConfig config) {
        super(config);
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
