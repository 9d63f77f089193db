/*
 * Stand-in for the ad framework's Umeng union component (part of the ad framework's core, not
 * served by any registry).
 */
package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * Makes the loaders of the Umeng union component: ad type 1 is the feed ad, ad type 2 the large
 * native banner.
 */
public final class UmengLoaderFactory {

    private static final int AD_TYPE_FEED = 1;

    private static final int AD_TYPE_NATIVE_BANNER = 2;

    private UmengLoaderFactory() {
    }

    /**
     * @return the loader for the item's ad type, or null for a type the component has none for
     */
    public static AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                                        IAdListener adListener, AdWorkerParams params, String positionId) {
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        if (adType == AD_TYPE_FEED) {
            return new NativeAdWorker(context, source, positionConfigItem, adListener, params, positionId);
        }
        if (adType == AD_TYPE_NATIVE_BANNER) {
            return new NativeFeedAdWorker(context, source, positionConfigItem, adListener, params, positionId);
        }
        return null;
    }
}
