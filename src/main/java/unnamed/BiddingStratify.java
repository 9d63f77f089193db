package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

/**
 * The bidding layer of a position: its loaders load together and, once none is still loading,
 * the one with the highest eCPM is the layer's ad; it is shown as {@link WaterfallStratify} shows.
 */
public class BiddingStratify extends WaterfallStratify {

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
}
