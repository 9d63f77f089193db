package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;

import org.json.JSONObject;

public class MainThreadSuccessListener implements Response.Listener<JSONObject> {

    public final ResponseCallback callback;

    public MainThreadSuccessListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(JSONObject response) {
        // 切换到主线程解析并调用回调
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ParsedResponseTask(this, response));
    }
}
