package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.obraren.sceneadsdk.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.obraren.sceneadsdk.adcore.ad.loader.config.GlobalConfigBean;

import org.json.JSONObject;

import java.util.List;

/**
 * Requests the ad configs from the server: the global config (show limits, bid prices, source
 * ids), the sampling rate of the statistics and the product id to ad position map.
 */
public final class ConfigRequester {

    private static final String PATH_GLOBAL_CONFIG = StringDecoder.decode("");
    private static final String PATH_RATE_CONFIG = StringDecoder.decode("");
    private static final String PATH_POSITION_CONFIG = StringDecoder.decode("");

    private static volatile ConfigRequester instance;

    private final Context context;

    private ConfigRequester(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ConfigRequester getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigRequester.class) {
                if (instance == null) {
                    instance = new ConfigRequester(context);
                }
            }
        }
        return instance;
    }

    public void requestGlobalConfig(Callback<GlobalConfigBean> callback) {
        request(PATH_GLOBAL_CONFIG, callback, data -> JSON.parseObject(data.toString(), GlobalConfigBean.class));
    }

    public void requestRateConfig(Callback<RateConfig> callback) {
        request(PATH_RATE_CONFIG, callback, data -> JSON.parseObject(data.toString(), RateConfig.class));
    }

    public void requestPositionConfig(Callback<List<AdProdID2PosAdIDBean>> callback) {
        request(PATH_POSITION_CONFIG, callback,
                data -> JSON.parseArray(data.optString("list", "[]"), AdProdID2PosAdIDBean.class));
    }

    private interface Parser<T> {
        T parse(JSONObject data);
    }

    private <T> void request(String path, Callback<T> callback, Parser<T> parser) {
        HttpRequestBuilder2.builder(context)
                .setUrl(RequestUtils.buildUrl(path))
                .setMethod(Request.Method.POST)
                .setListener(response -> {
                    JSONObject data = RequestUtils.getDataObject(response);
                    T result = null;
                    String error = null;
                    if (data == null) {
                        error = "no data in " + path;
                    } else {
                        try {
                            result = parser.parse(data);
                        } catch (RuntimeException e) {
                            error = e.getMessage();
                        }
                    }
                    if (result != null) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFail(error != null ? error : "empty " + path);
                    }
                })
                .setErrorListener(error -> callback.onFail(error.getMessage()))
                .build()
                .sendPlain();
    }
}
