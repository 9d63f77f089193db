package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.obraren.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

/**
 * Shows the banner ad at the bottom of the clean pages.
 */
public class AdBannerManager {

    private static final String BANNER_POSITION = StringDecoder.decode("");

    public static final AdBannerManager instance = new AdBannerManager();

    private AdBannerManager() {
    }

    public void showBanner(final Activity activity, final ViewGroup container) {
        if (activity == null || container == null) {
            return;
        }
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        final AdWorker[] worker = new AdWorker[1];
        worker[0] = new AdWorker(activity, new SceneAdRequest(BANNER_POSITION), params, new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                if (!activity.isFinishing()) {
                    container.removeAllViews();
                    worker[0].show(activity);
                } else {
                    worker[0].destroy();
                }
            }

            @Override
            public void onAdFailed(String msg) {
                worker[0].destroy();
            }
        });
        worker[0].load();
    }
}
