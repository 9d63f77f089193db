package unnamed;

import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lorvaria.cleaner.base.CleanerApplication;
import com.lorvaria.cleaner.net.CommonServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ServerJsonRequest extends JsonObjectRequest {

    public static final int METHOD_POST = Request.Method.POST;

    public ServerJsonRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        LegacyLogger.info(StringDecoder.decode("") + url);
        if (jsonRequest != null) {
            LegacyLogger.info(StringDecoder.decode("") + jsonRequest.toString());
        }
        applyDefaultRetryPolicy();
    }

    private void applyDefaultRetryPolicy() {
        setRetryPolicy(new DefaultRetryPolicy(30000, 0, 0.0F));
    }

    public ServerJsonRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response
            .ErrorListener errorListener) {

        super(url, jsonRequest, listener, errorListener);
        LegacyLogger.info(StringDecoder.decode("") + url);
        if (jsonRequest != null) {
            LegacyLogger.info(StringDecoder.decode("") + jsonRequest.toString());
        }
        applyDefaultRetryPolicy();
    }

    public ServerJsonRequest(String url, JSONObject jsonRequest, ResponseCallback responseCallback) {
        super(url, jsonRequest, new MainThreadSuccessListener(responseCallback), new MainThreadErrorListener
                (responseCallback));
        applyDefaultRetryPolicy();
        LegacyLogger.info(StringDecoder.decode("") + url);
        LegacyLogger.info(StringDecoder.decode("") + jsonRequest);
    }


    @Override
    public void deliverResponse(JSONObject response) {
        LegacyLogger.info(StringDecoder.decode("") + response);
        boolean status = response.optBoolean(StringDecoder.decode(""));
        if (status) {
            super.deliverResponse(response);
        } else {
            int errorCode = response.optInt(StringDecoder.decode(""));
            String message = response.optString(StringDecoder.decode(""));
            CommonServerError commonServerError = new CommonServerError(StringDecoder.decode("") +
                    response.toString());
            commonServerError.setStatus(status);
            commonServerError.setErrorCode(errorCode);
            commonServerError.setMessage(message);
            super.deliverError(commonServerError);
        }
    }


    @Override
    public String getBodyContentType() {
        return StringDecoder.decode("");
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> params = new HashMap<>();
        String headers = ApiUtils.buildDeviceInfo(CleanerApplication.get()).toString();
        LegacyLogger.info(StringDecoder.decode("") + headers);

        params.put(StringDecoder.decode(""), ApiUtils.buildDeviceInfo(CleanerApplication.get()).toString());

        return params;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = FileSizeFormatter.bytesToString(response.data);

            if (response.headers != null && response.headers.get(StringDecoder.decode("")) != null
                    && response.headers.get(StringDecoder.decode("")).startsWith(StringDecoder.decode(""))) {
                byte[] decodeBytes = AesUtils.decrypt(Base64.decode(jsonString.getBytes(), Base64.DEFAULT), StringDecoder.decode("").getBytes());
                jsonString = new String(decodeBytes);
            }
            LegacyLogger.info(response.headers.toString());
            LegacyLogger.info(StringDecoder.decode("") + jsonString);
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));

        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }
}
