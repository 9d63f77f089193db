package com.lorvaria.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

/**
 * The app's shared base: holds the application (and, before it is created, the base context)
 * for code that has no context of its own, and starts the libraries every process uses.
 */
public class CommonApp {

    private static final CommonApp INSTANCE = new CommonApp();

    private Context baseContext;
    private Application application;

    private CommonApp() {
    }

    public static CommonApp get() {
        return INSTANCE;
    }

    public static CommonApp getInstance() {
        return INSTANCE;
    }

    /**
     * Called from the application's attachBaseContext, before the application is created.
     */
    public void attach(Context base) {
        baseContext = base;
    }

    /**
     * Called from the application's onCreate: keeps the application and starts the utility
     * library and the router.
     */
    public void init(Application app) {
        application = app;
        Utils.init(app);
        ARouter.init(app);
    }

    /**
     * The application once it is created, else the base context given to {@link #attach}.
     */
    public Context getContext() {
        return application != null ? application : baseContext;
    }
}
