package unnamed;

import com.android.volley.VolleyError;

public class MainThreadErrorTask implements Runnable {
    public final MainThreadErrorListener mainThreadErrorListener;
    public final VolleyError error;

    public MainThreadErrorTask(MainThreadErrorListener mainThreadErrorListener, VolleyError error) {
        this.mainThreadErrorListener = mainThreadErrorListener;
        this.error = error;
    }

    @Override
    public void run() {
        if (mainThreadErrorListener.callback != null) {
            mainThreadErrorListener.callback.onError(error.getMessage());
        }
    }
}
