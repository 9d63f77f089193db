package unnamed;

import android.app.Application;
import android.content.Context;

import com.obraren.sceneadsdk.adcore.core.SceneAdParams;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.tool.network.response.IResponse;

/**
 * The app's side of the ad framework's start ({@link SdkBootstrap}): each call is handed on to
 * {@link SceneAdSdk}, with the app's own ad settings.
 */
public class SceneAdSdkController implements SceneAdSdkDelegate {

    @Override
    public void onAppCreate(Application application) {
        SceneAdSdk.applicationAttach(application, getAdParams(application));
    }

    @Override
    public SceneAdParams getAdParams(Application application) {
        return ServiceRouter2.getInstance().getToolConfigService().getSceneAdParams();
    }

    @Override
    public void preloadAds(Application application) {
        SceneAdSdk.preLoadAd();
    }

    @Override
    public void startSplash(Application application) {
        HiLauncher.launch(application);
    }

    @Override
    public void registerLifecycle(Application application) {
        SceneAdSdk.registerLifecycle(application);
    }

    @Override
    public void setDebugMode(Application application, boolean isDebug) {
        SceneAdSdk.setDebug(isDebug);
    }

    @Override
    public void setPersonalized(Application application, boolean isPersonalized) {
        SceneAdSdk.setPersonalized(isPersonalized);
    }

    @Override
    public void clearCache(Application application) {
        SceneAdSdk.clearCache(application);
    }

    @Override
    public void initSdk(Context context, boolean isPersonalized, String channel, boolean isDebugMode,
                        IResponse<Object> initResult) {
        SceneAdSdk.init(context, isPersonalized, channel, isDebugMode, initResult);
    }

    @Override
    public void checkUpdate(Context context, IResponse<Boolean> checkResult) {
        SceneAdSdk.checkUpdate(context, checkResult);
    }

    @Override
    public void setChannel(Application application, String channel) {
        SceneAdSdk.setChannel(channel);
    }
}
