/*
 * Runs HTTP GET and POST requests off the main thread and delivers the outcome on the main thread.
 * getRequest and postRequest turn a parameter map into a query string or a JSON body, and
 * submitTask queues doRequest on the shared executor. doRequest opens the connection, reads the
 * reply, fills a ResponsBean and sends it to the main-looper handler, which calls the bean's
 * callback. The executor and handler are static but created by the constructor; submitTask calls
 * getInstance before touching them, which makes sure they exist.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.bx.adsdk.bean.ResponsBean;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class HttpRequester {

    /**
     * With a core size of 0 and an unbounded queue, ThreadPoolExecutor never grows past one
     * worker. Queued requests therefore run one after another on a thread that ends after 60 idle
     * seconds.
     */
    public static ExecutorService executor;
    /**
     * Bound to the main looper, so every callback from doRequest runs on the main thread.
     */
    public static ResponseHandler handler;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile HttpRequester instance = null;

    public static class ResponseHandler extends Handler {

        public ResponseHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ResponsBean responsBean = (ResponsBean) msg.obj;
            // what 1 means success and passes the whole bean. what 2 means failure and always
            // reports code "-1", whether the cause was a non-200 status or an exception.
            switch (msg.what) {
                case 1:
                    if (responsBean.mCallback != null) {
                        responsBean.mCallback.onSuccess(responsBean);
                    }
                    break;

                case 2:
                    if (responsBean.mCallback != null) {
                        responsBean.mCallback.onFailure("-1", "连接失败");
                    }
                    break;
            }
        }
    }

    public HttpRequester() {
        try {
            handler = new ResponseHandler();
            executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //DCL单例模式
    public static HttpRequester getInstance() {
        if (instance == null) {
            synchronized (HttpRequester.class) {
                if (instance == null) {
                    instance = new HttpRequester();
                }
            }
        }
        return instance;
    }

    public static StringBuilder queryBuilder = null;

    /**
     * GET gives "k1=v1&k2=v2" with the trailing ampersand removed and entries whose text is empty
     * skipped; other types give the map as one JSON object. Null params give an empty string. GET
     * values are URL-encoded as UTF-8; keys are not.
     */
    public static String buildParams(Map<String, Object> params, String type) {
        // Local builder, so calls from several threads at once keep their output apart.
        StringBuilder queryBuilder = new StringBuilder();
        try {
            if (params != null) {
                if ("GET".equals(type)) {
                    String temp = null;
                    for (String key : params.keySet()) {
                        Object value = params.get(key);
                        // A null value becomes the text "null" and is kept; only values whose text
                        // is empty are dropped. Example: a=1 and b="" give "a=1&", which the trim
                        // below turns into "a=1".
                        if (TextUtils.isEmpty(String.valueOf(value))) {
                            continue;
                        }
                        temp = String.format("%s=%s", key, URLEncoder.encode(String.valueOf(value), "UTF-8"));
                        queryBuilder.append(temp);
                        queryBuilder.append("&");
                    }
                    //去掉最后的&
                    temp = queryBuilder.toString();
                    if (!TextUtils.isEmpty(temp)) {
                        if (temp.endsWith("&")) {
                            temp = temp.substring(0, temp.length() - 1);
                            Logger.logDebug("temp-----" + temp);
                        }
                    }
                    return temp;
                } else {
                    //适用于直接传递json给后台，这里中slef传过去的参数为:{"key":"value"}，适用于直接传递整个json,而不是解析json获取key-value
                    queryBuilder.append(new Gson().toJson(params));
                    return queryBuilder.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return queryBuilder.toString();
    }

    /**
     * Both request builders compute the parameters on the calling thread and only queue the
     * network work; the callback fires later on the main thread.
     */
    public static void getRequest(String domain, String url, Map<String, Object> paramsMap, HttpCallback callback) {
        try {
            String params = buildParams(paramsMap, "GET");
            String method = "GET";
            submitTask(domain, url, method, params, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void postDefault(String url, Map<String, Object> paramsMap, HttpCallback callback) {
        postRequest(ApiConfig.BASE_URL, url, paramsMap, callback);
    }

    public static void postRequest(String domain, String url, Map<String, Object> paramsMap, HttpCallback callback) {
        try {
            String params = buildParams(paramsMap, "POST");
            String method = "POST";
            submitTask(domain, url, method, params, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * domain 基地址
     * url 路由地址
     * method get或者post，这里支持get和post
     * paramMap 参数
     * httpCallback 回调
     */
    public static void submitTask(String domain, String url, String method, String paramMap, HttpCallback httpCallback) {
        //实现doRequest
        HttpRequester.getInstance().runOnExecutor(() -> HttpRequester.getInstance().doRequest(domain, url, method, paramMap, httpCallback));
    }

    /**
     * With no executor the runnable is dropped and the callback is never called.
     */
    public final void runOnExecutor(Runnable runnable) {
        if (executor != null) {
            executor.execute(runnable);
        }
    }

    /**
     * Runs on the worker thread. An empty domain posts onFailure to the main looper through the
     * handler.
     */
    public final void doRequest(String domain, String url, String method, String paramMap, HttpCallback httpCallback) {
        if (TextUtils.isEmpty(domain)) {
            if (httpCallback != null) {
                handler.post(() -> httpCallback.onFailure("-999", "domain为空"));
            }
            return;
        }
        //转换成一个stringBuilder
        StringBuilder responseResult = new StringBuilder("开始请求" + "\n");
        responseResult.append("请求参数:" + paramMap).append("\n");
        ResponsBean responsBean = new ResponsBean();
        responsBean.mCallback = httpCallback;
        // Obtained before the try so that both the normal path and the catch can fill it; each
        // path sends it exactly once.
        Message msg = Message.obtain();
        HttpURLConnection urlConnection = null;
        try {
            StringBuilder targetURL = new StringBuilder(domain);
            if (!TextUtils.isEmpty(url)) {
                targetURL.append(url);
            }
            // Only GET appends the query. Example: domain D, url /p and params a=1 give D/p?a=1;
            // POST sends the params as the body instead.
            if ("GET".equals(method) && !TextUtils.isEmpty(paramMap)) {
                targetURL.append("?").append(paramMap);
            }
            responseResult.append("请求方法:" + method).append("\n");
            responseResult.append("请求url:" + targetURL.toString()).append("\n");
            // openConnection2 returns null when opening fails; getResponseCode then throws into
            // the catch, which reports a failure.
            urlConnection = openConnection2(targetURL.toString(), method, paramMap);
            //getResponseCode()是最终的请求结果,如果值为200为成功，
            int responseCode = urlConnection.getResponseCode();
            responseResult.append("返回code:" + responseCode).append("\n");
            if (responseCode == 200) {
                handleSuccess(responseResult, responsBean, msg, urlConnection, targetURL);
            } else {
                // The error body is only logged; the callback gets code -1 from the handler, not
                // this text. A missing error stream makes readStream return null.
                String responseString = readStream(urlConnection.getErrorStream());
                msg.what = 2;
                responseResult.append("请求失败:" + responseString).append("\n");
            }
            Logger.logDebug("HttpUtils", responseResult.toString());
            msg.obj = responsBean;
            handler.sendMessage(msg);
        } catch (Exception e) {
            msg.what = 2;
            responsBean.mException = e;
            msg.obj = responsBean;
            handler.sendMessage(msg);
            Logger.logError(e.getMessage(), responseResult.toString());
            e.printStackTrace();
        } finally {
            // Disconnect runs on every path, after the message has been sent.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    public final void handleSuccess(StringBuilder responseResult, ResponsBean responsBean, Message msg, HttpURLConnection urlConnection, StringBuilder targetURL) throws IOException {
        responseResult.append("请求成功:").append("\n");
        InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
        String responseString = readStream(inputStream);
        responseResult.append("响应结果:" + responseString).append("\n");
        // Text starting with { or [ goes to parseResponse. Any other text, including an empty or
        // null reply, is stored whole as data with code "0".
        boolean isJson = !TextUtils.isEmpty(responseString) && (responseString.startsWith("{") || responseString.startsWith("["));
        if (isJson) {
            parseResponse(responseString, responsBean);
        } else {
            setResultData(responseString, responsBean);
        }
        parseResponse(responseString, responsBean);
        // Success is marked only after reading and parsing finish; an IOException before this
        // point reaches doRequest's catch, which sends a failure.
        msg.what = 1;
    }

    public final void parseResponse(String responseString, ResponsBean responsBean) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            String code;
            String data;
            String desc = "";
            code = jsonObject.getString("code");
            // desc comes from "desc", else from "msg", else stays empty. Example:
            // {"code":"0","msg":"ok","data":"x"} gives code "0", desc "ok" and data "x".
            if (!jsonObject.isNull("desc")) {
                desc = jsonObject.getString("desc");
            } else if (!jsonObject.isNull("msg")) {
                desc = jsonObject.getString("msg");
            }
            data = jsonObject.getString("data");
            // The fields are assigned only after every read succeeds, so a reply without code or
            // data leaves the bean unchanged.
            responsBean.code = code;
            responsBean.desc = desc;
            responsBean.data = data;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drains the stream in 1 KB chunks, closes it and decodes the bytes with the platform default
     * charset; any failure, including a null stream, returns null.
     */
    public final String readStream(InputStream is) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int i;
            while ((i = is.read(buffer)) != -1) {
                bo.write(buffer, 0, i);
            }
            bo.close();
            is.close();

            byte[] data = bo.toByteArray();
            String reponse = new String(data);
            return reponse;
        } catch (Exception e) {
            Log.e("HttpUtils", e.toString());
            return null;
        }
    }

    public final HttpURLConnection openConnection2(String url, String method, String params) {
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read timeouts are 3 s each; hitting either one ends in doRequest's
            // failure path.
            urlConnection.setConnectTimeout(3000);//连接超时
            urlConnection.setReadTimeout(3000);//读取超时
            urlConnection.setUseCaches(false);//是否使用缓存

            if ("POST".equals(method)) {
                urlConnection.setDoOutput(true);
            }
            urlConnection.setRequestMethod(method);
            /**
             * 自定义的请求头,以json格式进行交互
             */
            urlConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");

            // The method and headers must be set before connect; the POST body is written after
            // it, through the output stream that setDoOutput enabled.
            urlConnection.connect();
            /**
             * 传递json数据
             */
            if ("POST".equals(method)) {
                // Writes the whole parameter string as the body, then closes the writer, which
                // also closes the request stream.
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream()));
                writer.write(params);
                writer.flush();
                writer.close();
            }

            return urlConnection;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Used for replies that are not JSON: the raw text becomes data with code "0", and desc keeps
     * its previous value.
     */
    public final void setResultData(String result, ResponsBean responsBean) {
        responsBean.code = "0";
        responsBean.data = result;
    }

}
