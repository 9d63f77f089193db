/*
 * Stand-in for the client of the WeChat account server (sign-in, user info, user settings,
 * head image), which no registry serves and whose server can't be had: every request fails
 * through its error listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;

import org.json.JSONObject;

import java.util.Map;

/**
 * Requests of the WeChat account.
 */
public class WxAccountStore {

    public WxAccountStore(Context context) {
    }

    public void wxLogin(String avatarUrl, String nickName, String openId, String unionId,
                        Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        errorListener.onErrorResponse(new NoConnectionError());
    }

    public void fetchUserInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        errorListener.onErrorResponse(new NoConnectionError());
    }

    public void refreshUserInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        errorListener.onErrorResponse(new NoConnectionError());
    }

    public void postWithParams(Map<String, String> params, Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) {
        errorListener.onErrorResponse(new NoConnectionError());
    }

    public void requestUploadInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        errorListener.onErrorResponse(new NoConnectionError());
    }

    /** Nothing to send it to. */
    public void updateHeadImgUrl(String headImgUrl) {
    }
}
