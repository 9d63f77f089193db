package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportManager2 {

    private Context context;
    private ConfigRequest requestClient;
    private static volatile ReportManager2 instance = null;


    private ReportManager2(Context context) {
        this.context = context.getApplicationContext();
        requestClient = new ConfigRequest(context);
    }

    public static ReportManager2 getInstance(Context context){
        if(instance == null){
            synchronized (ReportManager2.class){
                if(instance == null){
                    instance = new ReportManager2(context);
                }
            }
        }
        return instance;
    }

    public void report(String url, JSONObject json){
        requestClient.reportEvent(url, json);
    }


    public void reportEvent(final String name){
        EventBus.getDefault().post(new ReportStatusEvent(1));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), name);
            requestClient.postRequest(jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    EventBus.getDefault().post(new ReportStatusEvent(2));
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    EventBus.getDefault().post(new ReportStatusEvent(3));
                }
            });
        } catch (JSONException e) {
            LogUtils.loge(TAG, e);
            e.printStackTrace();
        }
    }

    public static final String TAG = StringDecoder.decode("");

}
