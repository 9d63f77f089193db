package unnamed;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.module.home.index.model.bean.ConfigBean;
import com.lorvaria.cleaner.utils.CommonSettingConfig;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient extends BaseVolleyClient {
    private volatile static ApiClient instance;

    public interface ApiPaths {
        String SUBMIT_DEVICE_INFO = StringDecoder.decode("");

        String FETCH_PRIVACY_POLICY = StringDecoder.decode("");

        String SUBMIT_USER_PARAMS = StringDecoder.decode("");
        String FETCH_USER_PROFILE = StringDecoder.decode("");
        String FETCH_DETAIL = StringDecoder.decode("");

        String FETCH_BANNERS = StringDecoder.decode("");
        String FETCH_MESSAGES = StringDecoder.decode("");

        String FETCH_ORDERS = StringDecoder.decode("");
        String FETCH_NOTICES = StringDecoder.decode("");


        String REQUEST_CONFIG = StringDecoder.decode("");
        String UPLOAD_DEVICE_INFO = StringDecoder.decode("");
        String UPLOAD_DEVICE_INFO_EXTRA = StringDecoder.decode("");
        String FETCH_APP_CONFIG = StringDecoder.decode("");
        String SUBMIT_DEVICE_STATUS = StringDecoder.decode("");
        String UPDATE_STATUS = StringDecoder.decode("");
        String REQUEST_BY_TYPE = StringDecoder.decode("");
    }


    public String baseUrl = StringDecoder.decode("");


    private ApiClient() {
        super(AppContextHolder.getContext());
    }

    // Encrypts the value and returns it Base64-encoded; empty input or failure gives ""
    private String encodeValue(String value) {
        try {
            if (!TextUtils.isEmpty(value)) {
                return AesCipher.getInstance().encrypt(value, StringDecoder.decode(""));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }


    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    @Override
    public String getRequestUrl() {
        return baseUrl;
    }

    @Deprecated
    public RequestHandle submitUserParams(RequestParams params,
                                          Response.Listener<JSONObject> successListener,
                                          Response.ErrorListener errorListener) throws Exception {
        String url = ApiUtils.buildUrl(ApiPaths.SUBMIT_USER_PARAMS, getRequestUrl(), DebugSwitch.isDebug());
        JSONObject map = ApiUtils.buildBaseParams(context);
        try {
            map.put(StringDecoder.decode(""), params.id);
            map.put(StringDecoder.decode(""), params.token);
            map.put(StringDecoder.decode(""), params.name);
            map.put(StringDecoder.decode(""), params.mold);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CommonJsonRequest currentRequest = new CommonJsonRequest(url, ApiUtils.wrapParams(map, DebugSwitch.isDebug()), successListener, errorListener);
        currentRequest.setIgnoreCache(true);
        requestQueue.add(currentRequest);
        return RequestHandle.of(currentRequest);
    }


    public RequestHandle requestConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        String url = ApiUtils.buildUrl(ApiPaths.REQUEST_CONFIG, getRequestUrl(), DebugSwitch.isDebug());
        JSONObject map = ApiUtils.buildBaseParams(context);
        CommonJsonRequest currentRequest = new CommonJsonRequest(url, ApiUtils.wrapParams(map, DebugSwitch.isDebug()), successListener, errorListener);
        currentRequest.setIgnoreCache(true);
        requestQueue.add(currentRequest);
        return RequestHandle.of(currentRequest);
    }

    public void fetchAppConfig(Observer<Boolean> callback) {
        uploadDeviceInfo(response -> {
            String value = response.optJSONObject(StringDecoder.decode("")).optString(StringDecoder.decode(""));
            boolean shouldShowPrepayPage = response.optJSONObject(StringDecoder.decode("")).optBoolean(StringDecoder.decode(""));
            response.optJSONObject(StringDecoder.decode("")).optBoolean(StringDecoder.decode(""));
            boolean shouldInvalidateAd = response.optJSONObject(StringDecoder.decode("")).optBoolean(StringDecoder.decode(""));
            AppPreferences.setPrepayUser(AppContextHolder.getContext(), shouldShowPrepayPage);
            AppPreferences.setShieldOutsideAd(AppContextHolder.getContext(), shouldInvalidateAd);

            List<ConfigBean> configBeans = JSON.parseArray(value, ConfigBean.class);
            CommonSettingConfig.getInstance().setConfigList(configBeans);
            AppPreferences.setCommonListConfig(value);

            TimingReporter.logPrimaryElapsed(true);
            if (callback != null) {
                callback.onChanged(true);
            }
        }, error -> {
            AppPreferences.setShieldOutsideAd(AppContextHolder.getContext(), true);
            TimingReporter.logPrimaryElapsed(false);
            if (callback != null) {
                callback.onChanged(false);
            }
        });
    }

    public void uploadDeviceInfo(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        String appChannel = ChannelHelper.getChannel(CommonApp.getInstance().getContext());

        String url = ApiUtils.buildUrl(ApiPaths.UPLOAD_DEVICE_INFO, getRequestUrl(), DebugSwitch.isDebug());
        JSONObject map = ApiUtils.buildBaseParams(context);
        try {
            if (TextUtils.isEmpty(appChannel)) {
                map.put(StringDecoder.decode(""), "");
            } else {
                map.put(StringDecoder.decode(""), encodeValue(appChannel));
            }
            map.put(StringDecoder.decode(""), FloatPrefs.getLong(AppContextHolder.getContext(), StringDecoder.decode(""), 100L));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + map.toString());
        CommonJsonRequest currentRequest = new CommonJsonRequest(url, ApiUtils.wrapParams(map, DebugSwitch.isDebug()), successListener, errorListener);
        currentRequest.setIgnoreCache(true);
        requestQueue.add(currentRequest);
        RequestHandle.of(currentRequest);
    }

    public RequestHandle fetchUserProfile(Response.Listener<JSONObject> successListener,
                                          Response.ErrorListener errorListener) throws Exception {
        String url = ApiUtils.buildUrl(ApiPaths.FETCH_USER_PROFILE, getRequestUrl(), DebugSwitch.isDebug());
        JSONObject map = ApiUtils.buildBaseParams(context);
        CommonJsonRequest currentRequest = new CommonJsonRequest(url, ApiUtils.wrapParams(map, DebugSwitch.isDebug()), successListener, errorListener);
        currentRequest.setIgnoreCache(true);
        requestQueue.add(currentRequest);
        return RequestHandle.of(currentRequest);
    }

    public RequestHandle fetchMessages(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        String url = ApiUtils.buildUrl(ApiPaths.FETCH_MESSAGES, getRequestUrl(), DebugSwitch.isDebug());
        JSONObject map = ApiUtils.buildBaseParams(context);
        CommonJsonRequest currentRequest = new CommonJsonRequest(url, ApiUtils.wrapParams(map, DebugSwitch.isDebug()), successListener, errorListener);
        currentRequest.setIgnoreCache(true);
        requestQueue.add(currentRequest);
        return RequestHandle.of(currentRequest);
    }

    public RequestHandle fetchOrders(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        String url = ApiUtils.buildUrl(ApiPaths.FETCH_ORDERS, getRequestUrl(), DebugSwitch.isDebug());
        JSONObject map = ApiUtils.buildBaseParams(context);
        CommonJsonRequest currentRequest = new CommonJsonRequest(url, ApiUtils.wrapParams(map, DebugSwitch.isDebug()), successListener, errorListener);
        currentRequest.setIgnoreCache(true);
        requestQueue.add(currentRequest);
        return RequestHandle.of(currentRequest);
    }

    public RequestHandle fetchBanners(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        String url = ApiUtils.buildUrl(ApiPaths.FETCH_BANNERS, getRequestUrl(), DebugSwitch.isDebug());
        JSONObject map = ApiUtils.buildBaseParams(context);
        CommonJsonRequest currentRequest = new CommonJsonRequest(url, ApiUtils.wrapParams(map, DebugSwitch.isDebug()), successListener, errorListener);
        currentRequest.setIgnoreCache(true);
        requestQueue.add(currentRequest);
        return RequestHandle.of(currentRequest);
    }

    public void updateStatus(int status) {
        String url = ApiUtils.buildUrl(ApiPaths.UPDATE_STATUS, getRequestUrl(), DebugSwitch.isDebug());
        JSONObject map = ApiUtils.buildBaseParams(context);
        try {
            map.put(StringDecoder.decode(""), status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommonJsonRequest currentRequest = new CommonJsonRequest(url, ApiUtils.wrapParams(map, DebugSwitch.isDebug()), null, null);
        currentRequest.setIgnoreCache(true);
        requestQueue.add(currentRequest);
    }

    public RequestHandle fetchNotices(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        String url = ApiUtils.buildUrl(ApiPaths.FETCH_NOTICES, getRequestUrl(), DebugSwitch.isDebug());
        JSONObject map = ApiUtils.buildBaseParams(context);
        CommonJsonRequest currentRequest = new CommonJsonRequest(url, ApiUtils.wrapParams(map, DebugSwitch.isDebug()), successListener, errorListener);
        currentRequest.setIgnoreCache(true);
        requestQueue.add(currentRequest);
        return RequestHandle.of(currentRequest);
    }


    public RequestHandle fetchPrivacyPolicy(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String url = ApiUtils.buildUrl(ApiPaths.FETCH_PRIVACY_POLICY, getRequestUrl(), DebugSwitch.isDebug());
        JSONObject map = ApiUtils.buildBaseParams(context);
        CommonJsonRequest currentRequest = new CommonJsonRequest(url, ApiUtils.wrapParams(map, DebugSwitch.isDebug()), successListener, errorListener);
        currentRequest.setIgnoreCache(true);
        requestQueue.add(currentRequest);
        return RequestHandle.of(currentRequest);
    }

    public RequestHandle submitDeviceStatus(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String url = ApiUtils.buildUrl(ApiPaths.SUBMIT_DEVICE_STATUS, getRequestUrl(), DebugSwitch.isDebug());
        JSONObject map = ApiUtils.buildBaseParams(context);
        String appChannel = ChannelHelper.getChannel(CommonApp.getInstance().getContext());
        if (TextUtils.isEmpty(appChannel)) {
            map.put(StringDecoder.decode(""), "");
        } else {
            map.put(StringDecoder.decode(""), encodeValue(appChannel));
        }
        map.put(StringDecoder.decode(""), FloatPrefs.getLong(AppContextHolder.getContext(), StringDecoder.decode(""), 100L));
        CommonJsonRequest currentRequest = new CommonJsonRequest(url, ApiUtils.wrapParams(map, DebugSwitch.isDebug()), successListener, errorListener);
        currentRequest.setIgnoreCache(true);
        requestQueue.add(currentRequest);
        return RequestHandle.of(currentRequest);
    }

    public RequestHandle submitDeviceInfo(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String url = ApiUtils.buildUrl(ApiPaths.SUBMIT_DEVICE_INFO, getRequestUrl(), DebugSwitch.isDebug());
        JSONObject map = ApiUtils.buildBaseParams(context);
        String appChannel = ChannelHelper.getChannel(CommonApp.getInstance().getContext());
        if (TextUtils.isEmpty(appChannel)) {
            map.put(StringDecoder.decode(""), "");
        } else {
            map.put(StringDecoder.decode(""), encodeValue(appChannel));
        }
        map.put(StringDecoder.decode(""), FloatPrefs.getLong(AppContextHolder.getContext(), StringDecoder.decode(""), 100L));
        CommonJsonRequest currentRequest = new CommonJsonRequest(url, ApiUtils.wrapParams(map, DebugSwitch.isDebug()), successListener, errorListener);
        currentRequest.setIgnoreCache(true);
        requestQueue.add(currentRequest);
        return RequestHandle.of(currentRequest);
    }

    public void reportEvent(String type) {
        requestByType(type, response -> {
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + type);
        }, error -> {
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + type);
        });
    }

    public RequestHandle fetchDetail(String mold, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String url = ApiUtils.buildUrl(ApiPaths.FETCH_DETAIL, getRequestUrl(), DebugSwitch.isDebug());
        JSONObject map = ApiUtils.buildBaseParams(context);
        map.put(StringDecoder.decode(""), mold);
        CommonJsonRequest currentRequest = new CommonJsonRequest(url, ApiUtils.wrapParams(map, DebugSwitch.isDebug()), successListener, errorListener);
        currentRequest.setIgnoreCache(true);
        requestQueue.add(currentRequest);
        return RequestHandle.of(currentRequest);
    }

    private RequestHandle requestByType(String type, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        String url = ApiUtils.buildUrl(ApiPaths.REQUEST_BY_TYPE, getRequestUrl(), DebugSwitch.isDebug());
        JSONObject map = ApiUtils.buildBaseParams(context);
        try {
            // a type that is not a number is sent as 0
            int typeValue = 0;
            if (!type.isEmpty()) {
                try {
                    typeValue = Integer.parseInt(type);
                } catch (Exception ignored) {
                }
            }
            map.put(StringDecoder.decode(""), typeValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommonJsonRequest currentRequest = new CommonJsonRequest(url, ApiUtils.wrapParams(map, DebugSwitch.isDebug()), successListener, errorListener);
        currentRequest.setIgnoreCache(true);
        requestQueue.add(currentRequest);
        return RequestHandle.of(currentRequest);
    }

}
