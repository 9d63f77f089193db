package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class MainThreadErrorListener implements Response.ErrorListener {

    public final ResponseCallback callback;

    public MainThreadErrorListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new MainThreadErrorTask(this, error));
    }
}
