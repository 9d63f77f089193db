package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

/**
 * A layer that fills the ad cache: every loaded ad goes through {@link #onLoaderLoaded}, which
 * decides whether it is handed on as the layer's ad ({@link #submitLoader}), kept, or dropped.
 */
public abstract class AdLoadStrategy extends AbstractAdLoadManager {

    public AdLoadStrategy(AdRequestConfig config) {
        super(config);
    }

    /**
     * A loader of the layer loaded; {@code currentAdLoader} is the ad the layer holds now.
     */
    public void onLoaderLoaded(AdLoader newAdLoader, AdLoader currentAdLoader) {
        submitLoader(newAdLoader);
    }

    /**
     * Hands the loader on as the layer's ad and keeps it in the cache.
     */
    public void submitLoader(AdLoader adLoader) {
        recordLoaded(adLoader);
        addToCache(adLoader);
        reportLoader(adLoader);
    }

    /**
     * Drops a loaded ad the layer does not want.
     */
    public void discardLoader(AdLoader adLoader) {
        removeLoader(adLoader);
        adLoader.destroy();
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        onLoaderLoaded(loader, getActiveLoader());
        uploadRequestIfNeeded();
    }
}
