/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry).
 */
package com.obraren.sceneadsdk.base.services;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.android.volley.Response;
import com.obraren.sceneadsdk.base.beans.wx.WxUserLoginResult;

import org.json.JSONObject;

/**
 * The framework's account service.
 */
public interface IUserService extends IProvider {

    /**
     * @return the logged-in user, or null
     */
    WxUserLoginResult getWxUserInfo();

    /**
     * Binds the risk-control device id (aid) to the user.
     */
    void bindUuidFormAid(String aid, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);
}
