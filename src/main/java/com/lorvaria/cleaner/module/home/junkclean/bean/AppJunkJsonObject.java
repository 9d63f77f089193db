package com.lorvaria.cleaner.module.home.junkclean.bean;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppInfo2;

/**
 * The JSON form of an installed app that the junk server is sent to match its rules against.
 */
public class AppJunkJsonObject {

    public static JSONObject parseAppInfoBean(AppInfo2 app) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("packageName", app.getPackageName());
        json.put("appName", app.getLabel());
        json.put("versionCode", app.getVersionCode());
        json.put("versionName", app.getVersionName());
        json.put("systemApp", app.isSystemApp());
        return json;
    }
}
