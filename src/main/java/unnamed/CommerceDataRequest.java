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
        requestBuilder().setUrl(serverhome).setListener(listener).setErrorListener(error).setMethod(0).build().sendPlain();
    }

    public void fetchCommerceOld(Response.Listener<JSONObject> listener, Response.ErrorListener error) {
        String oldHost = getHostCommerceNew(StringDecoder.decode(""));
        requestBuilder().setUrl(oldHost).setListener(listener).setErrorListener(error).setMethod(1).build().sendPlain();
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }
}
