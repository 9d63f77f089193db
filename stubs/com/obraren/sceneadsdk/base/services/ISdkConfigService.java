/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry).
 */
package com.obraren.sceneadsdk.base.services;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The framework's service of server-side settings.
 */
public interface ISdkConfigService extends IProvider {

    /**
     * @return the city the server locates the user in
     */
    String getCity();
}
