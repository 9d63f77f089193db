package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.obraren.tool.network.response.IResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTracker {


    private static final String TAG = SensorsTracker.class.getSimpleName();

    private static List<EventIssue> issues = new ArrayList<>();

    private static final Pattern keyPattern = Pattern.compile(StringDecoder.decode(""), Pattern.CASE_INSENSITIVE);

    private static final String firstLaunchKey = StringDecoder.decode("");

    private static final String lastFlushDayKey = StringDecoder.decode("");


    public static JSONObject sanitize(com.alibaba.fastjson.JSONObject properties) {
        return sanitizeProperties(properties);
    }

    public static List getIssues() {
        return issues;
    }

    public static class EventIssue {
        private String key;
        private String value;

        public EventIssue(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public String getKey() {
            return key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }

    private static boolean isValidKey(String key) {
        if (key == null || key.length() < 1) {
            issues.add(new EventIssue(StringDecoder.decode(""), StringDecoder.decode("")));
            return false;
        }
        if (!keyPattern.matcher(key).matches()) {
            issues.add(new EventIssue(key, StringDecoder.decode("") + key + StringDecoder.decode("")));
            return false;
        }
        return true;
    }

    public static void startCollection(final Context context) {
        SensorsDataAPI.sharedInstance().enableDataCollect();
        SensorsDataAPI.sharedInstance().identify(UniqueIdProvider.getUniqueId(context));
        loadRemoteProperties(context);
    }

    private static JSONObject sanitizeProperties(com.alibaba.fastjson.JSONObject properties) {
        JSONObject toReport = new JSONObject();
        if (properties == null) {
            return toReport;
        }

        for (String key : properties.keySet()) {

            if (!isValidKey(key)) {
                continue;
            }
            try {
                Object value = properties.get(key);
                if ((!(value instanceof CharSequence)) &&
                        (!(value instanceof Number)) &&
                        !(value instanceof com.alibaba.fastjson.JSONArray) &&
                        !(value instanceof Boolean) &&
                        !(value instanceof Date)) {
                    issues.add(new EventIssue(key, StringDecoder.decode("") + key + StringDecoder.decode("") + value.toString() + StringDecoder.decode("")));
                    continue;
                }
                if (StringDecoder.decode("").equals(key)) {
                    if (value instanceof String && ((String) value).length() > 16382) {
                        properties.put(key, ((String) value).substring(0, 16382) + StringDecoder.decode(""));
                        issues.add(new EventIssue(key, StringDecoder.decode("") + key + StringDecoder.decode("") + value.toString() + StringDecoder.decode("")));
                        value = properties.get(key);
                    }
                } else {
                    if (value instanceof String && ((String) value).length() > 8191) {
                        properties.put(key, ((String) value).substring(0, 8191) + StringDecoder.decode(""));
                        DebugLog.debug(StringDecoder.decode("") + key + StringDecoder.decode("") + value.toString() + StringDecoder.decode(""));
                        issues.add(new EventIssue(key, StringDecoder.decode("") + key + StringDecoder.decode("") + value.toString() + StringDecoder.decode("")));
                        value = properties.get(key);
                    }
                }
                if (value instanceof com.alibaba.fastjson.JSONArray) {
                    value = new JSONArray((com.alibaba.fastjson.JSONArray) value);
                }
                toReport.put(key, value);
            } catch (Exception e) {
                issues.add(new EventIssue(key, StringDecoder.decode("") + key + StringDecoder.decode("")));
            }
        }
        return toReport;
    }


    private static void enableAutoTrack2() {

        try {
            // 开启 AutoTrack
            List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);//"$AppStart"
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);//"$AppEnd"
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);//"$AppViewScreen"
            SensorsDataAPI.sharedInstance().enableAutoTrack(eventTypeList);

            // 开启 Fragment 的 $AppViewScreen 采集
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void initSdk(final Application application, boolean isDebug, boolean isDebugTest) {

        SAConfigOptions sensorsDataConfigOptions = new SAConfigOptions(ServerEnvironment.isTestServer() ? ServiceRouter2.getInstance().getStatisticsService().getTestServerUrl() : ServiceRouter2.getInstance().getStatisticsService().getServerUrl());
        //开启可视化全埋点
        sensorsDataConfigOptions.enableHeatMap(true);
        sensorsDataConfigOptions.enableLog(isDebugTest);

        if (!isDebug) {
            sensorsDataConfigOptions.disableDataCollect();
        }

        SensorsDataAPI.startWithConfigOptions(application, sensorsDataConfigOptions);

        if (isDebug) {
            startCollection(application);
        }

        final String channel = ChannelReader.getChannel(application);

        //定义一个公共属性，每次触发事件时都会包含此属性
        try {
            JSONObject prop = new JSONObject();
            prop.put(StringDecoder.decode(""), ServiceRouter2.getInstance().getStatisticsService().getAppCode());
            prop.put(StringDecoder.decode(""), channel);
            prop.put(StringDecoder.decode(""), AppUtils.getAppName());
            if (MmkvStore.getBooleanOrDefault(firstLaunchKey, true)) {
                SensorsDataAPI.sharedInstance().profileSetOnce(prop);
                MmkvStore.putBoolean(firstLaunchKey, false);
            }


            JSONObject prop2 = new JSONObject();
            prop2.put(StringDecoder.decode(""), ServiceRouter2.getInstance().getStatisticsService().getAppCode());
            prop2.put(StringDecoder.decode(""), channel);
            prop2.put(StringDecoder.decode(""), !TextUtils.isEmpty(AccountInfo.getInstance().getToken()));
            prop2.put(StringDecoder.decode(""), ServiceRouter2.getInstance().getToolConfigService().getPrdId());
            prop2.put(StringDecoder.decode(""), ChannelUtil.getCurrentChannel());
            prop2.put(StringDecoder.decode(""), String.valueOf(AppUtils.getAppVersionCode()));
            prop2.put(StringDecoder.decode(""), channel);
            prop2.put(StringDecoder.decode(""), AppUtils.getAppVersionCode());

            prop2.put(StringDecoder.decode(""), 303);
            SensorsDataAPI.sharedInstance().registerSuperProperties(prop2);
        } catch (Exception e) {
            // silence.
        }

        //埋一个track 回调
        SensorsDataAPI.sharedInstance().setTrackEventCallBack(new SensorsDataTrackEventCallBack() {
            @Override
            public boolean onTrackEvent(String eventName, org.json.JSONObject properties) {
                if (eventName.equals(StringDecoder.decode("")) || eventName.equals(StringDecoder.decode(""))) {
                    if (Calendar.getInstance().get(Calendar.DAY_OF_YEAR) != MmkvStore.getIntOrDefault(lastFlushDayKey, 0)) {
                        UserPropertyService.getInstance(application).reportDailyActive();
                        TaskScheduler.postDelayed(() -> SensorsDataAPI.sharedInstance().flush(), 300L);
                        MmkvStore.putInteger(lastFlushDayKey, Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
                    }
                }
                return true;
            }
        });


        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {

            @Override
            public void trackEvent(JSONObject jsonObject) {
                try {
                    if (jsonObject.getString(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
                        TaskScheduler.postDelayed(() -> SensorsDataAPI.sharedInstance().flush(), 1000L);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }


            @Override
            public void login() {
                //nothing
            }

            @Override
            public void logout() {
                //nothing
            }

            @Override
            public void identify() {
                //nothing
            }

            @Override
            public void resetAnonymousId() {
                //nothing
            }
        });

        SensorsDataAPI.sharedInstance().enableLog(isDebugTest);

        //开启全埋点
        enableAutoTrack2();
        //首次触发
        trackInstall();

    }

    private static void loadRemoteProperties(final Context context) {
        if (context == null) {
            return;
        }
        UserPropertyService.getInstance(context.getApplicationContext()).fetchProperties(new IResponse<com.alibaba.fastjson.JSONObject>() {
            @Override
            public void onSuccess(com.alibaba.fastjson.JSONObject data) {
                SensorsDataAPI.sharedInstance().registerSuperProperties(sanitize(data));

                TaskScheduler.postDelayed(() -> {
                    try {
                        JSONObject property = new JSONObject();
                        List<EventIssue> pending = new ArrayList<>((List<EventIssue>) getIssues());
                        issues.clear();
                        for (EventIssue key : pending) {
                            property.put(StringDecoder.decode(""), key.getKey());
                            property.put(StringDecoder.decode(""), key.getValue());
                            track2(StringDecoder.decode(""), property);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, 2000L);


            }

            @Override
            public void onFailure(String errorCode, String message) {
                DebugLog.debug(StringDecoder.decode("") + errorCode + StringDecoder.decode("") + message);
            }
        });
    }

    public static void registerChannel(String channel) {
        try {
            JSONObject prop = new JSONObject();
            prop.put(StringDecoder.decode(""), channel);
            SensorsDataAPI.sharedInstance().registerSuperProperties(prop);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void registerFlag(boolean flag) {
        try {
            JSONObject prop = new JSONObject();
            prop.put(StringDecoder.decode(""), flag);
            SensorsDataAPI.sharedInstance().registerSuperProperties(prop);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 开启 X5 WebView 内嵌 H5 的联通
     *
     * @param webView X5 WebView 实例
     */
    public static void showX5WebView(WebView webView) {
        if (webView != null) {
            //开启 X5 WebView 内嵌 H5 的联通支持
            //请确认集成过程中 WebViewJavascriptBridge 与 JSSDK 处于相同域
            SensorsDataAPI.sharedInstance().showUpX5WebView(webView, true);
        }
    }

    public static void trackKeyValue(String k, String v) {
        JSONObject property = new JSONObject();
        try {
            property.put(StringDecoder.decode(""), k);
            property.put(StringDecoder.decode(""), v);
            property.put(StringDecoder.decode(""), "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        track2(StringDecoder.decode(""), property);
    }

    public static void track2(String eventName, JSONObject property) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        if (property == null) {
            property = new JSONObject();
        }
        SensorsDataAPI.sharedInstance().track(eventName, property);
    }


    /**
     * 上报事件，附带系统版本
     *
     * @param k 属性key
     * @param v 属性value
     */
    public static void trackSimpleEvent(String k, String v) {
        JSONObject property = new JSONObject();
        try {
            property.put(StringDecoder.decode(""), k);
            if (!StringUtils.isEmpty(v)) {
                property.put(StringDecoder.decode(""), v);
            }
            property.put(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), property);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 首次激活
     */
    private static void trackInstall() {
        SensorsDataAPI.sharedInstance().trackInstallation(StringDecoder.decode(""));
    }

    /**
     * 上报事件，附带系统版本
     *
     * @param k 属性key
     * @param v 属性value
     */
    public static void trackAppEvent(String k, String v) {
        JSONObject property = new JSONObject();
        try {
            property.put(StringDecoder.decode(""), k);
            if (!StringUtils.isEmpty(v)) {
                property.put(StringDecoder.decode(""), v);
            }
            property.put(StringDecoder.decode(""), String.valueOf(Build.VERSION.SDK_INT));
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(""), property);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
