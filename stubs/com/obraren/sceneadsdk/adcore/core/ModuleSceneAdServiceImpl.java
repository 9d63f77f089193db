/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * its service of app and device facts, answered from what SceneAdSdk keeps.
 */
package com.obraren.sceneadsdk.adcore.core;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;

/**
 * The ad framework's {@link IModuleSceneAdService}: the application, the attached params' product
 * id, keys, server environment and channels, and the ids and switches set on {@link SceneAdSdk}.
 */
@Route(path = "/sceneadsdk/provider/ModuleSceneAdService")
public class ModuleSceneAdServiceImpl implements IModuleSceneAdService {

    @Override
    public void init(Context context) {
    }

    @Override
    public Context getApplicationContext() {
        return SceneAdSdk.getApplication();
    }

    @Override
    public int getNetMode() {
        return params().getNetMode();
    }

    @Override
    public String getPrdId() {
        return SceneAdSdk.getPrdid();
    }

    @Override
    public String getCurChannel() {
        return SceneAdSdk.getChannel();
    }

    @Override
    public String getActivityChannel() {
        return params().getActivityChannel();
    }

    @Override
    public String getStartFrom() {
        return SceneAdSdk.getStartFrom();
    }

    @Override
    public int getAppPversionCode() {
        return params().getAppPversionCode();
    }

    @Override
    public String getSDKVersionName() {
        return SceneAdSdk.getSdkVersionName();
    }

    @Override
    public int getSDKVersionCode() {
        return SceneAdSdk.getSdkVersionCode();
    }

    @Override
    public String getOaId() {
        return SceneAdSdk.getMdidInfo().getOaid();
    }

    @Override
    public String getMidInfoDeviceId() {
        return SceneAdSdk.getDeviceId();
    }

    /**
     * The framework keeps no clipboard-delivered id (cdid) here.
     */
    @Override
    public String getCdId() {
        return null;
    }

    @Override
    public boolean isDisableAndroidId() {
        return SceneAdSdk.isAndroidIdDisabled();
    }

    @Override
    public String getAk() {
        return params().getAk();
    }

    @Override
    public String getSk() {
        return params().getSk();
    }

    private static SceneAdParams params() {
        return SceneAdSdk.getParams();
    }
}
