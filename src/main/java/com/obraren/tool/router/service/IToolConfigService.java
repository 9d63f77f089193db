package com.obraren.tool.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.obraren.sceneadsdk.adcore.core.SceneAdParams;

/**
 * Router service of the app's tool configuration: product ids, server hosts, user and device
 * values, and the ad framework's parameters.
 */
public interface IToolConfigService extends IProvider {

    String getPrdId();

    /**
     * 0 for the primary hosts, otherwise the fallback hosts.
     */
    int getNetMode();

    String getDefaultHost();

    String getAlternateHost();

    String getHostPrimary();

    String getHostFallback();

    String getSecondaryHostPrimary();

    String getSecondaryHostFallback();

    boolean isDisableAndroidId();

    String getVersionTag();

    String getPlatformId();

    String getOaid();

    String getAccountId();

    String getUserId();

    String getSessionId();

    SceneAdParams getSceneAdParams();

    /** The screen that the app's pull-back opens. */
    Class<?> getLaunchActivityClass();
}
