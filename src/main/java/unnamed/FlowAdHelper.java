package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

/**
 * Loads the feed ad of an ad position into a container and reports through
 * {@link FlowAdCallbacks.Listener} whether it showed, closed or failed.
 */
public class FlowAdHelper {

    public static void showFlow(final Activity activity, ViewGroup container,
                                final FlowAdCallbacks.Listener listener, String position) {
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        final AdWorker[] worker = new AdWorker[1];
        worker[0] = new AdWorker(activity, new SceneAdRequest(position), params, new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                if (!activity.isFinishing()) {
                    worker[0].show(activity);
                } else {
                    worker[0].destroy();
                }
            }

            @Override
            public void onAdShowed() {
                listener.onFlowShow();
            }

            @Override
            public void onAdClosed() {
                worker[0].destroy();
                listener.onFlowFinish();
            }

            @Override
            public void onAdFailed(String msg) {
                worker[0].destroy();
                listener.onFlowRetry();
            }

            @Override
            public void onAdShowFailed() {
                worker[0].destroy();
                listener.onFlowRetry();
            }
        });
        worker[0].load();
    }
}
