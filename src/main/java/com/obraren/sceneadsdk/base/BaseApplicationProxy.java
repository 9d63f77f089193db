package com.obraren.sceneadsdk.base;

import android.app.Application;
import android.content.Context;

/**
 * Base of the per-process start-up proxies: the application creates one for the process it runs
 * in and initialises it from onCreate. It also gives code without a context the application.
 */
public abstract class BaseApplicationProxy {

    private static Application sApplication;

    protected final Application application;

    private boolean enabled;

    public BaseApplicationProxy(Application application) {
        this.application = application;
        sApplication = application;
    }

    /**
     * The application of the proxy created in this process, or null before one is created.
     */
    public static Context getContext() {
        return sApplication;
    }

    /**
     * Runs this process's start-up work; called once from the application's onCreate.
     */
    public void initialize() {
        enabled = true;
    }

    /**
     * Whether {@link #initialize()} has run in this process.
     */
    public boolean isEnabled() {
        return enabled;
    }
}
