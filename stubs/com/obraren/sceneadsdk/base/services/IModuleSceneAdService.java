/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry).
 */
package com.obraren.sceneadsdk.base.services;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The framework's service of app and device facts that its requests carry.
 */
public interface IModuleSceneAdService extends IProvider {

    Context getApplicationContext();

    /**
     * @return the server environment: 0 test, 2 pre-release, 3 release
     */
    int getNetMode();

    String getPrdId();

    String getCurChannel();

    String getActivityChannel();

    String getStartFrom();

    int getAppPversionCode();

    String getSDKVersionName();

    int getSDKVersionCode();

    String getOaId();

    String getMidInfoDeviceId();

    String getCdId();

    boolean isDisableAndroidId();

    /**
     * @return the access key the framework signs requests with
     */
    String getAk();

    /**
     * @return the secret key the framework signs requests with
     */
    String getSk();
}
