package unnamed;

import android.app.Activity;
import android.app.Application;

public interface AppActivityListener {
    void onActivityAttached(Application app, Activity topActivity);
}
