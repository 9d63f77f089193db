package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

abstract public class BaseVolleyClient {

    public Context context;
    public static int STATUS_IDLE = 0;
    public static int STATUS_RUNNING = 1;
    public static int STATUS_DONE = 2;


    /**
     * 请求队列
     */
    public RequestQueue requestQueue;

    public BaseVolleyClient(Context context) {
        this.context = context.getApplicationContext();

        // 获取请求队列
        requestQueue = VolleyQueueProvider.getRequestQueue(this.context);
    }

    public void release() {
        if (null != requestQueue) {
            requestQueue = null;
        }
        context = null;
    }

    abstract public String getRequestUrl();

}
