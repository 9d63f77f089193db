package unnamed;

import android.app.Application;

import com.obraren.sceneadsdk.base.BaseApplicationProxy;

/**
 * Start-up of the app's main process: besides the common work it readies the permission repair
 * (its ROM rules) and attaches the ad framework's start, which also starts the analytics SDK.
 */
public class MainProcessProxy extends BaseApplicationProxy {

    public MainProcessProxy(Application application) {
        super(application);
    }

    @Override
    public void initialize() {
        super.initialize();
        // no server permission configuration is fetched: the rules come from the app's own files
        ActivityRefresher.getInstance().initWithConfig(application, null);
        SdkBootstrap.attachSdk(application, new SceneAdSdkController());
    }
}
