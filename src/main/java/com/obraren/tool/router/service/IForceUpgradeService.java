package com.obraren.tool.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Router service of the forced-upgrade module.
 */
public interface IForceUpgradeService extends IProvider {

    /**
     * Checks whether the app must be upgraded and tells the listener.
     */
    void checkUpgrade(Context context, UpgradeListener upgradeListener);

    void release();

    /**
     * Hears the outcome of an upgrade check.
     */
    interface UpgradeListener {
    }
}
