/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the framework's entry point. It keeps what the app hands it (application, params, ids,
 * switches); it has no server behind it, so it loads no ads, pages or attribution.
 */
package com.obraren.sceneadsdk.adcore.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.elravo.keeplivedemo.NotificationConfig;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.database.NoDatabaseImpl;
import com.obraren.sceneadsdk.base.beans.GeneralWinningDialogBean;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.deviceActivate.PrejudgeNatureBean;
import com.obraren.tool.network.response.IResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import unnamed.PrejudgeCallback;

/**
 * Entry point of the ad framework.
 */
public final class SceneAdSdk {

    private static final String TAG = "SceneAdSdk";

    private static final String SDK_VERSION_NAME = "stand-in";

    private static final int SDK_VERSION_CODE = 1;

    private static Application application;

    private static SceneAdParams params;

    private static String deviceId;

    private static String startFrom;

    private static NotificationConfig notificationConfig;

    private static int operationCount;

    private static boolean androidIdDisabled;

    private static boolean debug;

    private static boolean personalized;

    private static String channel;

    private static final MdidInfo MDID_INFO = new MdidInfo();

    private static final LockScreen LOCK_SCREEN = new LockScreen();

    private SceneAdSdk() {
    }

    /**
     * Keeps the application and the app's settings, and readies the download library that the
     * framework's downloads (DownloadTaskManager) use; they always download anew, so the library
     * keeps no resume records.
     */
    public static void applicationAttach(Context context, SceneAdParams sceneAdParams) {
        application = (Application) context.getApplicationContext();
        setupDownloads();
        params = sceneAdParams;
        LogUtils.logi(TAG, "attached, prdid " + getPrdid());
    }

    /**
     * Keeps the application and the keep-alive notification that the app shows, and readies the
     * download library as {@link #applicationAttach(Context, SceneAdParams)} does.
     */
    public static void applicationAttach(Context context, NotificationConfig config) {
        application = (Application) context.getApplicationContext();
        setupDownloads();
        notificationConfig = config;
    }

    private static void setupDownloads() {
        FileDownloader.setupOnApplicationOnCreate(application).database(new NoDatabaseImpl.Maker()).commit();
    }

    public static Application getApplication() {
        return application;
    }

    public static SceneAdParams getParams() {
        return params;
    }

    public static boolean isDebug() {
        return debug || params != null && params.isDebug();
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    /**
     * Whether ads may be chosen by the user's profile.
     */
    public static void setPersonalized(boolean isPersonalized) {
        personalized = isPersonalized;
    }

    /**
     * The install channel that ads and reports are counted under.
     */
    public static void setChannel(String activityChannel) {
        channel = activityChannel;
    }

    /**
     * The channel last set, else the one the params were attached with.
     */
    public static String getChannel() {
        return channel != null ? channel : params != null ? params.getActivityChannel() : null;
    }

    /**
     * Drops the cached ad configuration; the stand-in caches none.
     */
    public static void clearCache(Context context) {
        LogUtils.logi(TAG, "no ad cache to clear");
    }

    /**
     * Watches the app's activities for the framework's own pages; the stand-in has none.
     */
    public static void registerLifecycle(Application app) {
        application = app;
    }

    /**
     * Starts the framework for a channel; no ad server answers the stand-in, so it fails.
     */
    public static void init(Context context, boolean isPersonalized, String activityChannel,
                            boolean isDebug, IResponse<Object> result) {
        setPersonalized(isPersonalized);
        setChannel(activityChannel);
        setDebug(isDebug);
        result.onFailure("-1", "no ad server");
    }

    /**
     * Asks the framework's server for a newer app version; the stand-in has none, so it fails.
     */
    public static void checkUpdate(Context context, IResponse<Boolean> result) {
        result.onFailure("-1", "no update server");
    }

    public static String getSdkVersionName() {
        return SDK_VERSION_NAME;
    }

    public static int getSdkVersionCode() {
        return SDK_VERSION_CODE;
    }

    public static String getPrdid() {
        return params != null ? params.getPrdid() : null;
    }

    /**
     * Sets the device id the framework reports users by.
     */
    public static void deviceId(String id) {
        deviceId = id;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static void disableAndroidId(Context context, boolean disable) {
        disableAndroidId(context, disable, true);
    }

    /**
     * Stops (or allows) reading the device's Android id.
     *
     * @param refreshConfig whether the ad configuration is fetched again afterwards
     */
    public static void disableAndroidId(Context context, boolean disable, boolean refreshConfig) {
        androidIdDisabled = disable;
        if (refreshConfig) {
            refreshOutAdConfig();
        }
    }

    public static boolean isAndroidIdDisabled() {
        return androidIdDisabled;
    }

    public static void setStartFrom(String from) {
        startFrom = from;
    }

    public static String getStartFrom() {
        return startFrom;
    }

    /**
     * Counts one user operation (e.g. an app start).
     */
    public static void addOperationCount() {
        operationCount++;
    }

    public static MdidInfo getMdidInfo() {
        return MDID_INFO;
    }

    public static LockScreen lockScreen() {
        return LOCK_SCREEN;
    }

    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return TextUtils.equals(process.processName, context.getPackageName());
            }
        }
        return false;
    }

    /**
     * Fetches the configuration of the out-of-app ads again; the stand-in has none.
     */
    public static void refreshOutAdConfig() {
        LogUtils.logi(TAG, "no out-of-app ad configuration");
    }

    /**
     * Loads the ads to show soon; the stand-in has none.
     */
    public static void preLoadAd() {
        LogUtils.logi(TAG, "nothing to preload");
    }

    /**
     * Starts the ByteDance conversion (uroi) SDK; the stand-in has none.
     */
    public static void initCsjUroiSdk(String appId, String channel) {
        LogUtils.logi(TAG, "no uroi sdk for " + appId + " " + channel);
    }

    /**
     * Opens one of the framework's own pages described by the JSON; the stand-in has none.
     */
    public static void launch(Context context, String launchParams) {
        LogUtils.logw(TAG, "no framework page for " + launchParams);
    }

    /**
     * Shows the framework's reward dialog; the stand-in has none.
     */
    public static void showGeneralWinningDialog(GeneralWinningDialogBean bean, String adPath) {
        LogUtils.logw(TAG, "no winning dialog for " + adPath);
    }

    /**
     * Asks the attribution server whether this install came from a natural channel. The
     * stand-in has no server: the answer carries no channel and code -1.
     */
    public static void prejudgeNatureChannel(PrejudgeCallback callback) {
        PrejudgeNatureBean bean = new PrejudgeNatureBean();
        bean.code = -1;
        if (callback != null) {
            callback.onResult(bean);
        }
    }

    /**
     * The request header (product, device, channel, start source) as JSON, for web pages.
     */
    public static String createRequestHeaderStr(Context context) {
        JSONObject header = new JSONObject();
        try {
            header.put("prdid", getPrdid());
            header.put("deviceId", deviceId);
            header.put("activityChannel", getChannel());
            header.put("startFrom", startFrom);
            header.put("sdkVersionName", SDK_VERSION_NAME);
        } catch (JSONException e) {
            LogUtils.loge(TAG, e.getMessage());
        }
        return header.toString();
    }

    /**
     * The framework's state as JSON, for web pages.
     */
    public static String getSDKStatusJson(Context context) {
        JSONObject status = new JSONObject();
        try {
            status.put("attached", application != null);
            status.put("debug", isDebug());
            status.put("androidIdDisabled", androidIdDisabled);
            status.put("personalized", personalized);
            status.put("channel", channel);
            status.put("operationCount", operationCount);
            status.put("sdkVersionName", SDK_VERSION_NAME);
        } catch (JSONException e) {
            LogUtils.loge(TAG, e.getMessage());
        }
        return status.toString();
    }

    /**
     * Device ids from the MSA (mobile security alliance) SDK.
     */
    public static final class MdidInfo {

        private String oaid;

        public String getOaid() {
            return oaid;
        }
    }

    /**
     * Switch of the framework's lock-screen page.
     */
    public static final class LockScreen {

        private boolean enable;

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public boolean isEnable() {
            return enable;
        }
    }
}
