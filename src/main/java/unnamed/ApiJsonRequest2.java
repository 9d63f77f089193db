package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.obraren.sceneadsdk.base.net.QuavafenServerError;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiJsonRequest2 extends JsonObjectRequest {

    public static final int CODE_SUCCESS = 0; //成功

    public static final int CODE_FAILURE = -1;  //失败

    public static final int CODE_SERVER_ERROR = -2;

    public static final int CODE_PARAM_ERROR = -3;

    public static final int CODE_NETWORK_ERROR = -4;
    private String token;
    private int successCode = CODE_SUCCESS;


    public ApiJsonRequest2(int method, String url, JSONObject jsonRequest, String token, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this(method, url, jsonRequest, token, listener, errorListener, CODE_SUCCESS);
    }

    /**
     * volley的发送请求
     *
     * @param method
     * @param url
     * @param jsonRequest
     * @param token
     * @param listener
     * @param errorListener
     * @param successCode   接口返回此值时表示成功
     */
    public ApiJsonRequest2(int method, String url, JSONObject jsonRequest, String token, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int successCode) {
        super(method, url, jsonRequest, listener, errorListener);
        this.token = token;
        try {
            JSONObject tokenJson = new JSONObject(token);
            if (tokenJson.has(StringDecoder.decode(""))) {
                tokenJson.remove(StringDecoder.decode(""));
                this.token = tokenJson.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.successCode = successCode;
    }

    @Override
    public void deliverResponse(JSONObject response) {
        LogUtils.logi(StringDecoder.decode(""),StringDecoder.decode("")+response);
        try {
            int code = response.optInt(StringDecoder.decode(""));
            if (code == successCode) {
                JSONObject data = response.optJSONObject(StringDecoder.decode(""));
                super.deliverResponse(data);
            } else {
                String message = response.optString(StringDecoder.decode(""));
                QuavafenServerError serverError = new QuavafenServerError();
                serverError.setErrorCode(code);
                serverError.setMessage(message);
                deliverError(serverError);
            }
        } catch (Exception e) {
            if (LogUtils.isLogEnable()) {
                e.printStackTrace();
            }
            ParseError parseError = new ParseError(e);
            parseError.setStackTrace(e.getStackTrace());
            deliverError(parseError);
        }
    }

    @Override
    public byte[] getBody() {
        return super.getBody();
    }

    @Override
    public String getBodyContentType() {
        return StringDecoder.decode("");
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        if (!TextUtils.isEmpty(token)) {
            Map<String, String> headers = new HashMap<>();
            headers.put(StringDecoder.decode(""), token);
            return headers;
        }
        return super.getHeaders();
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = FileUtils2.gunzipToString(response.data);
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }
}
