/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry).
 */
package com.obraren.sceneadsdk.adcore.ad.loader;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * Makes the loaders of one ad network's component.
 */
public interface IAdComponentLoaderGenerator {

    /**
     * @return the loader for the configured source, or null when this component cannot serve it
     */
    AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                          IAdListener adListener, AdWorkerParams params, String positionId);
}
