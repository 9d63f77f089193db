package unnamed;

import android.app.Application;

import com.obraren.sceneadsdk.base.BaseApplicationProxy;

/**
 * Start-up of the app's main process: besides the common work it starts the analytics SDK,
 * collecting only once the user has agreed to the privacy terms.
 */
public class MainProcessProxy extends BaseApplicationProxy {

    public MainProcessProxy(Application application) {
        super(application);
    }

    @Override
    public void initialize() {
        super.initialize();
        SensorsTracker.initSdk(application, ChannelUtil.isAgreed(), DebugLogger.isEnabled());
    }
}
