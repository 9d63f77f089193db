/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * finds the ad-network components that are built into the app.
 */
package com.obraren.sceneadsdk.adcore.ad.loader;

import android.content.Context;

import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates sources and loaders through the network components present in the app. A component
 * is optional, so it is looked up by class name.
 */
public final class AdComponentLoaderFactory {

    private static final String TAG = "AdComponentLoaderFactory";

    private static final String[][] COMPONENTS = {
            {"com.obraren.sceneadsdk.mustangcore.MustangSource", "com.obraren.sceneadsdk.mustangcore.MustangAdLoaderGenerator"},
            {"com.obraren.sceneadsdk.umengcore.UmengSource", "com.obraren.sceneadsdk.umengcore.UmengAdLoaderGenerator"},
    };

    private static List<IAdComponentLoaderGenerator> generators;

    private AdComponentLoaderFactory() {
    }

    /**
     * @return the loader of the first component that serves the source, or null
     */
    public static AdLoader createLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                                        IAdListener adListener, AdWorkerParams params, String positionId) {
        for (IAdComponentLoaderGenerator generator : getGenerators()) {
            AdLoader loader = generator.createLoader(context, source, positionConfigItem, adListener, params, positionId);
            if (loader != null) {
                return loader;
            }
        }
        return null;
    }

    /**
     * @return a new source of the component whose source type is the key, or null
     */
    public static AdSource tryCreateAdSource(String key) {
        for (String[] component : COMPONENTS) {
            Object source = newInstance(component[0]);
            if (source instanceof AdSource && ((AdSource) source).getSourceType().equalsIgnoreCase(key)) {
                return (AdSource) source;
            }
        }
        return null;
    }

    private static synchronized List<IAdComponentLoaderGenerator> getGenerators() {
        if (generators == null) {
            generators = new ArrayList<>();
            for (String[] component : COMPONENTS) {
                Object generator = newInstance(component[1]);
                if (generator instanceof IAdComponentLoaderGenerator) {
                    generators.add((IAdComponentLoaderGenerator) generator);
                }
            }
        }
        return generators;
    }

    private static Object newInstance(String className) {
        try {
            return Class.forName(className).newInstance();
        } catch (ReflectiveOperationException e) {
            LogUtils.logw(TAG, className + " is not in the app");
            return null;
        }
    }
}
