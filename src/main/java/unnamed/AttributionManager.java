package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;
import com.obraren.sceneadsdk.base.utils.device.Machine;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.deviceActivate.DeviceActivateBean;
import com.obraren.sceneadsdk.deviceActivate.PrejudgeNatureBean;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激活归因管理器
 */
public class AttributionManager {

    private static volatile AttributionManager instance;
    public int attributionStatus;
    private boolean isNatureChannel;
    private long recordedTime;
    private boolean timestampRecorded;
    private boolean userAgreed;
    private boolean permissionGranted;
    private boolean mainProcessReady;
    private boolean attributionInFlight;
    private ActivateCallback pendingCallback;
    private boolean prejudgeInFlight;
    private int prejudgeRetryCount = 0;
    private int deviceRetryCount = 0;
    private boolean fetchInFlight;
    private String activityChannel;
    private DeviceActivateBean deviceActivateBean;
    private boolean loaded = false;
    private boolean pendingPrejudge;
    private boolean attributionChecked;
    private AttributionPreferences preferences;
    private List<PrejudgeCallback> pendingListeners;
    private int attributionRetryCount = 0;

    /**
     * 私有化构造方法
     */
    private AttributionManager() {
        if (ContextCompat.checkSelfPermission(SceneAdSdk.getApplication(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
            permissionGranted = true;
        }
        preferences = new AttributionPreferences(SceneAdSdk.getApplication(), StringDecoder.decode(""));
        pendingListeners = new CopyOnWriteArrayList<>();
        loadSavedState();
    }

    /**
     * 获取单例对象
     *
     * @return 单例对象
     */
    public static AttributionManager getInstance() {
        if (instance == null) {
            synchronized (AttributionManager.class) {
                if (instance == null) {
                    instance = new AttributionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取安装渠道
     */
    public String getActivityChannel() {
        return activityChannel;
    }

    /**
     * 获取归因结果
     */
    public DeviceActivateBean getDeviceActivateBean() {
        return deviceActivateBean;
    }

    /**
     * 记录归因成功的时间，同一天内不再重复请求
     */
    public void recordTime() {
        timestampRecorded = true;
        recordedTime = System.currentTimeMillis();
    }

    private void refreshDeviceConfig() {
        if (isNatureChannel) {
            return;
        }
        if (!SceneAdSdk.isMainProcess(SceneAdSdk.getApplication())) {
            return;
        }
        SceneAdController.getInstance().restoreScreenLock();
    }

    private boolean isSameDay(long time1, long time2) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
        String day1 = sdf.format(time1);
        String day2 = sdf.format(time2);
        return day1.equals(day2);
    }

    /**
     * 异步处理激活事件
     *
     * @param type 事件类型 1~4
     */
    public void postActivate(final int type) {
        ThreadUtils.execute(() -> onActivateEvent(type));
    }

    /**
     * 根据事件类型更新状态并尝试请求归因
     *
     * @param type 1、2-权限已处理 3、4-应用已打开
     */
    private synchronized void onActivateEvent(int type) {
        switch (type) {
            case 1:
            case 2:
                if (!permissionGranted) {
                    permissionGranted = true;
                    requestAttribution();
                }
                break;
            case 3:
            case 4:
                if (!mainProcessReady) {
                    mainProcessReady = true;
                    if (pendingPrejudge) {
                        if (PrejudgeConfig.getInstance().isPrejudgeEnabled()) {
                            requestPrejudge();
                        } else if (userAgreed) {
                            requestDeviceActivate();
                        }
                    }
                    requestAttribution();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 请求归因接口
     */
    public synchronized void requestAttribution() {
        if (SceneAdSdk.getParams() != null && !SceneAdSdk.getParams().isEnableInnerAttribution()) {
            LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        // 请求进行中则跳过
        if (attributionInFlight) {
            return;
        }
        if (timestampRecorded) {
            if (isSameDay(System.currentTimeMillis(), recordedTime)) {
                return;
            }
            timestampRecorded = false;
        }
        // 同意隐私协议、权限已处理且应用已打开后才请求
        if (userAgreed && permissionGranted && mainProcessReady) {
            attributionInFlight = true;
            DeviceActivateRequest activateRequest = new DeviceActivateRequest(SceneAdSdk.getApplication().getApplicationContext());
            activateRequest.request(new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + response);
                                            AttributionManager.getInstance().recordTime();
                                            deviceActivateBean = JSON.parseObject(response.toString(), DeviceActivateBean.class);
                                            deviceActivateBean.code = HttpURLConnection.HTTP_OK;
                                            DeviceActivateManager.getInstance().saveDeviceActivateBean(deviceActivateBean);
                                            saveActivityInfo(deviceActivateBean.activityChannel, deviceActivateBean.isNatureChannel, deviceActivateBean.attributionStatus, true);
                                            markPermissionGranted();
                                            trackActivateSuccess(StringDecoder.decode(""), deviceActivateBean.activityChannel, deviceActivateBean.isNatureChannel, deviceActivateBean.attributionStatus);
                                            synchronized (AttributionManager.this) {
                                                if (pendingCallback != null) {
                                                    pendingCallback.onResult(deviceActivateBean);
                                                    pendingCallback = null;
                                                }
                                                attributionInFlight = false;
                                            }
                                            // 非自然量时刷新外部广告配置
                                            if (deviceActivateBean != null && !deviceActivateBean.isNatureChannel) {
                                                SceneAdSdk.refreshOutAdConfig();
                                            }
                                            SceneAdController.getInstance().onAuditResult(deviceActivateBean.status);
                                            refreshDeviceConfig();
                                            flushParams();
                                        }
                                    }, new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                                            trackActivateError(StringDecoder.decode(""), error.getMessage());
                                            synchronized (AttributionManager.this) {
                                                attributionInFlight = false;
                                                if (attributionRetryCount == 0) {
                                                    attributionRetryCount++;
                                                    LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
                                                    requestAttribution();
                                                } else if (pendingCallback != null) {
                                                    DeviceActivateBean bean = new DeviceActivateBean();
                                                    bean.code = HttpURLConnection.HTTP_INTERNAL_ERROR;
                                                    pendingCallback.onResult(bean);
                                                    pendingCallback = null;
                                                }
                                            }
                                        }
                                    }
            );
        }
    }

    /**
     * 获取预判渠道结果
     *
     * @param callback 结果回调
     * @param refresh  true-通过接口刷新 false-有缓存渠道时直接使用缓存
     */
    public void checkPrejudge(PrejudgeCallback callback, boolean refresh) {
        if (SceneAdSdk.getParams() != null && !SceneAdSdk.getParams().isEnableInnerAttribution()) {
            LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        if (!refresh && !TextUtils.isEmpty(activityChannel)) {
            PrejudgeNatureBean prejudgeNatureBean = new PrejudgeNatureBean();
            prejudgeNatureBean.code = HttpURLConnection.HTTP_OK;
            prejudgeNatureBean.activityChannel = activityChannel;
            prejudgeNatureBean.isNatureChannel = isNatureChannel;
            prejudgeNatureBean.attributionStatus = attributionStatus;
            prejudgeNatureBean.doAfterAgreed = PrejudgeConfig.getInstance().isUserAgreed() || !isNatureChannel;
            callback.onResult(prejudgeNatureBean);
            return;
        }
        if (!Machine.isNetworkOK(SceneAdSdk.getApplication().getApplicationContext())) {
            PrejudgeNatureBean prejudgeNatureBean = new PrejudgeNatureBean();
            prejudgeNatureBean.code = -1;
            callback.onResult(prejudgeNatureBean);
            return;
        }
        if (PrejudgeConfig.getInstance().isPrejudgeEnabled()) {
            addListener(callback);
            if (mainProcessReady) {
                requestPrejudge();
            } else {
                pendingPrejudge = true;
            }
        } else {
            if (attributionChecked) {
                PrejudgeNatureBean prejudgeNatureBean = new PrejudgeNatureBean();
                prejudgeNatureBean.code = -2;
                callback.onResult(prejudgeNatureBean);
                return;
            }
            addListener(callback);
            if (userAgreed && mainProcessReady) {
                requestDeviceActivate();
            } else {
                pendingPrejudge = true;
            }
        }
    }

    private void addListener(PrejudgeCallback callback) {
        if (callback == null) {
            return;
        }
        if (pendingListeners == null) {
            pendingListeners = new ArrayList<>();
        }
        pendingListeners.add(callback);
    }

    private void requestPrejudge() {
        if (fetchInFlight) {
            return;
        }
        fetchInFlight = true;
        PrejudgeRequest prejudgeRequest = new PrejudgeRequest(SceneAdSdk.getApplication().getApplicationContext());
        prejudgeRequest.request(new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + response);
                                        PrejudgeNatureBean temp = JSON.parseObject(response.toString(), PrejudgeNatureBean.class);
                                        temp.code = HttpURLConnection.HTTP_OK;
                                        temp.doAfterAgreed = PrejudgeConfig.getInstance().isUserAgreed() || !temp.isNatureChannel;
                                        String channel = temp.activityChannel;
                                        boolean isNature = temp.isNatureChannel;
                                        saveActivityInfo(channel, isNature, temp.attributionStatus, !isNature);
                                        trackActivateSuccess(StringDecoder.decode(""), channel, isNature, temp.attributionStatus);
                                        dispatchPrejudgeResult(temp);
                                        fetchInFlight = false;
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                                        trackActivateError(StringDecoder.decode(""), error.getMessage());
                                        if (prejudgeRetryCount == 0) {
                                            prejudgeRetryCount++;
                                            LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
                                            fetchInFlight = false;
                                            requestPrejudge();
                                        } else {
                                            PrejudgeNatureBean temp = new PrejudgeNatureBean();
                                            temp.code = HttpURLConnection.HTTP_INTERNAL_ERROR;
                                            dispatchPrejudgeResult(temp);
                                            fetchInFlight = false;
                                        }
                                    }
                                }
        );
    }

    private void requestDeviceActivate() {
        if (prejudgeInFlight) {
            return;
        }
        prejudgeInFlight = true;
        DeviceActivateRequest activateRequest = new DeviceActivateRequest(SceneAdSdk.getApplication().getApplicationContext());
        activateRequest.request(new Response.Listener<JSONObject>() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("") + response);
                                        DeviceActivateBean bean = JSON.parseObject(response.toString(), DeviceActivateBean.class);
                                        bean.code = HttpURLConnection.HTTP_OK;
                                        DeviceActivateManager.getInstance().saveDeviceActivateBean(bean);
                                        PrejudgeNatureBean temp = JSON.parseObject(response.toString(), PrejudgeNatureBean.class);
                                        temp.code = HttpURLConnection.HTTP_OK;
                                        temp.doAfterAgreed = PrejudgeConfig.getInstance().isUserAgreed() || !bean.isNatureChannel;
                                        String channel = temp.activityChannel;
                                        boolean isNature = temp.isNatureChannel;
                                        markPermissionGranted();
                                        saveActivityInfo(channel, isNature, temp.attributionStatus, !isNature);
                                        trackActivateSuccess(StringDecoder.decode(""), channel, isNature, bean.attributionStatus);
                                        dispatchPrejudgeResult(temp);
                                        prejudgeInFlight = false;
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage());
                                        trackActivateError(StringDecoder.decode(""), error.getMessage());
                                        if (deviceRetryCount == 0) {
                                            deviceRetryCount++;
                                            LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode(""));
                                            prejudgeInFlight = false;
                                            requestDeviceActivate();
                                        } else {
                                            PrejudgeNatureBean temp = new PrejudgeNatureBean();
                                            temp.code = HttpURLConnection.HTTP_INTERNAL_ERROR;
                                            dispatchPrejudgeResult(temp);
                                            prejudgeInFlight = false;
                                        }
                                    }
                                }
        );
    }

    private void dispatchPrejudgeResult(PrejudgeNatureBean temp) {
        pendingPrejudge = false;
        if (temp.code == HttpURLConnection.HTTP_OK && !temp.isNatureChannel) {
            PrejudgeConfig.getInstance().setNatureState(false, true);
        }
        List<PrejudgeCallback> listeners = pendingListeners;
        if (listeners != null) {
            for (PrejudgeCallback l : listeners) {
                l.onResult(temp);
            }
            listeners.clear();
        }
    }

    /**
     * 是否同意隐私协议
     *
     * @param agreed true-同意 false-拒绝
     */
    public synchronized void onPrivacyResult(boolean agreed) {
        if (agreed) {
            userAgreed = true;
            if (pendingPrejudge && mainProcessReady) {
                requestDeviceActivate();
            }
            requestAttribution();
        } else {
            attributionChecked = true;
            PrejudgeNatureBean temp = new PrejudgeNatureBean();
            temp.code = -2;
            dispatchPrejudgeResult(temp);
            DeviceActivateBean bean = new DeviceActivateBean();
            bean.code = -2;
            if (pendingCallback != null) {
                pendingCallback.onResult(bean);
                pendingCallback = null;
            }
        }
    }

    public boolean isPermissionGranted() {
        return preferences.getBoolean(StringDecoder.decode(""), false);
    }

    private void saveActivityInfo(String activityChannel, boolean isNatureChannel, int attributionStatus, boolean avoidOverwrite) {
        this.activityChannel = activityChannel;
        this.isNatureChannel = isNatureChannel;
        this.attributionStatus = attributionStatus;
        if (!TextUtils.isEmpty(activityChannel) && SceneAdSdk.getParams() != null) {
            SceneAdSdk.getParams().setActivityChannel(activityChannel);
        }
        if (avoidOverwrite) {
            if (!TextUtils.isEmpty(activityChannel)) {
                preferences.putString(StringDecoder.decode(""), activityChannel);
            }
            preferences.putBoolean(StringDecoder.decode(""), isNatureChannel);
            preferences.putInt(StringDecoder.decode(""), attributionStatus);
        }
    }

    private void markPermissionGranted() {
        preferences.putBoolean(StringDecoder.decode(""), true);
    }

    private void flushParams() {
        if (isNatureChannel) {
            return;
        }
        if (SceneAdSdk.getParams() != null) {
            SceneParamsManager.getOrCreate(SceneAdSdk.getParams()).initReadySources();//合入参数
        }
    }

    private void trackActivateSuccess(String action, String activityChannel, boolean isNatureChannel, int attributionStatus) {
        JSONObject trackParams = new JSONObject();
        try {
            trackParams.put(StringDecoder.decode(""), action);
            trackParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
            trackParams.put(StringDecoder.decode(""), activityChannel);
            trackParams.put(StringDecoder.decode(""), isNatureChannel);
            trackParams.put(StringDecoder.decode(""), attributionStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + trackParams.toString());
        StatisticsTracker.getInstance(SceneAdSdk.getApplication()).trackEvent(StringDecoder.decode(""), trackParams);
    }

    private void trackActivateError(String action, String errorMessage) {
        JSONObject trackParams = new JSONObject();
        try {
            trackParams.put(StringDecoder.decode(""), action);
            String msg = errorMessage != null ? errorMessage : StringDecoder.decode("");
            trackParams.put(StringDecoder.decode(""), msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + trackParams.toString());
        StatisticsTracker.getInstance(SceneAdSdk.getApplication()).trackEvent(StringDecoder.decode(""), trackParams);
    }

    /**
     * 恢复保存的基础状态（安装渠道、自然量标记、归因状态）
     */
    public void loadSavedState() {
        if (!loaded) {
            activityChannel = preferences.getString(StringDecoder.decode(""));
            isNatureChannel = preferences.getBoolean(StringDecoder.decode(""), true);
            attributionStatus = preferences.getInt(StringDecoder.decode(""));
            loaded = true;
        }
        if (!TextUtils.isEmpty(activityChannel) && SceneAdSdk.getParams() != null) {
            SceneAdSdk.getParams().setActivityChannel(activityChannel);
        }
    }

    /**
     * 判断是否是自然量
     */
    public boolean isNatureChannel() {
        return isNatureChannel;
    }

    /**
     * 上报激活事件
     *
     * @param acvateState 激活状态
     */
    public void reportEvent(int acvateState) {
        Application app = SceneAdSdk.getApplication();
        if (app == null) {
            return;
        }
        PrejudgeRequest request = new PrejudgeRequest(app);
        request.reportEvent(acvateState);
    }

    /**
     * 上报自定义激活事件，不在customizeCodeList中的状态不上报
     *
     * @param customizeState 激活状态
     */
    public void reportCustomEvent(int customizeState, String extraData) {
        Application app = SceneAdSdk.getApplication();
        if (app == null) {
            return;
        }
        if (deviceActivateBean != null && deviceActivateBean.customizeCodeList != null && !deviceActivateBean.customizeCodeList.isEmpty() && !deviceActivateBean.customizeCodeList.contains(String.valueOf(customizeState))) {
            LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode("") + customizeState + StringDecoder.decode(""));
            return;
        }
        PrejudgeRequest request = new PrejudgeRequest(app);
        request.reportCustomEvent(customizeState, extraData);
    }

    /**
     * 获取归因结果，已有结果时直接回调，否则等待归因请求完成
     */
    public void requestActivateResult(int type, ActivateCallback callback) {
        if (timestampRecorded) {
            callback.onResult(deviceActivateBean);
            return;
        }
        if (!Machine.isNetworkOK(SceneAdSdk.getApplication().getApplicationContext())) {
            DeviceActivateBean bean = new DeviceActivateBean();
            bean.code = -1;
            callback.onResult(bean);
            return;
        }
        if (attributionChecked) {
            DeviceActivateBean bean = new DeviceActivateBean();
            bean.code = -2;
            callback.onResult(bean);
            return;
        }
        synchronized (this) {
            pendingCallback = callback;
        }
        ThreadUtils.execute(() -> {
            onActivateEvent(type);
            requestAttribution();
        });
    }


}
