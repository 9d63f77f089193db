package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.sceneadsdk.base.beans.wx.WxLoginResult;
import com.obraren.sceneadsdk.base.beans.wx.WxUserLoginResult;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class WxLoginManager {

    private static final String STORE_NAME = StringDecoder.decode("");
    private static final String CTIME_KEY = StringDecoder.decode("");

    private long ctime;
    private final WxAccountStore requestManager;
    private WxUserLoginResult userLoginResult;
    private boolean weixinBound;
    private boolean aliBound;
    private final List<Response.Listener<WxUserLoginResult>> loginListeners;
    private final List<Response.ErrorListener> errorListeners;

    public WxLoginManager(Context context) {
        this.requestManager = new WxAccountStore(context);
        this.loginListeners = new CopyOnWriteArrayList<>();
        this.errorListeners = new CopyOnWriteArrayList<>();
        this.ctime = MmkvFactory.getMmkv(STORE_NAME).decodeLong(CTIME_KEY);
    }

    private void handleLoginResponse(JSONObject response) {
        LogUtils.logi(null, StringDecoder.decode("") + response);
        this.userLoginResult = JSON.parseObject(response.toString(), WxUserLoginResult.class);
        saveCtime(this.userLoginResult.getCtime());
        if (this.userLoginResult != null && this.userLoginResult.isBindWeixinFlag()) {
            weixinBound = true;
        }
    }

    private void handleWxLoginResponse(Response.Listener listener, JSONObject response) {
        LogUtils.logi(null, StringDecoder.decode("") + response);
        this.userLoginResult = JSON.parseObject(response.toString(), WxUserLoginResult.class);
        saveCtime(this.userLoginResult.getCtime());
        if (this.userLoginResult != null && this.userLoginResult.isBindWeixinFlag()) {
            this.weixinBound = true;
        }
        if (listener != null) {
            listener.onResponse(this.userLoginResult);
        }
    }

    private void handleUserInfoResponse(JSONObject response) {
        userLoginResult = JSON.parseObject(response.toString(), WxUserLoginResult.class);
        if (userLoginResult != null) {
            AttributionManager.getInstance().onPrivacyResult(true);
            this.weixinBound = userLoginResult.isBindWeixinFlag();
            this.aliBound = userLoginResult.isBindAliFlag();
            ServerClock.setServerTime(userLoginResult.getCurrentTimeStamp());
            saveCtime(userLoginResult.getCtime());
        }
        for (Response.Listener<WxUserLoginResult> listener : loginListeners) {
            if (listener != null) {
                listener.onResponse(userLoginResult);
            }
        }

        loginListeners.clear();
        errorListeners.clear();
    }

    private void handleUserInfoError(VolleyError error) {
        AttributionManager.getInstance().onPrivacyResult(false);
        for (Response.ErrorListener listener : errorListeners) {
            if (listener != null) {
                listener.onErrorResponse(error);
            }
        }

        loginListeners.clear();
        errorListeners.clear();
    }

    private void saveCtime(long ctime) {
        if (ctime == 0) {
            return;
        }
        this.ctime = ctime;
        MmkvFactory.getMmkv(STORE_NAME).encode(CTIME_KEY, this.ctime);
    }

    public void bindWeixin(String avatarUrl, String nickName, String openId, String unionId) {
        if (weixinBound) {
            LogUtils.logi(null, StringDecoder.decode(""));
            return;
        }

        requestManager.wxLogin(avatarUrl, nickName, openId, unionId, response -> {
            handleLoginResponse(response);
        }, error -> {
            LogUtils.loge(null, StringDecoder.decode("") + error.getMessage());
        });
    }

    public void loginWithWeixin(WxLoginResult loginResult, Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
        if (loginResult == null) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(StringDecoder.decode("")));
            }
            return;
        }

        WxLoginResult.UserInfo userInfo = loginResult.getUserInfo();

        String userName = userInfo != null ? userInfo.getNickName() : "";
        String avatarUrl = userInfo != null ? userInfo.getIconUrl() : "";
        String openId = loginResult.getOpenId();
        String unionId = loginResult.getUnionId();
        requestManager.wxLogin(avatarUrl, userName, openId, unionId, response -> {
            handleWxLoginResponse(listener, response);
        }, error -> {
            LogUtils.loge(null, StringDecoder.decode("") + error.getMessage());
            if (errorListener != null) {
                errorListener.onErrorResponse(error);
            }
        });
    }

    /**
     * 需要先获取到用户登录信息，否则直接回调错误
     */
    public void requestWithSecondaryParam(String value, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        if (userLoginResult == null) {
            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode("")));
            return;
        }

        Map<String, String> extraParams = new HashMap<>();
        extraParams.put(StringDecoder.decode(""), value);

        requestManager.postWithParams(extraParams, listener, errorListener);
    }

    /**
     * 需要先获取到用户登录信息，否则直接回调错误
     */
    public void requestWithParam(String value, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        if (userLoginResult == null) {
            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode("")));
            return;
        }

        Map<String, String> extraParams = new HashMap<>();
        extraParams.put(StringDecoder.decode(""), value);

        requestManager.postWithParams(extraParams, listener, errorListener);
    }

    public long getCtime2() {
        return ctime;
    }

    public WxUserLoginResult getUserLoginResult() {
        return userLoginResult;
    }

    public boolean isAliBound() {
        return aliBound;
    }

    public boolean isWeixinBound() {
        return weixinBound;
    }

    /**
     * 获取用户登录信息，已有结果时直接回调，请求进行中时只登记回调
     */
    public void fetchUserLoginResult(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
        if (userLoginResult != null) {
            if (listener != null) {
                listener.onResponse(userLoginResult);
            }
            return;
        }

        if (loginListeners.isEmpty() && errorListeners.isEmpty()) {
            loginListeners.add(listener);
            errorListeners.add(errorListener);
            requestManager.fetchUserInfo(response -> {
                handleUserInfoResponse(response);
            }, error -> {
                handleUserInfoError(error);
            });
        } else {
            loginListeners.add(listener);
            errorListeners.add(errorListener);
            LogUtils.logi(null, StringDecoder.decode(""));
        }
    }

    /**
     * 重新请求用户登录信息
     */
    public void refreshUserLoginResult(Response.Listener<WxUserLoginResult> listener, Response.ErrorListener errorListener) {
        requestManager.refreshUserInfo(response -> {
            if (listener != null) {
                listener.onResponse(JSON.parseObject(response.toString(), WxUserLoginResult.class));
            }
        }, error -> {
            if (errorListener != null) {
                LogUtils.logw(null, StringDecoder.decode("") + error.getMessage());
                errorListener.onErrorResponse(error);
            }
        });
    }
}
