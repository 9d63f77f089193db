/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry).
 */
package com.obraren.sceneadsdk.base.services;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The Tuia ad component's service.
 */
public interface ITuiaAdService extends IProvider {

    /**
     * @return the Tuia ad source (an AdSource)
     */
    Object generateTuiaFoxAdSource();
}
