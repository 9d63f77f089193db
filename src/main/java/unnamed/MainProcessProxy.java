package unnamed;

import android.app.Application;

import com.obraren.sceneadsdk.base.BaseApplicationProxy;

/**
 * Start-up of the app's main process: besides the common work it attaches the ad framework's
 * start, which also starts the analytics SDK.
 */
public class MainProcessProxy extends BaseApplicationProxy {

    public MainProcessProxy(Application application) {
        super(application);
    }

    @Override
    public void initialize() {
        super.initialize();
        SdkBootstrap.attachSdk(application, new SceneAdSdkController());
    }
}
