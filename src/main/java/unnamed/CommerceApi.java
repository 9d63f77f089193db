package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONObject;

public class CommerceApi extends BaseApi {

    private final String logTag = this.getClass().getSimpleName();


    public CommerceApi(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        return StringDecoder.decode("");
    }


    /**
     * 发起请求
     *
     * @param businessId         业务id
     * @param listener           成功回调
     * @param errorListener      失败回调
     */
    public void requestCommerceInfo(int businessId,
                                    Response.Listener<JSONObject> listener,
                                    Response.ErrorListener errorListener) {
        String url = getHostCommerceNew(StringDecoder.decode(""));

        try {
            JSONObject requestDataParams = new JSONObject();
            requestDataParams.put(StringDecoder.decode(""), businessId);
            requestBuilder()
                    .setUrl(url)
                    .setParams(requestDataParams)
                    .setListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .build().sendEncrypted();
        } catch (Exception e) {
            LogUtils.loge(StringDecoder.decode(""), StringDecoder.decode("") + e.getLocalizedMessage());
        }
    }

    public Context getContext() {
        return mContext;
    }
}
