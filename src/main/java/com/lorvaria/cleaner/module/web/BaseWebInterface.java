/*
 * Connects JavaScript in a DWebView to native Android features. Each @JavascriptInterface method
 * reads a JSONObject argument and calls a helper, an account service or the ad SDK. It then
 * answers by returning a value, by completing a JsCallback, or by loading a URL built around JSON
 * text into the web view. The view and its WebContainer are held through weak references and read
 * back through getWebView, getContainer and getActivity. Full-screen ads live in
 * adWorkers/adLoaded and banners in bannerWorkers/bannerLoaded, keyed by position, so a load call
 * must come before the matching show call. destroy() sets the destroyed flag and releases
 * listeners, workers and maps.
 */
package com.lorvaria.cleaner.module.web;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvaria.base.bean.mine.account.UserInfoBean;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.index.bean.HomeDataBean;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.lorvaria.cleaner.view.AdTipView;
import com.obraren.sceneadsdk.adcore.utils.graphics.PxUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.test.rommatch.entity.AutoPermission;
import com.obraren.sceneadsdk.adcore.core.AdWorker;
import com.obraren.sceneadsdk.adcore.core.AdWorkerParams;
import com.obraren.sceneadsdk.adcore.core.IAdListener;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ServiceRouter;
import unnamed.DeviceInfo2;
import unnamed.AccountCallback;
import unnamed.ApiUtils;
import unnamed.LoginCallback;
import unnamed.RequestParams;
import unnamed.DebugSwitch;
import unnamed.StringDecoder;
import unnamed.WxAuthCallback;
import unnamed.NotificationHelper;
import unnamed.DelayTask;
import unnamed.WifiInfoHelper;
import unnamed.AppNavigator;
import unnamed.PermissionChecker2;
import unnamed.AppDownloadManager;
import unnamed.ToastUtils2;
import unnamed.WebContainer;
import unnamed.AppContext2;
import unnamed.ActivityRefresher;
import unnamed.Cipher2;
import unnamed.ChannelHelper;
import unnamed.RouteNavigator;
import unnamed.PermissionHelper2;
import unnamed.AppPaths;
import unnamed.NotificationSettings;
import unnamed.AppIconLoader;
import unnamed.JsCallback;
import unnamed.BytesUtils;

import wendu.dsbridge.DWebView;

/**
 * Holds the DWebView and WebContainer only weakly, so this bridge alone does not keep them alive;
 * the Context field is a strong reference until destroy() sets it to null.
 */
public class BaseWebInterface {
    /**
     * destroy() sets this reference itself to null, which is why getWebView tests the
     * WeakReference before calling get().
     */
    public WeakReference<DWebView> webViewRef;
    /**
     * destroy() does not clear this reference, so getContainer and getActivity can still resolve
     * after destruction for as long as the container object itself lives.
     */
    public WeakReference<WebContainer> containerRef;
    /**
     * Used for SDK, clipboard, download and toast calls; destroy() sets it to null, which the null
     * checks inside posted runnables guard against. loadAdSdk and loadAdView cast it to Activity,
     * so it must be an Activity when they are called.
     */
    public Context context;
    /**
     * Checked first by the runnables posted from showAd, updateCoveredTitleBar, hideAdView and
     * showAdView, because they can run after destroy() has cleared the ad state they would touch.
     */
    public boolean destroyed = false;
    /**
     * Holds the network listener registered by registerNetworkStatusChangedListener; a new
     * registration unregisters the previous one first, and destroy() unregisters and clears it.
     */
    private NetworkUtils.OnNetworkStatusChangedListener networkListener;

    //记录广告是否加载完成，key为广告位
    public HashMap<String, AdWorker> adWorkers = new HashMap<>();
    /**
     * Load flag per position for the workers in adWorkers: loadAdSdk puts false before each load,
     * onAdLoaded puts true, and showAd shows an ad only when the entry is true.
     */
    public HashMap<String, Boolean> adLoaded = new HashMap<>();
    //展示广告时的提示视图
    private AdTipView tipView;


    /**
     * Only the view and the container are wrapped in weak references; the context is kept
     * directly.
     */
    public BaseWebInterface(Context context, DWebView webView, WebContainer container) {
        this.context = context;
        webViewRef = new WeakReference<>(webView);
        containerRef = new WeakReference<>(container);
    }

    /**
     * Maps the current NetworkUtils type to one of six decoded labels. Any other enum value falls
     * to the default branch and returns the initial empty name. getNetworkState calls it only
     * while connected, while the connected callback of the network listener calls it directly.
     */
    private String getNetworkTypeName() {
        String netName = "";
        NetworkUtils.NetworkType netType = NetworkUtils.getNetworkType();
        switch (netType) {
            default:
                break;
            case NETWORK_ETHERNET:
                netName = StringDecoder.decode("");
                break;
            case NETWORK_WIFI:
                netName = StringDecoder.decode("");
                break;
            case NETWORK_4G:
                netName = StringDecoder.decode("");
                break;
            case NETWORK_3G:
                netName = StringDecoder.decode("");
                break;
            case NETWORK_2G:
                netName = StringDecoder.decode("");
                break;
            case NETWORK_UNKNOWN:
                netName = StringDecoder.decode("");
                break;
        }
        return netName;
    }


    /**
     * Base64.DEFAULT inserts line breaks into the encoded icon, and the text goes out as the data
     * field of a success envelope from sendResult. getAppLogo calls this from a background task,
     * and sendResult moves the completion to the UI thread.
     */
    private void sendAppIcon(final String pkgName, final JsCallback handler) {
        String icon = Base64.encodeToString(AppIconLoader.getAppIconBytes(getActivity(), pkgName), Base64.DEFAULT);
        sendResult(handler, true, icon, "");
    }

    /**
     * Returns at once when destroy() has cleared the context. Otherwise it builds the file path
     * from the picture directory and a timestamp, picks PNG or JPEG by testing the ending of the
     * source URL, and adds the matching decoded extension before BytesUtils writes the file.
     */
    private void saveBitmap(final Bitmap bitmap, final String srcUrl, final boolean notifyMediaScanner) {
        if (context == null) {
            return;
        }

        // The same millisecond string serves as the file name and as a separate argument to
        // BytesUtils. For example, a clock reading of 12345 gives PICTURE_DIR/12345 followed by
        // the chosen extension.
        final String timestamp = System.currentTimeMillis() + "";
        String path = AppPaths.PICTURE_DIR + File.separator + timestamp;
        Bitmap.CompressFormat format;
        // savePicture passes the image URL here, while saveBase64Picture passes an empty string,
        // so the format for base64 images comes from this same ending test.
        if (srcUrl.endsWith(StringDecoder.decode(""))) {
            format = Bitmap.CompressFormat.PNG;
            path += StringDecoder.decode("");
        } else {
            format = Bitmap.CompressFormat.JPEG;
            path += StringDecoder.decode("");
        }

        BytesUtils.saveBitmap(context, bitmap, notifyMediaScanner, path, timestamp, format);
    }

    /**
     * Builds the common envelope: a status of 1 or 0, an error text and a data string. A
     * JSONException is only logged, so the callback still receives whatever entries were put
     * before it. A null handler drops the result.
     */
    public void sendResult(JsCallback handler, boolean success, String data, String err) {
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(""), success ? 1 : 0);
            result.put(StringDecoder.decode(""), err);
            result.put(StringDecoder.decode(""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (handler != null) {
            final JsCallback finalHandler = handler;
            final JSONObject finalResult = result;
            // The final copies exist for lambda capture. Completion goes through
            // DelayTask.runInUiThread because callers such as sendAppIcon run on a background
            // thread.
            DelayTask.runInUiThread(() -> finalHandler.complete(finalResult.toString()));
        }
    }


    /**
     * Chooses between two binding flows by the decoded type field. A null object or an
     * unrecognised type returns without completing the handler.
     */
    @JavascriptInterface
    public void bind(JSONObject object, final JsCallback handler) {
        if (object == null) {
            return;
        }

        String type = object.optString(StringDecoder.decode(""));
        if (type.equals(StringDecoder.decode(""))) {
            // First flow: if AppContext2.isWeixinInstalled is false, the handler gets status 0 and
            // a decoded message at once. Otherwise weixinAuthorize starts, and each of its
            // callbacks below completes the handler.
            if (!AppContext2.isWeixinInstalled(context)) {
                JSONObject result = new JSONObject();
                try {
                    result.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    result.put(StringDecoder.decode(""), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.complete(result.toString());
                return;
            }

            ServiceRouter.getInstance().getAccountService().weixinAuthorize(context, new WxAuthCallback() {
                @Override
                public void onSuccess(RequestParams params) {
                    try {
                        // After authorisation succeeds, the returned params go to bindWeixin. Only
                        // its success response changes the stored user info; the error response
                        // replies status 0 with the error message.
                        ServiceRouter.getInstance().getMainService().bindWeixin(params, response -> {
                            JSONObject result = new JSONObject();
                            try {
                                result.put(StringDecoder.decode(""), 1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The handler is completed before the stored UserInfoBean is updated
                            // with the bound flag, nickname and avatar URL and saved back through
                            // saveUserInfo.
                            handler.complete(result.toString());
                            UserInfoBean userInfoBean = ServiceRouter.getInstance().getAccountService().getUserInfo();
                            userInfoBean.setBindWeixinFlag(true);
                            userInfoBean.setWeixinName(params.nickName);
                            userInfoBean.setHeadImgUrl(params.headImgUrl);
                            ServiceRouter.getInstance().getAccountService().saveUserInfo(userInfoBean);
                        }, error -> {
                            JSONObject result = new JSONObject();
                            try {
                                result.put(StringDecoder.decode(""), error.getMessage());
                                result.put(StringDecoder.decode(""), 0);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            handler.complete(result.toString());
                        });
                        // Issued right after bindWeixin is started, without waiting for its
                        // answer; both callbacks are empty, so the result of this login never
                        // reaches the page.
                        ServiceRouter.getInstance().getAccountService().loginByWeixin(params, new AccountCallback() {
                            @Override
                            public void onFailure(String msg) {
                            }

                            @Override
                            public void onSuccess(UserInfoBean userInfoBean) {
                            }
                        });
                    } catch (Exception e) {
                        // Any exception thrown while issuing the two requests becomes a status 0
                        // reply with a fixed decoded message.
                        e.printStackTrace();
                        JSONObject result = new JSONObject();
                        try {
                            result.put(StringDecoder.decode(""), StringDecoder.decode(""));
                            result.put(StringDecoder.decode(""), 0);
                        } catch (JSONException jsonError) {
                            jsonError.printStackTrace();
                        }
                        handler.complete(result.toString());
                    }
                }

                @Override
                public void onCancel() {
                    JSONObject result = new JSONObject();
                    try {
                        result.put(StringDecoder.decode(""), StringDecoder.decode(""));
                        result.put(StringDecoder.decode(""), 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    handler.complete(result.toString());
                }

                @Override
                public void onError(String msg) {
                    JSONObject result = new JSONObject();
                    try {
                        result.put(StringDecoder.decode(""), msg);
                        result.put(StringDecoder.decode(""), 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    handler.complete(result.toString());
                }
            });
        } else if (type.equals(StringDecoder.decode(""))) {
            String authInfo = object.optString(StringDecoder.decode(""));
            // One result object is created here and filled by whichever callback fires. Each
            // callback posts its completion through DelayTask.runInUiThread.
            final JSONObject result = new JSONObject();
            ServiceRouter.getInstance().getAccountService().authorize(getActivity(), authInfo, new LoginCallback() {
                @Override
                public void onSuccess(String data) {
                    try {
                        result.put(StringDecoder.decode(""), 1);
                        result.put(StringDecoder.decode(""), data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DelayTask.runInUiThread(() -> handler.complete(result.toString()));
                }

                @Override
                public void onCancel() {
                    try {
                        result.put(StringDecoder.decode(""), StringDecoder.decode(""));
                        result.put(StringDecoder.decode(""), 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DelayTask.runInUiThread(() -> handler.complete(result.toString()));
                }

                @Override
                public void onError(String msg) {
                    try {
                        result.put(StringDecoder.decode(""), msg);
                        result.put(StringDecoder.decode(""), 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    DelayTask.runInUiThread(() -> handler.complete(result.toString()));
                }
            });
        }
    }

    @JavascriptInterface
    public void close(JSONObject object) throws JSONException {
        WebContainer container = getContainer();
        if (container != null) {
            container.close();
        }
    }

    @JavascriptInterface
    public void getSimPhoneNumber(JSONObject object, final JsCallback handler) {
        try {
            // Uses the application context from AppContext2 rather than the field, so the call
            // does not depend on the context that destroy() clears.
            String phoneNumber = DeviceInfo2.getPhoneNumber(AppContext2.getContext());

            JSONObject result = new JSONObject();
            result.put(StringDecoder.decode(""), phoneNumber);
            handler.complete(result.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void getConnectionWifi(JSONObject object, final JsCallback handler) {

    }

    @JavascriptInterface
    public void sharePic(JSONObject object, final JsCallback handler) {

    }

    @JavascriptInterface
    public String wifiGetIpAddressByWifi(JSONObject object) {
        return "";
    }

    @JavascriptInterface
    public String wifiGetWifiLinkSpeed(JSONObject object) {
        return "";
    }

    @JavascriptInterface
    public String getWifiName(JSONObject object) {
        if (getActivity() == null || getActivity().isDestroyed() || !AppContext2.isWifiConnected(getActivity())) {
            return "";
        }
        if (WifiInfoHelper.canReadWifiName(getActivity())) {
            return WifiInfoHelper.getWifiName(getActivity());
        }
        return StringDecoder.decode("");
    }

    @JavascriptInterface
    public void isAppInstall(JSONObject object, final JsCallback handler) throws JSONException {
        if (object == null) {
            return;
        }

        final String pkg = object.optString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(pkg)) {
            return;
        }

        int installed = AppContext2.isAppInstalled(context, pkg) ? 1 : 0;
        JSONObject result = new JSONObject();
        result.put(StringDecoder.decode(""), installed);
        handler.complete(result.toString());
    }

    @JavascriptInterface
    public void getStatusBarHeight(JSONObject object, final JsCallback handler) {
        int barHeight = BarUtils.getStatusBarHeight();

        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(""), barHeight);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        handler.complete(result.toString());
    }

    @JavascriptInterface
    public String getPheadString(JSONObject data) throws JSONException {
        return ApiUtils.buildDeviceInfo(context).toString();
    }

    @JavascriptInterface
    public void preloadAdDialog(JSONObject jsonObject) throws JSONException {

    }

    @JavascriptInterface
    public void isNotificationEnabled(JSONObject jsonObject, final JsCallback handler) throws JSONException {
        JSONObject object = new JSONObject();
        object.put(StringDecoder.decode(""), NotificationSettings.isNotificationEnabled(context) ? 1 : 0);
        handler.complete(object.toString());
    }

    @JavascriptInterface
    public void openNotification(JSONObject object) throws JSONException {
        NotificationSettings.openNotificationSettings(context);
    }

    @JavascriptInterface
    public void showAdDialog(JSONObject jsonObject, final JsCallback handler) {

    }

    //应用icon
    @JavascriptInterface
    public void getAppLogo(final JSONObject object, final JsCallback handler) {
        // With no live Activity there is no reply. An empty package gets a failure envelope with a
        // decoded error. Otherwise the icon is fetched on a background thread and sendAppIcon
        // answers.
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        final String pkg = object.optString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(pkg)) {
            sendResult(handler, false, null, StringDecoder.decode(""));
        } else {
            DelayTask.runInBackground(() -> sendAppIcon(pkg, handler));
        }
    }

    @JavascriptInterface
    public void getNetworkState(JSONObject object, final JsCallback handler) {
        // The label is produced only while NetworkUtils reports a connection; a disconnected
        // device reports an empty label under the same key.
        String networkType = NetworkUtils.isConnected() ? getNetworkTypeName() : "";

        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(""), networkType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(result.toString());
    }

    @JavascriptInterface
    public void getTopUsageAppList(JSONObject object, final JsCallback handler) {

    }

    @JavascriptInterface
    public void savePicture(final JSONObject object) throws JSONException {
        DelayTask.postToUiThread(new Runnable() {
            @Override
            public void run() {
                final String url = object.optString(StringDecoder.decode(""));
                // Checked inside the runnable because destroy() can clear the context between
                // posting and running.
                if (context == null) {
                    return;
                }

                if (TextUtils.isEmpty(url)) {
                    return;
                }

                // Only onResourceReady is overridden, so a failed image load leads to no save and
                // no other action here.
                Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        saveBitmap(resource, url, true);
                    }
                });

            }
        }, false);
    }

    @JavascriptInterface
    public String saveDateForCompress(JSONObject object) {
        try {
            object.put(StringDecoder.decode(""), System.currentTimeMillis());
            byte[] compressed = Cipher2.compress(object.toString().getBytes(), 3);
            return new String(Base64.encode(compressed, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return object.toString();
        }
    }

    @JavascriptInterface
    public void launchApp(JSONObject object, final JsCallback handler) {
        JSONObject result = new JSONObject();
        if (object == null) {
            try {
                result.put(StringDecoder.decode(""), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            handler.complete(result.toString());
            return;
        }

        final String pkg = object.optString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(pkg)) {
            try {
                result.put(StringDecoder.decode(""), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            handler.complete(result.toString());
            return;
        }

        boolean launch = AppContext2.launchApp(context, pkg);

        try {
            result.put(StringDecoder.decode(""), launch ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(result.toString());
    }

    @JavascriptInterface
    public void shareText(JSONObject object, final JsCallback handler) {
        int type = object.optInt(StringDecoder.decode(""));
        final JSONObject data = object.optJSONObject(StringDecoder.decode(""));
    }

    @JavascriptInterface
    public void share(JSONObject object, final JsCallback handler) {
        int type = object.optInt(StringDecoder.decode(""));
        final JSONObject data = object.optJSONObject(StringDecoder.decode(""));
    }

    @JavascriptInterface
    public void canReadConstants(JSONObject object, JsCallback callback) throws JSONException {

    }

    @JavascriptInterface
    public void applyConstantsPermission(JSONObject object, JsCallback callback) throws JSONException {

    }

    @JavascriptInterface
    public void getContactsList(JSONObject object, JsCallback callback) throws JSONException {

    }

    @JavascriptInterface
    public void pullUpSystemContactsSelectPhone(JSONObject object, JsCallback callback) {

    }

    @JavascriptInterface
    public void launch(JSONObject object) throws JSONException {
        if (object == null) {
            return;
        }

        String url = object.optString(StringDecoder.decode(""));
        boolean closeCurPage = object.optBoolean(StringDecoder.decode(""));
        String referrer = object.optString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(referrer)) {
            referrer = StringDecoder.decode("");
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            Uri uri = Uri.parse(url);
            Postcard postcard = RouteNavigator.getInstance().build(uri)
                    .withString(StringDecoder.decode(""), referrer);
            // With the close flag set, the current container closes in onArrival, after navigation
            // reaches its target, so a route that is not found leaves the page open.
            if (closeCurPage) {
                postcard.navigation(null, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        WebContainer container = getContainer();
                        if (container != null) {
                            container.close();
                        }
                    }
                });
            } else {
                postcard.navigation();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void launchMini(JSONObject object) throws JSONException {
        String path = object.optString(StringDecoder.decode(""));
        String gameIdName = object.optString(StringDecoder.decode(""), "");
        int miniprogramType = object.optInt(StringDecoder.decode(""));
        if (miniprogramType == 0) {
            miniprogramType = 0;
        }
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = gameIdName;
        if (!TextUtils.isEmpty(path)) {
            req.path = path;
        }
        req.miniprogramType = miniprogramType;
        wxapi.sendReq(req);
    }

    @JavascriptInterface
    public void launchSceneSdkPage(JSONObject object) throws JSONException {
        SceneAdSdk.launch(context, object.toString());
    }


    @JavascriptInterface
    public void getLaunchStatus(JSONObject object, final JsCallback handler) {

    }

    @JavascriptInterface
    public void login(JSONObject object, final JsCallback handler) {
        if (object == null) {
            return;
        }

        ServiceRouter.getInstance().getAccountService().login(new AccountCallback() {
            @Override
            public void onFailure(String msg) {
                JSONObject result = new JSONObject();
                try {
                    result.put(StringDecoder.decode(""), 0);
                    handler.complete(result.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                JSONObject result = new JSONObject();
                try {
                    result.put(StringDecoder.decode(""), userInfoBean.accessToken);
                    result.put(StringDecoder.decode(""), 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                handler.complete(result.toString());
            }
        });
    }

    @JavascriptInterface
    public void isOpenUsageState(JSONObject object, final JsCallback handler) {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }
        try {
            JSONObject result = new JSONObject();
            result.put(StringDecoder.decode(""), AppContext2.hasUsageStatsPermission());
            sendResult(handler, true, result.toString(), "");
        } catch (JSONException e) {
            e.printStackTrace();
            sendResult(handler, false, null, e.getMessage());
        }
    }

    @JavascriptInterface
    public void getNoGrantNumber(JSONObject object, final JsCallback handler) {
        Context context = getWebView().getContext();
        ArrayList<AutoPermission> checkedList = PermissionHelper2.getCheckedPermissions();
        int noGrantNumber = 0;
        if (checkedList != null && !checkedList.isEmpty()) {
            for (AutoPermission permission : checkedList) {
                if (PermissionChecker2.checkPermission(context, permission.getType(), 1) != 3) {
                    noGrantNumber += 1;
                }
            }
        }
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(""), noGrantNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(result.toString());
    }

    @JavascriptInterface
    public String getSceneSDKPheadString(JSONObject data) throws JSONException {
        return SceneAdSdk.createRequestHeaderStr(context);
    }

    @JavascriptInterface
    public void setSceneSdkStartFrom(JSONObject data) throws JSONException {
        // Forwards one string field to SceneAdSdk.setStartFrom; a missing field passes optString's
        // empty default.
        String startFrom = data.optString(StringDecoder.decode(""));
        SceneAdSdk.setStartFrom(startFrom);
    }

    @JavascriptInterface
    public String getSceneSDKStatusString(JSONObject data) throws JSONException {
        return SceneAdSdk.getSDKStatusJson(context);
    }

    @JavascriptInterface
    public void openWheelPage(JSONObject jsonObject, final JsCallback handler) throws JSONException {

    }

    @JavascriptInterface
    public void gotoUsageSettingPage(JSONObject object, final JsCallback handler) {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        AppContext2.openUsageAccess(getActivity());
    }

    @JavascriptInterface
    public void gotoFloatWindowsSettingPage(JSONObject object, final JsCallback handler) {
        if (getActivity() == null || getActivity().isDestroyed()) {
            return;
        }

        ActivityRefresher.getInstance().gotoPermissionPage(getActivity(), 0, 1);
    }

    @JavascriptInterface
    public boolean canFloatWindowOpen(JSONObject object) {
        return false;
    }

    @JavascriptInterface
    public void addBatteryStateListener(JSONObject object, final JsCallback handler) {

    }

    @JavascriptInterface
    public long getBatteryTime(JSONObject object) {
        return 0;
    }

    @JavascriptInterface
    public void resetBatteryTime(JSONObject object) {

    }

    @JavascriptInterface
    public void refreshWebViewSize(JSONObject object) {

    }

    @JavascriptInterface
    public void finishTask(JSONObject object) {
        try {
            HomeDataBean.PhoneSpeedTask phoneSpeedTask = CommonSettingConfig.getInstance().getPhoneSpeedTask();
            if (phoneSpeedTask != null) {
                HomeDataBean.PhoneSpeedTask.PhoneSpeedTaskValue value = phoneSpeedTask.getPhoneSpeedTaskValue();
                if (value != null) {
                    value.setShowEd(object.optBoolean(StringDecoder.decode(""), true));
                    CommonSettingConfig.getInstance().setPhoneSpeedTask(phoneSpeedTask);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void hasFinishTask(JSONObject object, final JsCallback handler) {
        JSONObject result = new JSONObject();
        try {
            HomeDataBean.PhoneSpeedTask phoneSpeedTask = CommonSettingConfig.getInstance().getPhoneSpeedTask();
            result.put(StringDecoder.decode(""), false);
            if (phoneSpeedTask != null) {
                JSONObject taskObj = new JSONObject();
                taskObj.put(StringDecoder.decode(""), phoneSpeedTask.getId());
                taskObj.put(StringDecoder.decode(""), phoneSpeedTask.getTitle());
                result.put(StringDecoder.decode(""), taskObj);
                HomeDataBean.PhoneSpeedTask.PhoneSpeedTaskValue value = phoneSpeedTask.getPhoneSpeedTaskValue();
                if (value != null && !value.isShowEd()) {
                    result.put(StringDecoder.decode(""), !value.isHarvest());
                }
            }
            // Completion sits inside the try, so a JSONException while building the reply leaves
            // the page without an answer.
            handler.complete(result.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void getClipboardText(JSONObject object, final JsCallback handler) throws JSONException {
        DelayTask.postToUiThread(new Runnable() {
            @Override
            public void run() {

            if (context == null) {
                return;
            }
            try {
                ClipboardManager clipboard = (ClipboardManager)
                        context.getSystemService(StringDecoder.decode(""));
                JSONObject result = new JSONObject();
                result.put(StringDecoder.decode(""), clipboard.getText());
                handler.complete(result.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            }
        }, false);
    }

    @JavascriptInterface
    public void copyToClipboard(JSONObject object) throws JSONException {
        if (object == null) {
            return;
        }

        final String text = object.optString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(text)) {
            return;
        }

        DelayTask.postToUiThread(new Runnable() {
            @Override
            public void run() {

                if (context == null) {
                    return;
                }

                ClipboardManager clipData = (ClipboardManager)
                        context.getSystemService(StringDecoder.decode(""));
                clipData.setText(text);
            }
        }, false);
    }

    @JavascriptInterface
    public void registerNetworkStatusChangedListener(JSONObject object) {
        if (networkListener != null) {
            NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
        }
        final JSONObject status = new JSONObject();
        networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                try {
                    status.put(StringDecoder.decode(""), true);
                    // Uses getNetworkTypeName rather than the networkType argument, so the label
                    // matches what getNetworkState reports.
                    status.put(StringDecoder.decode(""), getNetworkTypeName());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The web view is looked up on each event, so events arriving after destroy()
                // cleared webViewRef are dropped.
                if (getWebView() != null) {
                    String url = StringDecoder.decode("") +
                            status.toString() + StringDecoder.decode("");
                    getWebView().loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(getWebView(), url);
                }
            }

            @Override
            public void onDisconnected() {
                try {
                    status.put(StringDecoder.decode(""), false);
                    // On disconnect the connected flag is false and the type is an empty string,
                    // matching getNetworkState's empty label when offline.
                    status.put(StringDecoder.decode(""), "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (getWebView() != null) {
                    String url = StringDecoder.decode("") +
                            status.toString() + StringDecoder.decode("");
                    getWebView().loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(getWebView(), url);
                }
            }
        };
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
    }

    @JavascriptInterface
    public void unregisterNetworkStatusChangedListener(JSONObject object) {
        // Unregisters but keeps the field, so a later register call unregisters the same listener
        // again before adding its new one.
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
    }


    @JavascriptInterface
    public void saveBase64Picture(JSONObject data, final JsCallback handler) throws JSONException {
        DelayTask.runInBackground(new Runnable() {
            @Override
            public void run() {
                final String srcData = data.optString(StringDecoder.decode(""));
                if (context == null) {
                    return;
                }
                JSONObject object = new JSONObject();
                if (!TextUtils.isEmpty(srcData)) {
                    try {
                        byte[] imageData = Base64.decode(srcData, Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                        saveBitmap(bitmap, "", false);
                        object.put(StringDecoder.decode(""), 1);
                        handler.complete(object.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            object.put(StringDecoder.decode(""), 2);
                            handler.complete(object.toString());
                        } catch (JSONException jsonError) {
                            jsonError.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void downloadFile(String data, String name) {
        if (context == null) {
            return;
        }
        if (name == null || TextUtils.isEmpty(name.trim())) {
            return;
        }

        AppDownloadManager.getInstance(context).startDownload(data, name, null, false);
        NotificationHelper.showNotification(R.drawable.app_icon, context, data, data + StringDecoder.decode(""));
        // The toast is shown directly when already on the main looper and posted otherwise, since
        // Android toasts must be created on a thread with a looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils2.makeToast(context, StringDecoder.decode(""),
                    Toast.LENGTH_LONG).show();
        } else {
            DelayTask.runInUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils2.makeToast(context, StringDecoder.decode(""),
                            Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /******** 容器公共接口 *********/

    @JavascriptInterface
    public void showAd(JSONObject data) throws JSONException {

        // Shows a full-screen ad that loadAdSdk has already loaded for the position; without an
        // Activity nothing happens.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }


        final String position = data.optString(StringDecoder.decode(""));

        // When all ads are hidden, nothing is shown. The page gets code 9 through the same URL
        // mechanism, which the code table above loadAdSdk lists as reward complete.
        if (CommonSettingConfig.getInstance().isHideAllAd()) {
            JSONObject showInfo = new JSONObject();
            showInfo.put(StringDecoder.decode(""), position);
            try {
                showInfo.put(StringDecoder.decode(""), 9);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            DWebView webView = getWebView();
            if (webView != null) {
                String url = StringDecoder.decode("") + showInfo.toString() +
                        StringDecoder.decode("");

                webView.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(webView, url);
            }
            return;
        }

        // Shows only when a worker exists for the position and its loaded flag is true; otherwise
        // nothing is sent back.
        final AdWorker adWorker = adWorkers.get(position);
        Boolean loaded = adLoaded.get(position);
        if (adLoaded != null &&
                loaded != null &&
                adWorker != null &&
                loaded) {

            // tipView is replaced on each show. If the page supplies tip text, an AdTipView is
            // shown on the Activity before the ad, and loadAdSdk's onAdShowed and onAdClosed
            // update and dismiss it.
            DelayTask.postToUiThread(new Runnable() {
                @Override
                public void run() {
                if (destroyed) {
                    return;
                }
                tipView = null;
                String tip = data.optString(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(tip)) {
                    tipView = new AdTipView(activity);
                    tipView.show(position, tip,
                            data.optString(StringDecoder.decode("")));
                }

                adWorker.show(activity);
                }
            }, false);
        }
    }

    @JavascriptInterface
    public void closeAdDialog(JSONObject data) {

    }

    @JavascriptInterface
    public void updateCoveredTitleBar(final JSONObject params, final JsCallback handler) throws JSONException {
        if (params == null) {
            return;
        }
        DelayTask.postToUiThread(new Runnable() {
            @Override
            public void run() {

            if (destroyed) {
                return;
            }

            WebContainer webContainer = getContainer();
            if (webContainer != null) {
                webContainer.updateCoveredActionBar(params);
            }

            JSONObject result = new JSONObject();
            try {
                result.put(StringDecoder.decode(""), PxUtils.px2dip(ChannelHelper.getStatusBarHeight(context)));
                result.put(StringDecoder.decode(""),
                        PxUtils.px2dip(context.getResources().getDimensionPixelSize(R.dimen.business_common_actionbar_height)));
                handler.complete(result.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            }
        }, false);
    }

    @JavascriptInterface
    public void updateTipStatus(final JSONObject params) throws JSONException {
        if (params == null) {
            return;
        }

        DelayTask.postToUiThread(new Runnable() {
            @Override
            public void run() {
                WebContainer container = getContainer();
                if (container != null) {
                    container.updateTipStatus(params.optInt(StringDecoder.decode("")));
                }
            }
        }, false);
    }

    @JavascriptInterface
    public void toast(JSONObject object) throws JSONException {
        if (object == null) {
            return;
        }
        final String text = object.optString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(text)) {
            return;
        }

        DelayTask.postToUiThread(new Runnable() {
            @Override
            public void run() {

            if (context == null) {
                return;
            }

            ToastUtils2.makeToast(context, text, Toast.LENGTH_SHORT).show();
            }
        }, false);
    }

    @JavascriptInterface
    public void reload(JSONObject object) throws JSONException {
        DelayTask.runInUiThread(new Runnable() {
            @Override
            public void run() {
                WebContainer container = getContainer();
                if (container != null) {
                    container.reload();
                }
            }
        });

    }

    @JavascriptInterface
    public void showSharePage(JSONObject object) {
        String url = StringDecoder.decode("") +
                object.toString();
        RouteNavigator.getInstance().build(Uri.parse(url)).navigation();
    }

    @JavascriptInterface
    public void openByBrowser(JSONObject object, final JsCallback handler) {
        String url = object.optString(StringDecoder.decode(""));
        JSONObject result = new JSONObject();
        try {
            if (AppNavigator.openBrowser(context, url)) {
                result.put(StringDecoder.decode(""), true);
            } else {
                result.put(StringDecoder.decode(""), false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handler.complete(result.toString());
    }

    @JavascriptInterface
    public void onRefreshComplete(JSONObject param) throws JSONException {
        DelayTask.postToUiThread(new Runnable() {
            @Override
            public void run() {
            WebContainer container = getContainer();
            if (container != null) {
                container.onRefreshComplete();
            }
            }
        }, false);
    }

    @JavascriptInterface
    public void enableOnResumeOnPause(JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }

        final boolean enable = data.optBoolean(StringDecoder.decode(""), false);
        DelayTask.postToUiThread(new Runnable() {
            @Override
            public void run() {
            WebContainer container = getContainer();
            if (container != null) {
                container.enableOnResumeOnPause(enable);
            }
            }
        }, false);
    }

    @JavascriptInterface
    public void enablePullToRefresh(JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }

        boolean enable = data.optBoolean(StringDecoder.decode(""), false);
        DelayTask.postToUiThread(new Runnable() {
            @Override
            public void run() {
            WebContainer container = getContainer();
            if (container != null) {
                container.enablePullToRefresh(enable);
            }
            }
        }, false);
    }

    @JavascriptInterface
    public void pullToRefresh(JSONObject data) throws JSONException {
        DelayTask.postToUiThread(new Runnable() {
            @Override
            public void run() {
            WebContainer container = getContainer();
            if (container != null) {
                container.pullToRefresh();
            }
            }
        }, false);
    }

    @JavascriptInterface
    public void enableReloadWhenLogin(JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }

        final boolean enable = data.optBoolean(StringDecoder.decode(""), false);
        DelayTask.postToUiThread(new Runnable() {
            @Override
            public void run() {
            WebContainer container = getContainer();
            if (container != null) {
                container.enableReloadWhenLogin(enable);
            }
            }
        }, false);
    }

    /**
     * 是否开启广告sdk数据统计
     *
     * @param data
     */
    @JavascriptInterface
    public void enableUploadAdSdkStatistic(JSONObject data) throws JSONException {
        // A null argument is ignored; otherwise the flag is forwarded to the container on the UI
        // thread.
        if (data == null) {
            return;
        }

        final boolean enable = data.optBoolean(StringDecoder.decode(""), false);
        DelayTask.postToUiThread(new Runnable() {
            @Override
            public void run() {
            WebContainer container = getContainer();
            if (container != null) {
                container.enableUploadAdSdkStatistic(enable);
            }
            }
        }, false);
    }

    @JavascriptInterface
    public void enableOnBackpressed(JSONObject data) throws JSONException {
        if (data == null) {
            return;
        }

        final boolean enable = data.optBoolean(StringDecoder.decode(""), false);
        DelayTask.postToUiThread(new Runnable() {
            @Override
            public void run() {
            WebContainer container = getContainer();
            if (container != null) {
                container.enableOnBackPressed(enable);
            }
            }
        }, false);
    }

    @JavascriptInterface
    public void setActionButtons(final JSONObject params) throws JSONException {
        DelayTask.postToUiThread(new Runnable() {
            @Override
            public void run() {
            WebContainer container = getContainer();
            if (container != null) {
                container.setActionButtons(params.toString());
            }
            }
        }, false);
    }


    @JavascriptInterface
    public void hideAdView(JSONObject data) throws JSONException {

        if (CommonSettingConfig.getInstance().isHideAllAd()) {
            return;
        }

        DelayTask.postToUiThread(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }

                WebContainer container = getContainer();
                if (container == null) {
                    return;
                }

                ViewGroup bannerContainer = container.getBannerContainer();
                if (bannerContainer == null) {
                    return;
                }

                bannerShowing = false;
                try {
                    bannerContainer.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, false);
    }


    /**
     * 1.计算需要移动到的位置
     * 2.重新移动，不能增量移动
     *
     * @param data
     * @throws JSONException
     */
    @JavascriptInterface
    public void showAdView(final JSONObject data) throws JSONException {
        if (CommonSettingConfig.getInstance().isHideAllAd()) {
            return;
        }

        if (data == null) {
            return;
        }
        final int x = PxUtils.dip2px(data.optInt(StringDecoder.decode("")));
        final int y = PxUtils.dip2px(data.optInt(StringDecoder.decode("")));
        String position = data.optString(StringDecoder.decode(""));

        // Requires a banner worker for the position from loadAdView whose loaded flag is set; in
        // every other case it returns without reply.
        if (bannerWorkers == null || bannerLoaded == null) {
            return;
        }

        AdWorker bannerAdView = bannerWorkers.get(position);
        if (bannerAdView == null) {
            return;
        }

        Boolean loaded = bannerLoaded.get(position);
        if (!loaded) {
            return;
        }

        DelayTask.postToUiThread(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }

                WebContainer container = getContainer();
                if (container == null) {
                    return;
                }

                ViewGroup bannerContainer = container.getBannerContainer();
                if (bannerContainer == null) {
                    return;
                }

                // getWebViewLocationOnScreen is read separately for x and y at the moment the task
                // runs, so the offset follows the web view's current position.
                bannerContainer.animate().setDuration(0).
                        x(x + container.getWebViewLocationOnScreen()[0]).
                        y(y + container.getWebViewLocationOnScreen()[1]).start();

                bannerContainer.setVisibility(View.VISIBLE);
            }
        }, false);
    }


    /**
     * 隐藏加载
     */
    @JavascriptInterface
    public void hideLoadingPage(JSONObject data) throws JSONException {
        // Hides the container's loading page inside a task posted through DelayTask.
        DelayTask.postToUiThread(new Runnable() {
            @Override
            public void run() {
            WebContainer container = getContainer();
            if (container != null) {
                container.hideLoadingPage();
            }
            }
        }, false);
    }

    @JavascriptInterface
    public void showLoadingPage(JSONObject data) throws JSONException {
        DelayTask.postToUiThread(new Runnable() {
            @Override
            public void run() {
            WebContainer container = getContainer();
            if (container != null) {
                container.showLoadingPage();
            }
            }
        }, false);
    }


    @JavascriptInterface
    public boolean isHideAllAd(JSONObject data) {
        return CommonSettingConfig.getInstance().isHideAllAd();
    }

    @JavascriptInterface
    public boolean idDebugMode(JSONObject data) {
        return DebugSwitch.isDebug();
    }

    @JavascriptInterface
    public void notchHeight(JSONObject data, JsCallback handler) {
        JSONObject result = new JSONObject();
        handler.complete(result.toString());
    }


    /*********
     * js获取广告状态接口信息 start
     ***********************/
    private boolean bannerShowing;
    /**
     * Banner workers keyed by position, kept apart from adWorkers. Unlike loadAdSdk, loadAdView
     * reuses an existing worker here instead of destroying it.
     */
    private HashMap<String, AdWorker> bannerWorkers = new HashMap<>();
    /**
     * Load flag per banner position: loadAdView puts false, the banner's onAdLoaded puts true, and
     * showAdView requires true.
     */
    private HashMap<String, Boolean> bannerLoaded = new HashMap<>();
    /**
     * Set after a banner load starts and cleared by load failure, show, show failure, or a
     * successful onAdLoaded that finds its worker; while it is true, loadAdView ignores new calls.
     */
    private boolean bannerPending = false;


    // code: 1加载成功 2加载失败 3点击 4展示 5展示失败 6关闭 7视频播放完成 8激励成功 9奖励完成 10跳过视频
    @JavascriptInterface
    public void loadAdSdk(JSONObject data, final JsCallback handler) throws JSONException {
        // Each call destroys any worker already stored for the position and builds a new one.
        // Progress events use handler.setProgressData and keep the callback open. Load failure,
        // show failure and close use complete. Every event also reaches the page through a URL
        // built around the JSON text.
        if (data == null) {
            return;
        }

        final String position = data.optString(StringDecoder.decode(""));
        // One result object carries the position and is reused by every callback, so its code
        // entry holds the latest event.
        final JSONObject result = new JSONObject();
        result.put(StringDecoder.decode(""), position);
        // With ads hidden, no worker is created and the page gets code 1 through both the callback
        // and the URL; a later showAd then answers with code 9 on its own.
        if (CommonSettingConfig.getInstance().isHideAllAd()) {
            try {
                result.put(StringDecoder.decode(""), 1);
                handler.setProgressData(result.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }


            DWebView webView = getWebView();
            if (webView != null) {
                String url = StringDecoder.decode("") + result.toString() +
                        StringDecoder.decode("");
                webView.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(webView, url);
            }
            return;
        }

        AdWorker adWorker = this.adWorkers.get(position);
        // Marked not loaded before the reload, so showAd cannot show this position until the new
        // worker reports onAdLoaded.
        this.adLoaded.put(position, false);
        if (adWorker != null) {
            adWorker.destroy();
            adWorker = null;
        }
        SceneAdRequest adRequest = new SceneAdRequest(position);
        if (adWorker == null) {

            // The cast requires the constructor's context to be an Activity.
            adWorker = new AdWorker((Activity) context, adRequest, null, new IAdListener() {


                @Override
                public void onAdLoaded() {//广告加载完成时回调
                    // Guards a callback that arrives after destroy() has set adLoaded to null.
                    if (adLoaded != null) {
                        adLoaded.put(position, true);
                    }


                    try {
                        result.put(StringDecoder.decode(""), 1);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }


                }

                @Override
                public void onAdFailed(String errorMsg) {
                    try {
                        result.put(StringDecoder.decode(""), 2);
                        handler.complete(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onAdShowed() {

                    try {
                        result.put(StringDecoder.decode(""), 4);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }

                    // Lets the tip view created by showAd know which position is now on screen.
                    if (tipView != null) {
                        tipView.onAdShowed(position);
                    }

                }

                @Override
                public void onAdShowFailed() {
                    try {
                        result.put(StringDecoder.decode(""), 5);
                        handler.complete(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onAdClicked() {
                    try {
                        result.put(StringDecoder.decode(""), 3);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }

                }

                @Override
                public void onAdClosed() {

                    // The tip from showAd is dismissed before the close is reported.
                    if (tipView != null) {
                        tipView.dismiss();
                    }

                    try {
                        result.put(StringDecoder.decode(""), 6);
                        handler.complete(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onStimulateSuccess() {

                    try {
                        result.put(StringDecoder.decode(""), 8);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onVideoFinish() {
                    try {
                        result.put(StringDecoder.decode(""), 7);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onRewardFinish() {

                    try {
                        result.put(StringDecoder.decode(""), 9);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onSkippedVideo() {
                    try {
                        result.put(StringDecoder.decode(""), 10);
                        handler.setProgressData(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

            });
            //以广告id为信息，保存在map里
            this.adWorkers.put(position, adWorker);
        }
        // Starts loading only after the new worker is in adWorkers, so showAd can find it once
        // onAdLoaded marks the position.
        adWorker.load();
    }


    @JavascriptInterface
    public void loadAdView(JSONObject data) throws JSONException {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (bannerPending) {
            return;
        }

        if (CommonSettingConfig.getInstance().isHideAllAd()) {
            return;
        }


        if (data == null) {
            return;
        }
        String position = data.optString(StringDecoder.decode(""));
        // The width arrives in dips as a double and is converted to pixels; for example, 320 at
        // density 2 becomes 640 px.
        final int width = PxUtils.dip2px((float) data.optDouble(StringDecoder.decode("")));


        final JSONObject result = new JSONObject();
        result.put(StringDecoder.decode(""), position);


        WebContainer container = getContainer();
        if (container == null) {
            return;
        }

        final ViewGroup bannerContainer = container.getBannerContainer();
        if (bannerContainer == null) {
            return;
        }

        try {
            DelayTask.runInUiThread(new Runnable() {
                @Override
                public void run() {
                    // removeAllViewsInLayout clears old banner views without requesting layout;
                    // the requestLayout posted below triggers the pass.
                    bannerContainer.removeAllViewsInLayout();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only one layout listener stays attached: the previous one is removed before a new one is
        // created.
        if (bannerLayoutListener != null) {
            bannerContainer.removeOnLayoutChangeListener(bannerLayoutListener);
            bannerLayoutListener = null;
        }
        bannerLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top,
                                       int right, int bottom,
                                       int oldLeft, int oldTop,
                                       int oldRight, int oldBottom) {
                // Reports once per showing, because bannerShowing stays true until hideAdView
                // clears it. A non-positive width or a height of 50 px or less counts as not yet
                // rendered. For example, at density 2 a 640 by 150 px layout reports code 9 with
                // 320 by 75 dip.
                if (bannerShowing) {
                    return;
                }

                int h = v.getHeight();

                if (width <= 0 || h <= 50) {
                    return;
                }

                bannerShowing = true;
                try {
                    result.put(StringDecoder.decode(""), 9);
                    result.put(StringDecoder.decode(""), PxUtils.px2dip(width));
                    result.put(StringDecoder.decode(""), PxUtils.px2dip(h));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                DWebView webView = getWebView();
                if (webView != null) {
                    String url = StringDecoder.decode("") + result.toString() +
                            StringDecoder.decode("");
                    webView.loadUrl(url);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                }
            }
        };

        bannerContainer.addOnLayoutChangeListener(bannerLayoutListener);


        DelayTask.runInUiThread(new Runnable() {
            @Override
            public void run() {
            // Layout params are taken from the container once, cached with WRAP_CONTENT height,
            // and later calls change only the width. setLeft and setRight apply the bounds at
            // once, before the requested layout recomputes them.
            if (bannerLayoutParams == null) {
                bannerLayoutParams = bannerContainer.getLayoutParams();
                bannerLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            bannerLayoutParams.width = width;
            bannerContainer.setLeft(0);

            bannerContainer.setRight(width);

            bannerContainer.requestLayout();
            }
        });

        // An existing worker for the position is reused and reloaded. A new worker gets
        // AdWorkerParams pointing at the banner container, so the SDK renders into it.
        AdWorker bannerAdView = bannerWorkers.get(position);
        bannerLoaded.put(position, false);
        if (bannerAdView == null) {
            AdWorkerParams adWorkerParams = new AdWorkerParams();
            adWorkerParams.setBannerContainer(bannerContainer);
            SceneAdRequest adRequest = new SceneAdRequest(position);
            bannerAdView = new AdWorker((Activity) context, adRequest, adWorkerParams, new IAdListener() {


                @Override
                public void onAdLoaded() {//广告加载完成时回调
                    if (bannerLoaded != null) {
                        bannerLoaded.put(position, true);
                    }


                    try {
                        result.put(StringDecoder.decode(""), 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                    // INVISIBLE keeps the banner laid out, so the layout listener can measure and
                    // report it without it being seen; showAdView later positions it and makes it
                    // visible.
                    bannerContainer.setVisibility(View.INVISIBLE);

                    // Shows the stored worker into the container straight after loading and clears
                    // the pending flag only when that worker is found.
                    if (bannerWorkers != null && bannerWorkers.get(position) != null) {
                        bannerWorkers.get(position).show(activity);
                        bannerPending = false;
                    }
                }

                @Override
                public void onAdFailed(String errorMsg) {
                    bannerPending = false;
                    try {
                        result.put(StringDecoder.decode(""), 2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onAdShowed() {
                    bannerPending = false;
                    try {
                        result.put(StringDecoder.decode(""), 4);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }

                }

                @Override
                public void onAdShowFailed() {
                    bannerPending = false;
                    try {
                        result.put(StringDecoder.decode(""), 5);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onAdClicked() {
                    try {
                        result.put(StringDecoder.decode(""), 3);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }

                }

                @Override
                public void onAdClosed() {
                    try {
                        result.put(StringDecoder.decode(""), 6);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onStimulateSuccess() {

                    try {
                        result.put(StringDecoder.decode(""), 8);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onVideoFinish() {
                    try {
                        result.put(StringDecoder.decode(""), 7);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onRewardFinish() {
                    try {
                        result.put(StringDecoder.decode(""), 9);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

                @Override
                public void onSkippedVideo() {
                    try {
                        result.put(StringDecoder.decode(""), 10);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    DWebView webView = getWebView();
                    if (webView != null) {
                        String url = StringDecoder.decode("") + result.toString() +
                                StringDecoder.decode("");
                        webView.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                    }
                }

            });
            if (bannerWorkers != null) {
                bannerWorkers.put(position, bannerAdView);
            }
        }
        // The same position's worker is loaded whether it was just built or reused, and the
        // pending flag then blocks overlapping loadAdView calls until one of the callbacks clears
        // it.
        bannerAdView.load();
        bannerPending = true;
    }

    /*********
     * js获取广告状态接口信息 end
     ***********************/

    public WebContainer getContainer() {
        // Returns null once the referenced container has been garbage-collected.
        if (containerRef != null) {
            return containerRef.get();
        }
        return null;
    }

    /**
     * Returns null after destroy() because webViewRef itself is cleared there, as well as when the
     * view has been collected.
     */
    public DWebView getWebView() {
        if (webViewRef != null) {
            return webViewRef.get();
        }
        return null;
    }

    /**
     * Derived from the container rather than from context, so it stays null-safe when the
     * container is gone.
     */
    public Activity getActivity() {
        WebContainer container = getContainer();
        if (container != null) {
            return container.getActivity();
        }

        return null;
    }

    /**
     * Sets destroyed first, so runnables already posted see it and return. The network listener is
     * unregistered, the web view reference and context are cleared, and every full-screen and
     * banner worker is destroyed before the maps are set to null. The cached banner params, layout
     * listener and tip view are released last.
     */
    public void destroy() {
        this.destroyed = true;

        if (networkListener != null) {
            NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
            networkListener = null;
        }

        webViewRef = null;
        context = null;

        if (adWorkers != null) {
            for (AdWorker adWorker : adWorkers.values()) {
                if (adWorker != null) {
                    adWorker.destroy();
                }
            }
            adWorkers = null;
        }

        if (bannerWorkers != null) {
            for (AdWorker bannerAdView : bannerWorkers.values()) {
                if (bannerAdView != null) {
                    bannerAdView.destroy();
                }
            }

            bannerWorkers = null;
        }

        bannerLayoutParams = null;
        bannerLayoutListener = null;
        adLoaded = null;
        bannerLoaded = null;
        tipView = null;
    }


    /**
     * Banner container params cached by the first loadAdView with WRAP_CONTENT height; destroy()
     * drops them.
     */
    private ViewGroup.LayoutParams bannerLayoutParams;
    /**
     * The layout listener currently attached to the banner container, kept so the next loadAdView
     * can remove it before adding its own.
     */
    private View.OnLayoutChangeListener bannerLayoutListener;
}
