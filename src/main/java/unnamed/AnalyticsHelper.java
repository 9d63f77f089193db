package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.lorvaria.cleaner.base.CleanerApplication;
import com.umeng.analytics.MobclickAgent;
import com.obraren.sceneadsdk.base.common.ad.SceneAdRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AnalyticsHelper {
    private static final String TAG = StringDecoder.decode("");
    private static final boolean DEBUG = DebugSwitch.isDebug();

    public static void reportAdShow(String place, String output, String type, String event){
        Map<String , Object> map = new HashMap<>();
        map.put(StringDecoder.decode(""),output);
        map.put(StringDecoder.decode(""),event);
        StatisticsTracker.getInstance(AppContext2.getContext()).trackAdShow(new SceneAdRequest(place), type, output, 1, map);
    }
    public static void reportAdLoad( int loadErrorCode, String place, String placeId, String type){
        StatisticsTracker.getInstance(AppContext2.getContext()).trackAdLoad(new SceneAdRequest(place), type, placeId, loadErrorCode, null);
    }
    public static void reportAdClick(int mark, String place, String placeId, String type, int code) {
        Map<String, Object> AdMap = new HashMap<>();
        AdMap.put(StringDecoder.decode(""), mark);
        AdMap.put(StringDecoder.decode(""), code);
        AdMap.put(StringDecoder.decode(""), place);
        AdMap.put(StringDecoder.decode(""), type);
        StatisticsTracker.getInstance(AppContext2.getContext()).track(StringDecoder.decode(""), AdMap);
    }
    private static String lastEventName;
    private static String lastEventValue;
    private static String lastEventExtra;
    public static void reportEventValue( String eventName,   String eventValue,  String extra) {
        try {
            CleanerApplication application = CleanerApplication.get();
            JSONObject jsonObject = ApiUtils.buildDeviceInfo(application);
            HashMap hashMap = new HashMap();
            hashMap.put(StringDecoder.decode(""), eventName);
            hashMap.put(StringDecoder.decode(""), eventValue);
            if (extra != null && !TextUtils.isEmpty(extra)) {
                hashMap.put(StringDecoder.decode(""), extra);
            }
            new HashMap<>().put(StringDecoder.decode(""), jsonObject);

            String formatLog = StringDecoder.decode("")+eventName+StringDecoder.decode("")+eventValue;
            lastEventName = eventName;
            lastEventValue = eventValue;
            lastEventExtra = extra;

            if (DEBUG) {
                Log.i(TAG, StringDecoder.decode("") +eventName+ StringDecoder.decode("")+eventValue+StringDecoder.decode("")+extra);
                Log.i(TAG, StringDecoder.decode("") + formatLog);
            }

            Map<String, String> eventDataMap = new HashMap<>();
            eventDataMap.put(StringDecoder.decode(""), eventValue);
            eventDataMap.put(StringDecoder.decode(""), extra);
            MobclickAgent.onEventValue(application, eventName, eventDataMap, 1);
        } catch (Exception e) {
            Log.i(StringDecoder.decode(""), e.toString());
        }
    }
    public static void reportEvent(String eventName) {
        addDeviceInfo(eventName, null);
    }

    public static void addDeviceInfo(String eventName, Map map) {
        try {
            CleanerApplication application = CleanerApplication.get();
            if (application == null) {
                return;
            }
            JSONObject jsonObject = ApiUtils.buildDeviceInfo(application);
            if (map == null) {
                map = new HashMap();
            }
            map.put(StringDecoder.decode(""), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
