package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lorvaria.base.bean.mine.account.UserInfoBean;
import com.lorvaria.base.router.main.IMainServiceOld;
import com.lorvaria.base.utils.LogUtils;
import com.lorvaria.cleaner.module.home.index.model.bean.AppStartBean;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@Deprecated
@Route(path = "/main/provider/MainService")
public class MainServiceProvider implements IMainServiceOld {

    private void applyStartConfig(JSONObject json) {
        if(DebugSwitch.isDebug()) {
            Log.i(StringDecoder.decode(""), StringDecoder.decode("") + json.optJSONObject(
                    StringDecoder.decode("")).toString());
            DelayTask.post(() -> {
                LogUtils.log(StringDecoder.decode(""), StringDecoder.decode("") + json.optJSONObject(
                        StringDecoder.decode("")).toString());
            });
        }

        AppStartBean appStartBean = JSON.parseObject(
                json.optJSONObject(StringDecoder.decode("")).optString(StringDecoder.decode("")),
                AppStartBean.class);

        Map<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(""), appStartBean.channel);
        map.put(StringDecoder.decode(""), AppPreferences.isReviewModel(context) ?
                StringDecoder.decode("") :
                StringDecoder.decode(""));
        map.put(StringDecoder.decode(""), StringDecoder.decode(""));
        StatisticsTracker.getInstance(context).trackEvent(StringDecoder.decode(""), map);

        boolean noGuide = json.optJSONObject(StringDecoder.decode("")).optBoolean(StringDecoder.decode(""));

        CommonSettingConfig.getInstance().setNoGuide(noGuide);

        EventBusHelper.getInstance().refresh();



        if (!TextUtils.isEmpty(appStartBean.deepOptimize) && StringDecoder.decode("").equalsIgnoreCase(appStartBean.deepOptimize)
                && StringDecoder.decode("").equals(StringDecoder.decode(""))) {

            String channel;
            if (!TextUtils.isEmpty(appStartBean.channel)) {
                channel = appStartBean.channel;
            } else {
                channel = ChannelReader.getChannel(context);
            }
            SceneAdSdk.initCsjUroiSdk(StringDecoder.decode(""), channel);
        }
        EventTracker4.trackCheckActivityChannel(true, appStartBean.channel);

        TimingReporter.logPrimaryFinal(true);
    }

    private void loadStartupData(ResultCallback2<Boolean> resultCallback) {

        LogUtils.log(StringDecoder.decode(""), StringDecoder.decode(""));

        EventTracker3.trackCommonEvent(StringDecoder.decode(""));

        ApiClient.getInstance().fetchAppConfig(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loaded) {

            }
        });

        HttpClient.getInstance().fetchConfig(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                EventTracker3.trackCommonEvent(StringDecoder.decode(""));

                boolean review = jsonObject.optBoolean(StringDecoder.decode(""));
                EventTracker3.trackCommonEvent(StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), String.valueOf(review));
                AppPreferences.setReviewModel(AppContext2.getContext(), review);
                if (resultCallback != null) {
                    resultCallback.onSuccess(true);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                EventTracker3.trackCommonEvent(StringDecoder.decode("") + volleyError.getMessage());
                if (resultCallback != null) {
                    resultCallback.onFailure(StringDecoder.decode(""));
                }
            }
        });
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void submitDeviceInfo() {
        String token = ServiceRouter.getInstance().getAccountService().getToken();

        if (!TextUtils.isEmpty(token)) {
            try {
                LogUtils.log(StringDecoder.decode(""), StringDecoder.decode(""));
                ApiClient.getInstance().submitDeviceInfo(jsonObject -> {
                    applyStartConfig(jsonObject);
                }, error -> {
                    EventBusHelper.getInstance().refresh();
                    TimingReporter.logPrimaryFinal(false);
                    EventTracker4.trackCheckActivityChannel(false, error.getMessage());
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public Context context;

    @Override
    public void onNativeAdLoaded(boolean nativeAdLoadSuc) {
    }

    @Override
    public void handleAutoClosed(boolean autoClosed) {
    }

    @Override
    public void fetchOrders(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        ApiClient.getInstance().fetchOrders(listener, errorListener);
    }

    @Override
    public void fetchBanners(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        ApiClient.getInstance().fetchBanners(listener, errorListener);
    }

    @Override
    public void fetchMessages(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        ApiClient.getInstance().fetchMessages(listener, errorListener);
    }

    @Override
    public void fetchUserProfile(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        ApiClient.getInstance().fetchUserProfile(listener, errorListener);
    }

    @Override
    public void submitUserParams(RequestParams params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        HttpClient.getInstance().submitUserParams(params, listener, errorListener);
    }

    @Override
    public void fetchDetail(String id) {
        try {
            ApiClient.getInstance().fetchDetail(id, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    LogUtils.log(StringDecoder.decode(""), StringDecoder.decode("") + jsonObject.toString());
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    LogUtils.log(StringDecoder.decode(""), StringDecoder.decode("") + volleyError.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchPrivacyPolicy(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        try {
            ApiClient.getInstance().fetchPrivacyPolicy(listener, errorListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void submitDeviceStatus() {
        try {
            ApiClient.getInstance().submitDeviceStatus(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshBanners() {
        ApiClient.getInstance().fetchBanners(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    @Override
    public void requestHomeData(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        ApiClient.getInstance().fetchNotices(listener, errorListener);
    }

    @Override
    public void notifyStartup() {
    }

    @Override
    public void fetchScrollers(Response.Listener<JSONObject> listener, Response.ErrorListener listener1) {
    }

    @Override
    public void initAccountAndReport(String id, boolean review, ResultCallback2<Boolean> resultCallback) {
        String token = ServiceRouter.getInstance().getAccountService().getToken();
        EventTracker3.trackCommonEvent(StringDecoder.decode(""));

        if (TextUtils.isEmpty(token)) {
            EventTracker3.trackCommonEvent(StringDecoder.decode(""));
            ServiceRouter.getInstance().getAccountService().registerCallback(new AccountCallback() {


                @Override
                public void onMessage(String s) {
                    TimingReporter.logPrimaryEnd(false);
                    LogUtils.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    EventTracker3.trackCommonEvent(StringDecoder.decode(""));
                    reportChannel(id, review, resultCallback);
                }

                @Override
                public void onUserInfoReceived(UserInfoBean userInfoBean) {
                    TimingReporter.logPrimaryEnd(true);
                    LogUtils.log(StringDecoder.decode(""), StringDecoder.decode("") + JSON.toJSON(
                            userInfoBean).toString());
                    LogUtils.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    EventTracker3.trackCommonEvent(StringDecoder.decode(""));
                    reportChannel(id, review, resultCallback);
                }
            });
            return;
        }
        EventBusHelper.getInstance().sync();
        LogUtils.log(StringDecoder.decode(""), StringDecoder.decode(""));
        EventTracker3.trackCommonEvent(StringDecoder.decode(""));
        reportChannel(id, review, resultCallback);
        TimingReporter.logPrimaryEnd(true);
    }

    @Override
    public void reportChannel(String channel, boolean review, ResultCallback2<Boolean> resultCallback) {
        EventTracker3.trackCommonEvent(
                StringDecoder.decode(resultCallback == null ? "" : ""));
        ApiClient.getInstance().reportEvent(channel);
        HttpClient.getInstance().fetchStatus(channel,
                review, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        EventTracker3.trackCommonEvent(StringDecoder.decode(""));
                        if (resultCallback != null) {
                            forwardCallback(MainServiceProvider.this, resultCallback);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        EventTracker3.trackCommonEvent(StringDecoder.decode("") + volleyError.getMessage());
                        if (resultCallback != null) {
                            forwardCallback(MainServiceProvider.this, resultCallback);
                        }
                    }
                });
    }

    @Override
    public void bindWeixin(RequestParams params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        new WxAccountStore(context).wxLogin(params.headImgUrl, params.nickName, params.id, null, listener, errorListener);
    }

    @Override
    public void requestUploadInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        new WxAccountStore(context).requestUploadInfo(listener, errorListener);
    }

    @Override
    public void updateHeadImgUrl(String headImgUrl) {
        new WxAccountStore(context).updateHeadImgUrl(headImgUrl);
    }

    public static void forwardCallback(MainServiceProvider mainServiceProvider, ResultCallback2<Boolean> resultCallback) {
        mainServiceProvider.loadStartupData(resultCallback);
    }
}
