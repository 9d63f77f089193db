package unnamed;

import android.content.Context;

import c.x.s.InsideGuideService;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;
import com.obraren.sceneadsdk.base.utils.device.Machine;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeedbackTask extends BaseApi {
    private static final String logTag = InsideGuideService.TAG + StringDecoder.decode("");


    public FeedbackTask(Context context) {
        super(context);
    }

    public static String getLogTag() {
        return logTag;
    }

    @Override
    public String getHost() {
        IModuleSceneAdService sceneAdService = ServiceLocator.getService(IModuleSceneAdService.class);
        if (sceneAdService.getNetMode() == 0) {
            return StringDecoder.decode("");
        } else if (sceneAdService.getNetMode() == 2) {
            return StringDecoder.decode("");
        } else if (sceneAdService.getNetMode() == 3) {
            return StringDecoder.decode("");
        } else {
            return StringDecoder.decode("");
        }
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }

    public void submitFeedback(String qq, String questionType, String description) {
        String url = getUrl(StringDecoder.decode(""));

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), description);
            jsonObject.put(StringDecoder.decode(""), qq);
            jsonObject.put(StringDecoder.decode(""), questionType);
            jsonObject.put(StringDecoder.decode(""), Machine.getUserAgentWeb());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestBuilder().setUrl(url).setParams(jsonObject).setListener(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.logd(getLogTag(), StringDecoder.decode(""));
            }
        }).setErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.loge(getLogTag(), error.getMessage());
            }
        }).setMethod(1).build().sendEncrypted();
    }
}
