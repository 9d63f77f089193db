package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.obraren.sceneadsdk.adcore.ad.data.PositionConfigBean;
import com.obraren.sceneadsdk.adcore.ad.loader.AdLoader;
import com.obraren.sceneadsdk.adcore.ad.source.AdSource;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;

/**
 * Base of the Sigmob loaders: the SDK loads and shows on an activity, and a splash waits at most
 * the best waiting time of its layer.
 */
public abstract class AbstractVideoAdLoader extends AdLoader {

    /** Splash fetch time used when the layer sets no best waiting time. */
    private static final long DEFAULT_BEST_WAITING = 5000L;

    /** The activity the ad loads on: the one of the context, else the top one; may be null. */
    public Activity activity;

    /** How long (ms) a splash may take to load. */
    public long bestWaiting = DEFAULT_BEST_WAITING;

    public AbstractVideoAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                                 IAdListener adListener, AdWorkerParams params, String sceneAdId) {
        super(context, source, positionConfigItem, adListener, params, sceneAdId);
        activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
    }

    @Override
    public void load() {
        long layerWaiting = getStatisticsAdBean().getStratifyBestWaiting();
        if (layerWaiting > 0) {
            bestWaiting = layerWaiting;
        }
        super.load();
    }

    @Override
    public boolean isSupportCache() {
        return activity != null;
    }
}
