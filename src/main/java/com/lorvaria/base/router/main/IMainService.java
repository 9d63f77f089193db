package com.lorvaria.base.router.main;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Main-module provider (ARouter): review state, app config, report posts and the clean ad page.
 */
public interface IMainService extends IProvider {

    void checkAuditState(Context context);

    void postRequest(String url, String data, String tag, Response.Listener<JSONObject> dataListener, Response.ErrorListener errorListener);

    void startCleanerAdActivity(Context context, String packageName);

    boolean isReviewModel(Context context);

    int getPackageState(String packageName);

    void fetchAppConfig();
}
