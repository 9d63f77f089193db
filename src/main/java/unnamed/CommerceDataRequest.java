package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

public class CommerceDataRequest extends BaseApi {
    private final String funName = StringDecoder.decode("");

    public CommerceDataRequest(Context context) {
        super(context);

    }

    public void fetchCommerceNew(Response.Listener<JSONObject> listener, Response.ErrorListener error) {
        String serverhome = getHostCommerceNew(StringDecoder.decode(""));
        requestBuilder().url(serverhome).success(listener).fail(error).method(0).build().send();
    }

    public void fetchCommerceOld(Response.Listener<JSONObject> listener, Response.ErrorListener error) {
        String oldHost = getHostCommerceNew(StringDecoder.decode(""));
        requestBuilder().url(oldHost).success(listener).fail(error).method(1).build().send();
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }
}
