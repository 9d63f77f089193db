package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obraren.sceneadsdk.adcore.config.data.ConfigBean;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 介绍: 配置及当前城市管理
 */
public class LocationProvider {

    private static volatile LocationProvider instance;

    private Context context;
    private volatile ConfigBean config;
    private String cachedCity;


    private LocationProvider(Context context) {
        this.context = context.getApplicationContext();
        cachedCity = null;
    }

    public static LocationProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationProvider.class) {
                if (instance == null) {
                    instance = new LocationProvider(context);
                }
            }
        }

        return instance;
    }

    private void onConfigParsed(Callback<ConfigBean> callback, JSONObject json) {
        ConfigBean bean = JSON.parseObject(json.toString(), ConfigBean.class);
        config = bean;
        CallbackDispatcher.dispatchSuccess(callback, bean);
        EventBus.getDefault().post(new ConfigLoadedEvent(1, bean));

        if (config != null) {
            LogUtils.logi(StringDecoder.decode(""), StringDecoder.decode("") + config.getCurCity());
        }
    }

    public String getCurrentCity() {
        String city = null;
        if (config != null) {
            city = config.getCurCity();
        }

        if (TextUtils.isEmpty(city) && !TextUtils.isEmpty(cachedCity)) {
            city = cachedCity;
        }

        if (!TextUtils.isEmpty(city)) {
            cachedCity = city;
        }

        return city;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void requestConfig(Callback<ConfigBean> callback) {
        String url = RequestUtils.getApiHost() + StringDecoder.decode("") + StringDecoder.decode("");
        HttpRequestBuilder2.builder(context).setUrl(url)
                .setRetryCount(0)
                .setListener(response -> {
                    onConfigParsed(callback, response);
                })
                .setErrorListener(error -> {
                    CallbackDispatcher.dispatchFail(callback, error.getMessage());
                }).build()
                .sendPlain();
    }

    public void loadConfig(Callback<ConfigBean> callback) {
        if (config != null) {
            CallbackDispatcher.dispatchSuccess(callback, config);
        } else {
            requestConfig(callback);
        }
    }
}
