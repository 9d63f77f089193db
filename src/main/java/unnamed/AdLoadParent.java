package unnamed;

import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;

/**
 * A layer of ad loaders that other layers report to: a child layer reports itself once it has
 * an ad, or null once it has none.
 */
public interface AdLoadParent {

    void reportChild(AdShowBase child);

    AdLoader getActiveLoader();

    void loadAll();

    void release();

    void uploadRequestIfNeeded();
}
