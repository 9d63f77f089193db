/*
 * Stand-in for the ad framework's direct-sold ("Mustang") component (part of the ad framework's
 * core, not served by any registry).
 */
package unnamed;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * Makes the loaders of the direct-sold component. The component has one kind of loader, the
 * interstitial one.
 */
public final class MustangLoaderFactory {

    private MustangLoaderFactory() {
    }

    public static AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                                        IAdListener adListener, AdWorkerParams params, String positionId) {
        return new InteractionLoader(context, source, positionConfigItem, adListener, params, positionId);
    }
}
