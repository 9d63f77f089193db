package unnamed;

import android.app.Activity;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

/**
 * A priority level whose loaders compete by price with each other and with the best ad of the
 * position's bidding layer.
 */
public class BiddingStratifyNode extends BiddingStratifyGroup implements StratifyNode {

    public BiddingStratifyNode(AdRequestConfig config) {
        super(config);
    }

    @Override
    public void onBiddingWin(AdLoader winner, AdLoader secondaryLoader) {
        LogUtils.logi(keyPrefix, cacheTag + " bidding won by " + winner.getPositionId()
                + (secondaryLoader != null ? " over " + secondaryLoader.getPositionId() : ""), paused);
        recordLoadedSuccess(winner);
        if (parentGroup != null) {
            parentGroup.selectLoader(winner);
        }
    }

    @Override
    public void showAd(Activity activity, int adType) {
        AdLoader loader = getAvailableLoader();
        if (loader != null) {
            loader.show(activity, adType);
        } else if (listener != null) {
            listener.onAdShowFailed();
        }
    }

    @Override
    public void setParent(AbstractAdLoadManager parent) {
        setParentGroup(parent);
    }

    @Override
    public void setWaitTime(int waitTime) {
        setTimeout(waitTime);
    }

    @Override
    public void addLoader(AdLoader loader) {
        appendLoader(loader);
    }

    @Override
    public void appendNode(StratifyNode next) {
        setNextGroup((AdLoaderGroup) next);
    }

    @Override
    public long getBestWaitingTime() {
        return getTimeout();
    }
}
