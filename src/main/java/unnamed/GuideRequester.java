package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import c.x.s.InsideGuideService;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 请求并解析引导配置
 */
public final class GuideRequester extends BaseApi {

    private static final String logTag = InsideGuideService.TAG + StringDecoder.decode("");
    private Response.Listener<GuideConfig> listener;

    public GuideRequester(Context context){
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }

    @NonNull
    public GuideConfig parseConfig(@NonNull JSONObject object){
        LogUtils.logd(logTag, object.toString());
        GuideConfig config = new GuideConfig();
        config.enabled = object.optBoolean(StringDecoder.decode(""), false);
        config.weight = object.optInt(StringDecoder.decode(""), 30);
        config.priority = object.optInt(StringDecoder.decode(""), 3600);
        config.position = object.optInt(StringDecoder.decode(""), 5);
        config.closable = object.optBoolean(StringDecoder.decode(""), false);
        config.bidding = object.optBoolean(StringDecoder.decode(""), false);
        config.loaded = object.optBoolean(StringDecoder.decode(""), false);
        config.clickable = object.optBoolean(StringDecoder.decode(""), false);
        config.autoClose = object.optBoolean(StringDecoder.decode(""), false);
        if(object.isNull(StringDecoder.decode(""))) return config;
        JSONArray sources = object.optJSONArray(StringDecoder.decode(""));
        if(sources == null || sources.length() == 0) return config;
        ArrayList<GuideDetail> guideDetails = new ArrayList<>(sources.length());
        for(int i = 0; i < sources.length(); i++){
            GuideDetail detail = new GuideDetail();
            JSONObject obj = sources.optJSONObject(i);
            detail.setSourceId(obj.optString(StringDecoder.decode("")));
            detail.setSourceName(obj.optString(StringDecoder.decode("")));
            detail.setSourceType(obj.optString(StringDecoder.decode("")));
            detail.setDescription(obj.optString(StringDecoder.decode("")));
            detail.setIconUrl(obj.optString(StringDecoder.decode(""), null));
            detail.setJumpUrl(obj.optString(StringDecoder.decode(""), null));
            detail.setExtra(obj.optString(StringDecoder.decode(""), null));
            guideDetails.add(detail);
        }
        config.sources = guideDetails;
        return config;
    }

    public void requestConfig(Response.Listener<GuideConfig> listener){
        String url = getUrl(StringDecoder.decode(""));
        JSONObject object = new JSONObject();
        this.listener = listener;
        LogUtils.logd(logTag, url);
        requestBuilder().setUrl(url)
                .setParams(object)
                .setListener(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if(response == null) {
                            return;
                        }
                        GuideConfig config = parseConfig(response);
                        if(getListener(GuideRequester.this) != null) getListener(GuideRequester.this).onResponse(config);
                    }
                }).setErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.loge(getLogTag(), error.getMessage());
            }
        })
                .setMethod(0)
                .build()
                .sendPlain();
    }

    public static Response.Listener getListener(GuideRequester requester){
        return requester.listener;
    }

    public static String getLogTag(){
        return logTag;
    }
}
