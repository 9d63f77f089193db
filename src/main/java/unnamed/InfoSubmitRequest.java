package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

public class InfoSubmitRequest extends BaseApi {
    private static final String URL_PATH = StringDecoder.decode("");
    
    public InfoSubmitRequest(Context context) {
        super(context);
    }

    public void submitInfo(String contact, String title, String content, String deviceInfo,
                         Response.Listener<JSONObject> responseListener, Response.ErrorListener errorListener) {
        final JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), contact);
            params.put(StringDecoder.decode(""), title);
            params.put(StringDecoder.decode(""), content);
            params.put(StringDecoder.decode(""), deviceInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestBuilder().setUrl(getUrl(URL_PATH))
                .setParams(params)
                .setListener(responseListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build()
                .sendEncrypted();
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }

    @Override
    public String getUrl(String urlPath, String reqType) {
        return RequestUtils.buildUniqueId(RequestUtils.getReportHost(), urlPath, reqType);
    }
}
