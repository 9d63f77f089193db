package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.obraren.tool.statistics.R;
import com.obraren.tool.statistics.internal.crashreport.ReportingInteractionMode;

public class CrashReportInitializer implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * 日志TAG
     */
    public static final String LOG_TAG = StringDecoder.decode("");

    /**
     * 通知栏ICON资源ID
     */
    public static final String KEY_NOTIF_ICON = StringDecoder.decode("");

    /**
     * 通知栏TICKER资源ID
     */
    public static final String KEY_NOTIF_TICKER = StringDecoder.decode("");

    /**
     * 通知栏标题资源ID
     */
    public static final String KEY_NOTIF_TITLE = StringDecoder.decode("");

    /**
     * 通知内容资源ID
     */
    public static final String KEY_NOTIF_TEXT = StringDecoder.decode("");

    /**
     * 对话框ICON资源ID
     */
    public static final String KEY_DIALOG_ICON = StringDecoder.decode("");

    /**
     * 对话框标题资源ID
     */
    public static final String KEY_DIALOG_TITLE = StringDecoder.decode("");

    /**
     * 对话框文本资源ID
     */
    public static final String KEY_DIALOG_TEXT = StringDecoder.decode("");

    public static final String KEY_EXTRA_A = StringDecoder.decode("");

    public static final String KEY_EXTRA_B = StringDecoder.decode("");

    public static final String KEY_EXTRA_C = StringDecoder.decode("");

    /**
     * 崩溃是否可以报告
     */
    private static final String PREF_CRASH_ENABLED = StringDecoder.decode("");

    private Context context = null;

    public SharedPreferences preferences = null;

    /** Kept, as the preferences hold their listeners weakly. */
    private static CrashReportInitializer instance;

    public CrashReportInitializer(){}

    public static void initialize(Context context) {
        instance = new CrashReportInitializer();
        instance.registerPreferences(context);
    }

    private void setupCrashReport() {
        DebugLog2.debug(LOG_TAG,StringDecoder.decode("")+context.getPackageName()+StringDecoder.decode(""));
            // 注册异常管理器处理类
        CrashReporter c = CrashReporter.getInstance();
            c.setReportUri(getReportUri());
            c.setInteractionMode(getInteractionMode());
            c.setResources(buildNotificationBundle());
            c.setContext(this.context.getApplicationContext());
            c.start();

    }

    /**
     * 注册配置更新
     */
    private void registerPreferences(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.preferences.registerOnSharedPreferenceChangeListener(this);

        // 处理已存配置
        Boolean enable = false;
        try {
            enable = preferences.getBoolean(PREF_CRASH_ENABLED, true);
        } catch (Exception e) {
            // 忽略
        }
        if (enable) {
            setupCrashReport();
        } else {
            DebugLog2.debug(LOG_TAG,StringDecoder.decode("")+ context.getPackageName()+StringDecoder.decode(""));
        }
    }

    public Bundle buildNotificationBundle() {
        Bundle b = new Bundle();
        b.putInt(KEY_NOTIF_ICON, android.R.drawable.stat_notify_error);
        b.putInt(KEY_NOTIF_TICKER, R.string.crash_notif_ticker_text);
        b.putInt(KEY_NOTIF_TITLE, R.string.crash_notif_title);
        b.putInt(KEY_NOTIF_TEXT, R.string.crash_notif_text);
        b.putInt(KEY_DIALOG_ICON, android.R.drawable.ic_dialog_info);
        b.putInt(KEY_DIALOG_TITLE, R.string.crash_dialog_title);
        b.putInt(KEY_DIALOG_TEXT, R.string.crash_dialog_text);
        return b;

    }

    public String getReportKey() {
        return StringDecoder.decode("");

    }

    public Uri getReportUri() {

        return Uri.parse(StringDecoder.decode("") + getReportKey() + StringDecoder.decode(""));

    }

    /**
     * 获取错误提示交互类型，缺省为通知栏交互
     */
    public ReportingInteractionMode getInteractionMode() {
        return ReportingInteractionMode.NOTIFICATION;
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (PREF_CRASH_ENABLED.equals(key)) {
            Boolean enable = false;
            try {
                enable = preferences.getBoolean(PREF_CRASH_ENABLED, true);
            } catch (Exception e) {
                // 忽略
            }
            if (enable) {

                setupCrashReport();

            } else {

                CrashReporter.getInstance().stop();
            }
        }
    }

}
