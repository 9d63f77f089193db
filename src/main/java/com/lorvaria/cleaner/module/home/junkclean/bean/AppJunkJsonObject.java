package com.lorvaria.cleaner.module.home.junkclean.bean;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppInfo2;
import unnamed.StringDecoder;

/**
 * The JSON form of an installed app that the junk server is sent to match its rules against.
 */
public class AppJunkJsonObject {

    public static JSONObject parseAppInfoBean(AppInfo2 app) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringDecoder.decode(""), app.getPackageName());
        json.put(StringDecoder.decode(""), app.getLabel());
        json.put(StringDecoder.decode(""), app.getVersionCode());
        json.put(StringDecoder.decode(""), app.getVersionName());
        json.put(StringDecoder.decode(""), app.isSystemApp());
        return json;
    }
}
