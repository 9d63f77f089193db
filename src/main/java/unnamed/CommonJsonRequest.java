package unnamed;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.LogUtils;
import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.net.CommonServerError;
import com.lorvaria.cleaner.net.CommonServerErrorEx;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * common json request
 */
public class CommonJsonRequest extends JsonObjectRequest {

    public static final int STATUS_OK = 1;

    private String url;
    private String requestBody;
    private Context appContext;
    private boolean ignoreCache = false;

    public CommonJsonRequest(int method, String url, @Nullable JSONObject jsonRequest, Response.Listener<JSONObject> listener, @Nullable Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.url = url;
        this.requestBody = jsonRequest != null ? jsonRequest.toString() : null;
        init();
    }

    public CommonJsonRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
        this.url = url;
        this.requestBody = jsonRequest.toString();
        init();
    }

    private void init() {
        appContext = CommonApp.getInstance().getContext();
        setRetryPolicy(new DefaultRetryPolicy(10000, 0, 0));
    }

    @Override
    public void deliverResponse(JSONObject response) {
        LegacyLogger.logAndReport(StringDecoder.decode(""), StringDecoder.decode("") + url + StringDecoder.decode("") + requestBody + "\n " + response.toString());
        JSONObject responseJSONObject;
        try {
            responseJSONObject = response.optJSONObject(StringDecoder.decode(""));
            if (null != responseJSONObject) {
                int status = responseJSONObject.optInt(StringDecoder.decode(""));
                int errorCode = responseJSONObject.optInt(StringDecoder.decode(""), 0);
                LogUtils.dTag(StringDecoder.decode(""), url);
                LogUtils.dTag(StringDecoder.decode(""), requestBody);
                LogUtils.json(StringDecoder.decode(""), response.toString());
                if (status == STATUS_OK && errorCode == 0) {
                    super.deliverResponse(response);
                }
                else {
                    CommonServerErrorEx customizedError = buildServerError(url, requestBody, response, responseJSONObject, status);
                    super.deliverError(customizedError);
                }
            }
            else {
                boolean _success = response.optBoolean(StringDecoder.decode(""));
                if (_success) {
                    super.deliverResponse(response);
                }
                else {
                    int code = response.optInt(StringDecoder.decode(""));
                    int errorCode = response.optInt(StringDecoder.decode(""));
                    String message = response.optString(StringDecoder.decode(""));
                    CommonServerError error = new CommonServerError(response.toString());
                    error.setErrorCode(code);
                    error.setErrorCode(errorCode != 0 ? errorCode : code);
                    error.setMessage(message);
                    super.deliverError(error);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.deliverError(new ParseError(e));
        }
    }

    public void setIgnoreCache(boolean ignoreCache) {
        this.ignoreCache = ignoreCache;
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        LegacyLogger.logAndReport(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage() + "   " + url);
    }


    @Override
    public String getBodyContentType() {
        if (ignoreCache) {
            return StringDecoder.decode("") + getParamsEncoding();
        }
        return StringDecoder.decode("") + getParamsEncoding();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        String headerValue = ApiUtils.buildDeviceInfo(appContext).toString();
        if (DebugSwitch.isDebug()) {
            com.lorvaria.base.utils.LogUtils.e(StringDecoder.decode("") + headerValue);
        }
        headers.put(StringDecoder.decode(""), headerValue);
        return headers;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = BytesUtils.bytesToString(response.data);
            Map<String, String> responseHeaders = response.headers;
            if (responseHeaders != null) {
                if (responseHeaders.get(StringDecoder.decode("")) != null
                        && response.headers.get(StringDecoder.decode("")).startsWith(StringDecoder.decode(""))
                        ) {
                    byte[] decodeKey = StringDecoder.decode("").getBytes();
                    byte[] encodeData = Base64.decode(jsonString.getBytes(), Base64.DEFAULT);
                    byte[] decodeData = AesUtils.decrypt(encodeData, decodeKey);
                    jsonString = new String(decodeData);
                }
            }
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        }
    }

    public static CommonServerErrorEx buildServerError(String url, String requestBody, final JSONObject response, JSONObject responseJSONObject, int status) {
        int errorCode = responseJSONObject.optInt(StringDecoder.decode(""));
        final String message = responseJSONObject.optString(StringDecoder.decode(""));
        if (errorCode == 4) {
            DelayTask.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils2.showToast(AppContext2.getContext(), message);
                }
            });
        }
        CommonServerErrorEx customizedError = new CommonServerErrorEx(StringDecoder.decode("") + response.toString());
        customizedError.setStatus(status);
        customizedError.setErrorCode(errorCode);
        customizedError.setMessage(message);
        return customizedError;
    }

}
