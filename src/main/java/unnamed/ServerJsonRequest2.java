package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.net.CommonServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerJsonRequest2 extends JsonObjectRequest {
    private final HashMap<String, String> headers;
    private String requestUrl;
    private JSONObject requestBody;

    public ServerJsonRequest2(int method, String url, JSONObject requestBody,
                              HashMap<String, String> headers,
                              Response.Listener<JSONObject> listener,
                              Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
        this.headers = headers;
        this.requestUrl = url;
        this.requestBody = requestBody;
        initRetryPolicy();
    }

    private void initRetryPolicy() {
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10000, 0, 0f);
        setRetryPolicy(retryPolicy);
    }

    @Override
    public void deliverResponse(JSONObject response) {
        if (DebugLogger.isEnabled()) {
            DebugLog.debugWithTag(StringDecoder.decode(""),
                    StringDecoder.decode("") + requestUrl);
            if (this.requestBody != null) {
                DebugLog.debugWithTag(StringDecoder.decode(""),
                        StringDecoder.decode("") + this.requestBody.toString());
            }
            DebugLog.debugWithTag(StringDecoder.decode(""),
                    StringDecoder.decode("") + response.toString());
        }
        if (response.optBoolean(StringDecoder.decode(""))) {
            super.deliverResponse(response);
        } else {
            int code = response.optInt(StringDecoder.decode(""));
            int subCode = response.optInt(StringDecoder.decode(""));
            String toastMsg = response.optString(StringDecoder.decode(""));

            CommonServerError serverError = new CommonServerError(response.toString());
            serverError.setCode(code);
            serverError.setErrorCode(subCode != 0 ? subCode : code);
            serverError.setToastMsg(toastMsg);

            deliverError(serverError);
        }
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        if (DebugLogger.isEnabled()) {
            String logMessage = String.format(
                    StringDecoder.decode(""),
                    requestUrl,
                    headers,
                    error.toString()
            );
            DebugLog.debugWithTag(StringDecoder.decode(""), logMessage);
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        JSONObject commonParams = CommonParams.getParams(Utils.getApp());
        if (commonParams == null) {
            deliverError(new VolleyError(StringDecoder.decode("")));
            cancel();
            return new HashMap<>();
        }

        if (this.headers != null) {
            for (String key : this.headers.keySet()) {
                try {
                    commonParams.put(key, this.headers.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        HashMap<String, String> headerMap = new HashMap<>();
        String paramsStr = commonParams.toString();
        if (DebugLogger.isEnabled()) {
            DebugLog.debugWithTag(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + paramsStr
            );
        }
        headerMap.put(StringDecoder.decode(""), paramsStr);
        return headerMap;
    }
}
