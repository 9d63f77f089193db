package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigRequest extends BaseApi {

    private final String tag = StringDecoder.decode("");

    public ConfigRequest(Context context) {
        super(context);
    }

    public void reportEvent(String path, JSONObject extras) {
        StatisticsManager.getInstance(mContext).track(path, extras);
    }

    public void postRequest(JSONObject extras, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {

        String url = getHostXmsensors(StringDecoder.decode(""));

        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put(StringDecoder.decode(""), extras);

            requestBuilder()
                    .setUrl(url)
                    .setParams(jsonParams)
                    .setListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .build()
                    .sendEncrypted();
        } catch (JSONException e) {
            LogUtils.loge(tag, e);
            e.printStackTrace();
        }
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }

}
