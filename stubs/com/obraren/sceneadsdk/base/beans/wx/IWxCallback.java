/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry).
 */
package com.obraren.sceneadsdk.base.beans.wx;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Hears WeChat's answer to a request the framework sent.
 */
public interface IWxCallback {

    default void onResp(BaseResp baseResp) {
    }
}
