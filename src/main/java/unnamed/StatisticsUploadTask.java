package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class StatisticsUploadTask implements Runnable {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public String url;
    public String apiKey;
    public String body;
    public final ResultCallback6 callback;
    public Context context;

    public StatisticsUploadTask(String url, String apiKey, String body, ResultCallback6 callback, Context context) {
        this.url = url;
        this.apiKey = apiKey;
        this.body = body;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            if (!com.bytedance.applog.x2.d(context)) {
                mainHandler.post(new UploadFailedTask(this, 0));
                return;
            }
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("Content-Type", "application/json");
            headers.put("X-APIKEY", apiKey);
            HttpClient2.getInstance().post(url, body.getBytes(), headers);
            mainHandler.post(new UploadSuccessTask(this));
        } catch (final Throwable e) {
            e.printStackTrace();
            mainHandler.post(new UploadFailedTask(this, 1));
        }
    }
}
