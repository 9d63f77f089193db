package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

public class CompressedJsonRequest extends ApiJsonRequest2 {

    public CompressedJsonRequest(int method, String url, JSONObject jsonRequest,
                                 String key, Response.Listener<JSONObject> listener,
                                 Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, key, listener, errorListener);
    }

    public CompressedJsonRequest(int method, String url, JSONObject jsonRequest,
                                 String key, Response.Listener<JSONObject> listener,
                                 Response.ErrorListener errorListener,
                                 int readTimeout) {
        super(method, url, jsonRequest, key, listener, errorListener, readTimeout);
    }

    @Override
    public byte[] getBody() {
        return FileUtils2.gzipCompress(super.getBody());
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = super.getHeaders();
        headers.put(StringDecoder.decode(""), StringDecoder.decode(""));

        return headers;
    }
}
