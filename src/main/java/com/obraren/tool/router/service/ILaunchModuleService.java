package com.obraren.tool.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Router service of the launch module.
 */
public interface ILaunchModuleService extends IProvider {

    /** Answers whether the launch module has started the app's launch this time. */
    void queryLaunchState(LaunchStateCallback callback);

    interface LaunchStateCallback {
        void onLaunchState(boolean launched);
    }
}
