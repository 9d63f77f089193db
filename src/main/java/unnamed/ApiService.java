package unnamed;

import com.android.volley.Response;
import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务端API服务
 */
public class ApiService extends BaseVolleyClient {

    private static ApiService instance;

    /**
     * API基础地址
     */
    public String baseUrl = StringDecoder.decode("");

    public static synchronized ApiService getInstance() {
        if (instance == null) {
            instance = new ApiService();
        }

        return instance;
    }

    public ApiService() {
        super(Utils.getApp());
    }

    /**
     * 获取 API基础地址
     */
    @Override
    public String getRequestUrl() {
        return baseUrl;
    }

    public RequestHandle fetchInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String postUrl = ApiUtils.buildUrl(Endpoints.PATH_INFO, getRequestUrl(), DebugSwitch.isEnabled());

        // 构造请求参数
        JSONObject jsonObject = ApiUtils.buildBaseParams(context);

        JSONObject postBody = ApiUtils.wrapParams(jsonObject, DebugSwitch.isEnabled());

        CommonJsonRequest request = new CommonJsonRequest(postUrl, postBody, listener, errorListener);
        request.setIgnoreCache(true);
        requestQueue.add(request);

        return RequestHandle.of(request);
    }

    /**
     * 提交请求参数
     */
    public RequestHandle postParams(RequestParams params,
                                    Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {

        String postUrl = ApiUtils.buildUrl(Endpoints.PATH_POST, getRequestUrl(), DebugSwitch.isEnabled());

        // 构造请求参数
        JSONObject jsonObject = ApiUtils.buildBaseParams(context);

        try {
            jsonObject.put(StringDecoder.decode(""), params.category);
            jsonObject.put(StringDecoder.decode(""), params.content);
            jsonObject.put(StringDecoder.decode(""), params.label);
            jsonObject.put(StringDecoder.decode(""), params.extra);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject postBody = ApiUtils.wrapParams(jsonObject, DebugSwitch.isEnabled());

        CommonJsonRequest request = new CommonJsonRequest(postUrl, postBody, listener, errorListener);
        request.setIgnoreCache(true);
        requestQueue.add(request);

        return RequestHandle.of(request);
    }

    public RequestHandle fetchList(Response.Listener<JSONObject> listener,
                                   Response.ErrorListener errorListener) throws Exception {

        String postUrl = ApiUtils.buildUrl(Endpoints.PATH_LIST, getRequestUrl(), DebugSwitch.isEnabled());

        // 构造请求参数
        JSONObject jsonObject = ApiUtils.buildBaseParams(context);

        JSONObject postBody = ApiUtils.wrapParams(jsonObject, DebugSwitch.isEnabled());

        CommonJsonRequest request = new CommonJsonRequest(postUrl, postBody, listener, errorListener);
        request.setIgnoreCache(true);
        requestQueue.add(request);

        return RequestHandle.of(request);

    }

    /**
     * Api地址
     */
    public interface Endpoints {

        String PATH_POST = StringDecoder.decode("");

        String PATH_INFO = StringDecoder.decode("");

        String PATH_LIST = StringDecoder.decode("");
    }
}
