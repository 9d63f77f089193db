package unnamed;

import android.app.Application;

import com.obraren.sceneadsdk.base.BaseApplicationProxy;

/**
 * Start-up of the app's other processes (keep-alive and SDK service processes): they run only the
 * common work, without the main process's analytics start.
 */
public class OtherProcessProxy extends BaseApplicationProxy {

    public OtherProcessProxy(Application application) {
        super(application);
    }
}
