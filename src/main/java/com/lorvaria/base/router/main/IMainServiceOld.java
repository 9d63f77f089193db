package com.lorvaria.base.router.main;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.android.volley.Response;

import org.json.JSONObject;

import unnamed.RequestParams;
import unnamed.ResultCallback2;

/**
 * Main-module provider (ARouter), older form: the start-up reports of device, channel and account,
 * and the requests of the "me" pages.
 */
public interface IMainServiceOld extends IProvider {

    void submitDeviceInfo();

    void submitDeviceStatus();

    void onNativeAdLoaded(boolean nativeAdLoadSuc);

    void handleAutoClosed(boolean autoClosed);

    void fetchOrders(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void fetchBanners(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void refreshBanners();

    void fetchMessages(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void fetchScrollers(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void fetchUserProfile(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception;

    void submitUserParams(RequestParams params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception;

    void fetchDetail(String id);

    void fetchPrivacyPolicy(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /** The home page data: feature list, title bar icons, speed-up task and unlock setting. */
    void requestHomeData(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void notifyStartup();

    void initAccountAndReport(String id, boolean review, ResultCallback2<Boolean> resultCallback);

    void reportChannel(String channel, boolean review, ResultCallback2<Boolean> resultCallback);

    /** Binds the user's WeChat profile to the account. */
    void bindWeixin(RequestParams params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /** Asks where a new head image is to be uploaded. */
    void requestUploadInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    /** Sets the account's head image to the uploaded one. */
    void updateHeadImgUrl(String headImgUrl);
}
