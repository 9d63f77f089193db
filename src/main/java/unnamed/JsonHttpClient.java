package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorvaria.cleaner.base.CleanerApplication;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class JsonHttpClient {
    private static OkHttpClient client;

    /**
     * <请求http请求>
     */
    public static void request(final String url, JSONObject params, final ResponseCallback callback) {
        if (client == null) {
            createClient();
        }
        Request request = null;
        if (params == null) {
            request = new Request.Builder().url(url).get().addHeader(StringDecoder.decode(""),
                ApiUtils.buildDeviceInfo(CleanerApplication.get()).toString()).build();
        } else {
            RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode("")), params.toString());
            request = new Request.Builder()
                .url(url)
                .addHeader(StringDecoder.decode(""),
                    ApiUtils.buildDeviceInfo(CleanerApplication.get()).toString())
                .post(body).build();
        }

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            if (callback != null) {
                                callback.onError(e.getMessage());
                            }
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final ResponseBody body = response.body();
                String bodyStr = "";
                if (body != null) {
                    bodyStr = body.string();
                }
                LegacyLogger.logAndReport(StringDecoder.decode(""), StringDecoder.decode("") + code);
                final String text = bodyStr;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            if (code < 200 || code >= 300) {
                                callback.onError(text);
                            } else {
                                if (TextUtils.isEmpty(text)) {
                                    callback.onError(StringDecoder.decode(""));
                                } else {
                                    try {
                                        // 按回调接口的泛型参数解析结果
                                        ParameterizedType type = ((ParameterizedType) callback.getClass().getGenericInterfaces()[0]);
                                        Type[] types = type.getActualTypeArguments();
                                        Object model = JSON.parseObject(text, types[0]);
                                        callback.onSuccess((ResponseModel) model);

                                    } catch (Exception e) {
                                        callback.onError(e.getMessage());
                                    }
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    private static void createClient() {
        //创建OkHttpClient对象
        client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build();
    }
}
