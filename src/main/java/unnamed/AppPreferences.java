package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lorvaria.base.CommonApp;

/**
 * The cleaner's stored settings and marks (review mode, guides shown, home tab config, report
 * dates, login info, ...), next to the tables of {@link AppPrefs} it extends.
 */
public class AppPreferences extends AppPrefs {

    private static final String PREFS_NAME = "sp_table_cleaner";

    private static final String KEY_REVIEW_MODEL = "review_model";
    private static final String KEY_REMOTE_VALUE = "remote_value";
    private static final String KEY_LOGIN_INFO = "login_info";
    private static final String KEY_COMMON_TAB_CONFIG = "common_tab_config";
    private static final String KEY_COMMON_LIST_CONFIG = "common_list_config";
    private static final String KEY_CHECK_POINT = "check_point";
    private static final String KEY_BOOST_PRE_CLEAN_TIME = "boost_pre_clean_time";
    private static final String KEY_BOOST_PRE_CPU_TIME = "boost_pre_cpu_time";
    private static final String KEY_LAST_BOOST_FINISH_TIME = "last_boost_finish_time";
    private static final String KEY_USE_BOOST_TIMES = "use_boost_times";
    private static final String KEY_CUMULATIVE_CLEANED_MEMORY = "cumulative_cleaned_memory";
    private static final String KEY_LAST_LAUNCH_TIME = "last_launch_time";
    private static final String KEY_LAST_SHOW_AD_SCREEN_TIME = "last_show_ad_screen_time";
    private static final String KEY_AD_START_LAST_CHECK_PERMISSION_TIME = "ad_start_last_check_permission_time";
    private static final String KEY_NOTIFICATION_REPORT_DATE = "notification_report_date";
    private static final String KEY_WALLPAPER_REPORT_DATE = "wallpaper_report_date";
    private static final String KEY_PHONE_SPEED_TASK_RED_ENVELOPE = "phone_speed_task_red_envelope";
    private static final String KEY_SENSOR_PROFILE_SET_ONCE = "sensor_profile_set_once";
    private static final String KEY_OUTER_ID = "outer_id";
    private static final String KEY_ADDED_WIDGET_1X1 = "added_widget_1x1";
    private static final String KEY_WIDGET_ENABLED = "widget_enabled";
    private static final String KEY_GUIDE_MARER = "guide_marer";
    private static final String KEY_GUIDE_ONEKEY = "guide_onekey";
    private static final String KEY_GUIDE_PHONE_BOOST = "guide_phone_boost";
    private static final String KEY_GUIDE_JUNK_CLEAN = "guide_junk_clean";
    private static final String KEY_GUIDE_PERMISSIONS = "guide_permissions";
    private static final String KEY_FIRST_START_HOME = "first_start_home";
    private static final String KEY_SHOW_NO_PERMISSION_DIALOG = "show_no_permission_dialog";
    private static final String KEY_INIT_FLAG = "init_flag";
    private static final String KEY_PAUSE_FLAG = "pause_flag";
    private static final String KEY_PREPAY_USER = "prepay_user";
    private static final String KEY_SHIELD_OUTSIDE_AD = "shield_outside_ad";
    private static final String KEY_FUNCTION_COUNT = "function_count";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        return prefs(CommonApp.getInstance().getContext());
    }

    /**
     * Review (audit) mode: the app runs without ads and extra features while it is reviewed.
     */
    public static boolean isReviewModel(Context context) {
        return prefs(context).getBoolean(KEY_REVIEW_MODEL, false);
    }

    public static void setReviewModel(Context context, boolean review) {
        prefs(context).edit().putBoolean(KEY_REVIEW_MODEL, review).apply();
    }

    /**
     * In review mode the launch screen shows no ad.
     */
    public static boolean isSkipLaunchAd(Context context) {
        return isReviewModel(context);
    }

    /**
     * In review mode the home page shows no tab bar.
     */
    public static boolean isTabHidden(Context context) {
        return isReviewModel(context);
    }

    /**
     * Whether the user agreed to the user protocol and privacy terms.
     */
    public static boolean isUserProtocol(Context context) {
        return getProtocolDialogAgree();
    }

    /**
     * Keeps the remote setting the launch screen reads from the server config.
     */
    public static void saveRemoteValue(String value) {
        prefs().edit().putString(KEY_REMOTE_VALUE, value).apply();
    }

    static String getRemoteValue() {
        return prefs().getString(KEY_REMOTE_VALUE, "");
    }

    public static String getLoginInfo() {
        return prefs().getString(KEY_LOGIN_INFO, null);
    }

    public static void setLoginInfo(String loginInfo) {
        prefs().edit().putString(KEY_LOGIN_INFO, loginInfo).apply();
    }

    /**
     * Whether a signed-in user is stored (possibly by an earlier version of the app).
     */
    public static boolean hasOldUserInfo() {
        return !TextUtils.isEmpty(getLoginInfo());
    }

    public static String getCommonTabConfig() {
        return prefs().getString(KEY_COMMON_TAB_CONFIG, null);
    }

    public static void setCommonTabConfig(String config) {
        prefs().edit().putString(KEY_COMMON_TAB_CONFIG, config).apply();
    }

    public static void setCommonListConfig(String config) {
        prefs().edit().putString(KEY_COMMON_LIST_CONFIG, config).apply();
    }

    /**
     * The phone score last shown on the home page, as a whole number.
     */
    public static int getCheckPoint() {
        return (int) getCheckPointFloat();
    }

    public static void setCheckPoint(int checkPoint) {
        setCheckPointFloat(checkPoint);
    }

    public static float getCheckPointFloat() {
        return prefs().getFloat(KEY_CHECK_POINT, 0f);
    }

    public static void setCheckPointFloat(float checkPoint) {
        prefs().edit().putFloat(KEY_CHECK_POINT, checkPoint).apply();
    }

    /**
     * When the app was first opened.
     */
    public static long getFirstOpenAppTime() {
        return AppState.getStartTime();
    }

    /**
     * Whether this run is the app's first.
     */
    public static boolean isFirstLaunch(Context context) {
        return AppState.isFirstStart();
    }

    public static boolean isFirstStartApp(Context context) {
        return AppState.isFirstStart();
    }

    public static long getLastCleanTime() {
        return AppState.getLastCleanTime();
    }

    public static void setLastLaunchTime(long time) {
        prefs().edit().putLong(KEY_LAST_LAUNCH_TIME, time).apply();
    }

    public static long getBoostPreCleanTime() {
        return prefs().getLong(KEY_BOOST_PRE_CLEAN_TIME, 0L);
    }

    public static void setBoostPreCleanTime(long time) {
        prefs().edit().putLong(KEY_BOOST_PRE_CLEAN_TIME, time).apply();
    }

    public static long getBoostPreCpuTime() {
        return prefs().getLong(KEY_BOOST_PRE_CPU_TIME, 0L);
    }

    public static void setBoostPreCpuTime(long time) {
        prefs().edit().putLong(KEY_BOOST_PRE_CPU_TIME, time).apply();
    }

    public static void setLastBoostFinishTime(long time) {
        prefs().edit().putLong(KEY_LAST_BOOST_FINISH_TIME, time).apply();
    }

    public static void incrementUseBoostTimes() {
        prefs().edit().putInt(KEY_USE_BOOST_TIMES, prefs().getInt(KEY_USE_BOOST_TIMES, 0) + 1).apply();
    }

    /**
     * The memory cleaned so far, in bytes.
     */
    public static long getCumulativeCleanedMemory() {
        return prefs().getLong(KEY_CUMULATIVE_CLEANED_MEMORY, 0L);
    }

    public static long getLastShowAdScreenTime() {
        return prefs().getLong(KEY_LAST_SHOW_AD_SCREEN_TIME, 0L);
    }

    public static void setLastShowAdScreenTime() {
        prefs().edit().putLong(KEY_LAST_SHOW_AD_SCREEN_TIME, System.currentTimeMillis()).apply();
    }

    public static long getAdStartLastCheckPermissionTime(Context context) {
        return prefs(context).getLong(KEY_AD_START_LAST_CHECK_PERMISSION_TIME, 0L);
    }

    public static void setAdStartLastCheckPermissionTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_AD_START_LAST_CHECK_PERMISSION_TIME, time).apply();
    }

    /**
     * The day (as {@link DateUtils#getToday()}) the notification bar was last reported, or null.
     */
    public static String getNotificationReportDate() {
        return prefs().getString(KEY_NOTIFICATION_REPORT_DATE, null);
    }

    public static void saveNotificationReportDate() {
        prefs().edit().putString(KEY_NOTIFICATION_REPORT_DATE, DateUtils.getToday()).apply();
    }

    public static String getWallpaperReportDate() {
        return prefs().getString(KEY_WALLPAPER_REPORT_DATE, null);
    }

    public static void saveWallpaperReportDate() {
        prefs().edit().putString(KEY_WALLPAPER_REPORT_DATE, DateUtils.getToday()).apply();
    }

    /**
     * The day the speed-up task's red envelope was last taken, or "".
     */
    public static String getPhoneSpeedTaskRedEnvelope(Context context) {
        return prefs(context).getString(KEY_PHONE_SPEED_TASK_RED_ENVELOPE, "");
    }

    public static String getSensorProfileSetOnceProperties() {
        return prefs().getString(KEY_SENSOR_PROFILE_SET_ONCE, "");
    }

    public static void setSensorProfileSetOnceProperties(String properties) {
        prefs().edit().putString(KEY_SENSOR_PROFILE_SET_ONCE, properties).apply();
    }

    /**
     * The id the news feed last used to page on, or "".
     */
    public static String getOuterId(Context context) {
        return prefs(context).getString(KEY_OUTER_ID, "");
    }

    public static void setOuterId(Context context, String outerId) {
        prefs(context).edit().putString(KEY_OUTER_ID, outerId).apply();
    }

    public static boolean hasAddedWidget1x1() {
        return prefs().getBoolean(KEY_ADDED_WIDGET_1X1, false);
    }

    public static void setAddedWidget1x1(boolean added) {
        prefs().edit().putBoolean(KEY_ADDED_WIDGET_1X1, added).apply();
    }

    public static void setWidgetEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_WIDGET_ENABLED, enabled).apply();
    }

    public static boolean hasShowGuideMarer() {
        return prefs().getBoolean(KEY_GUIDE_MARER, false);
    }

    public static void setHasShowGuideMarer() {
        prefs().edit().putBoolean(KEY_GUIDE_MARER, true).apply();
    }

    public static boolean hasShowGuideOnekey() {
        return prefs().getBoolean(KEY_GUIDE_ONEKEY, false);
    }

    public static void setHasShowGuideOnekey() {
        prefs().edit().putBoolean(KEY_GUIDE_ONEKEY, true).apply();
    }

    public static boolean hasShowGuidePhoneBoost() {
        return prefs().getBoolean(KEY_GUIDE_PHONE_BOOST, false);
    }

    public static void setHasShowGuidePhoneBoost() {
        prefs().edit().putBoolean(KEY_GUIDE_PHONE_BOOST, true).apply();
    }

    public static boolean hasShowGuideJunkClean() {
        return prefs().getBoolean(KEY_GUIDE_JUNK_CLEAN, false);
    }

    public static void setShowGuideJunkClean() {
        prefs().edit().putBoolean(KEY_GUIDE_JUNK_CLEAN, true).apply();
    }

    /**
     * Whether the permission guide asks again for permissions the user refused.
     */
    public static boolean getGuidePermissions(Context context) {
        return prefs(context).getBoolean(KEY_GUIDE_PERMISSIONS, false);
    }

    /**
     * Whether no cleaning function has been used yet.
     */
    public static boolean isFirstEnter(Context context) {
        return prefs(context).getInt(KEY_FUNCTION_COUNT, 0) == 0;
    }

    public static boolean isFirstStartHomeApp(Context context) {
        return prefs(context).getBoolean(KEY_FIRST_START_HOME, true);
    }

    public static void setIsFirstStartHomeApp(Context context, boolean first) {
        prefs(context).edit().putBoolean(KEY_FIRST_START_HOME, first).apply();
    }

    public static boolean isShowNoPermissionDialog(Context context) {
        return prefs(context).getBoolean(KEY_SHOW_NO_PERMISSION_DIALOG, false);
    }

    public static void setInitFlag(Context context, boolean flag) {
        prefs(context).edit().putBoolean(KEY_INIT_FLAG, flag).apply();
    }

    public static void setPauseFlag(Context context, boolean flag) {
        prefs(context).edit().putBoolean(KEY_PAUSE_FLAG, flag).apply();
    }

    public static void setPrepayUser(Context context, boolean prepay) {
        prefs(context).edit().putBoolean(KEY_PREPAY_USER, prepay).apply();
    }

    public static void setShieldOutsideAd(Context context, boolean shield) {
        prefs(context).edit().putBoolean(KEY_SHIELD_OUTSIDE_AD, shield).apply();
    }

    /**
     * Counts one use of a cleaning function, or starts the count again.
     */
    public static void updateFunctionCount(Context context, boolean reset) {
        int count = reset ? 0 : prefs(context).getInt(KEY_FUNCTION_COUNT, 0) + 1;
        prefs(context).edit().putInt(KEY_FUNCTION_COUNT, count).apply();
    }
}
