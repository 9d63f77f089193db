package unnamed;

import android.app.Application;

import com.obraren.sceneadsdk.base.BaseApplicationProxy;
import com.obraren.tool.launch.autolaunch.AutoLaunch;

/**
 * Start-up of the app's main process: besides the common work it turns the debug logger on in a
 * debug build, installs the crash reporter, readies the permission repair (its ROM rules),
 * attaches the ad framework's start, which also starts the analytics SDK, and starts the pull-back.
 */
public class MainProcessProxy extends BaseApplicationProxy {

    public MainProcessProxy(Application application) {
        super(application);
    }

    @Override
    public void initialize() {
        super.initialize();
        DebugLogger.setEnabled(DebugSwitch.isDebug());
        CrashReportInitializer.initialize(application);
        // no server permission configuration is fetched: the rules come from the app's own files
        ActivityRefresher.getInstance().initWithConfig(application, null);
        SdkBootstrap.attachSdk(application, new SceneAdSdkController());
        AutoLaunch.init(application);
    }
}
