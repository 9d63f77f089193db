/*
 * Keeps the app's small persisted settings in five private SharedPreferences files, chosen by
 * name: config, user, location, road and debug config. Nearly every method is one half of a
 * getter/setter pair that opens a file by name, reads one key with a fixed default, or writes one
 * key and calls apply(). A write is visible to later reads in this process at once and is saved to
 * disk in the background. Some methods take a Context and others fetch one from CommonApp; both
 * reach the same file, because the file name alone selects it. A value must be read from the same
 * file, and with the same type, that it was written with.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvaria.base.CommonApp;

/**
 * Reads and writes the app's SharedPreferences tables
 */
public class AppPrefs {
    /**
     * Names of the preference files; getSharedPreferences with MODE_PRIVATE makes each one a file
     * that only this app can open. Renaming a file points its accessors at a new, empty file, so
     * every value stored there falls back to its default.
     */
    private static final String configPrefsName = "sp_table_config";
    /**
     * The user file holds only the new-user flag and the sign-in flag; every other setter writes
     * to the config or location file.
     */
    private static final String userPrefsName = "sp_table_user";
    /**
     * Besides the location strings, this file also holds the protocol content, the auditing flag
     * and the remind flag, so those must be read through their own getters and not through the
     * config-file by-key accessors.
     */
    private static final String locationPrefsName = "sp_table_location";
    /**
     * setRoadValue clears this file on every write, so it holds at most one entry at a time.
     */
    private static final String roadPrefsName = "sp_table_road";
    /**
     * The debug file holds one key, the debug log text, which appendDebugLog rewrites on each
     * call.
     */
    private static final String debugConfigPrefsName = "sp_table_debug_config";
    /**
     * Used only inside the debug file, so its clear() in appendDebugLog loses no other value.
     */
    private static final String debugLogKey = "key_config_debug_log";

    /**
     * Each key string is the name stored on disk, so changing its text orphans any value already
     * saved under the old name, and the getter then returns its default.
     */
    private static final String isBGroupRedUserNoviceProcessKey = "key_config_isBGroupRedUserNoviceProcess";
    /**
     * Public and stored as an int in the config file, so getIntByKey(context,
     * autoPermissionCountKey) returns the same value as getAutoPermissionCount, and both default
     * to 0.
     */
    public static final String autoPermissionCountKey = "key_config_auto_permission_count";
    // 手机权限
    private static final String saveDeniedPhonePermissionTimeKey = "key_config_saveDeniedPhonePermissionTime";
    // 存储权限
    private static final String saveDeniedStoragePermissionTimeKey = "key_config_saveDeniedStoragePermissionTime";
    // 定位权限
    private static final String saveDeniedLocationPermissionTimeKey = "key_config_saveDeniedLocationPermissionTime";
    // 首页banner刷新时间
    private static final String indexBannerRefreshTimeKey = "key_config_indexBannerRefreshTime";
    // 首页banner样式
    private static final String indexBannerStyleKey = "key_config_indexBannerStyle";
    // 首页引导样式
    private static final String indexGuideStyleKey = "key_config_indexGuideStyle";

    // app 网络切换时间缓存
    private static final String appNetworkChangeTimeKey = "key_config_app_network_change_time";
    // app 处于后台的时间
    private static final String appBackgroundTimeKey = "key_config_app_background_time";

    // 是否打开锁屏
    private static final String openLockScreenKey = "key_config_openlockscreen";
    // 锁屏开关
    public static final String switchLockKey = "key_config_switch_lock";
    // 是否展示锁屏广告
    private static final String isShowLockAdKey = "key_config_isShowLockAd";
    /**
     * Read by getIsShowOutSideAd, which defaults to true, so the flag counts as on until something
     * stores false.
     */
    private static final String isShowOutSideAdKey = "key_config_isShowOutSideAd";

    /**
     * Holds an int; getAccessibilityStyle returns 1 when nothing has been stored.
     */
    private static final String accessibilityStyleKey = "key_config_accessibilityStyle";
    //通知栏通知样式
    private static final String notificationIconStyleKey = "key_config_notificationiconstyle";
    //开屏动画样式
    private static final String startActivityStyleKey = "key_config_StartActivityStyle";
    /**
     * Holds an int; getWidgetSizeOptimization returns 2 when nothing has been stored.
     */
    private static final String widgetSizeOptimizationKey = "key_config_WidgetSizeOptimization";
    //宝船样式
    private static final String treasureShipStyleKey = "key_treasureshipstyle";
    //去签到页面地址
    private static final String signInUrlKey = "key_config_signinurl";
    //去福利页面地址
    public static final String welfareUrlKey = "key_welfare_url";
    //锁屏广告数据
    public static final String lockScreenAdDataKey = "key_config_LockScreeenADData";
    //锁屏天气数据
    public static final String lockScreenWeatherDataKey = "key_config_LockScreeenWeatherData";
    //天气数据
    public static final String weatherDataKey = "key_config_weather_data";
    //去抽奖页面地址
    public static final String lotteryUrlKey = "key_lottery_url";
    //红包弹窗次数
    public static final String redPackagePopCountKey = "key_config_redpackagepop_count";
    //红包弹窗配置json
    private static final String redPackagePopJsonKey = "key_config_redpackagepop_json";
    //去新手礼包页面地址
    private static final String newUserUrlKey = "key_config_newuserurl";
    //插屏广告最后请求时间
    public static final String plaqueFetchLastTimeKey = "key_config_plaquefetch_lasttime";
    //插屏广告是否展示
    public static final String plaqueShowKey = "key_config_plaqueShow";
    //插屏广告最后展示时间
    public static final String plaqueShowLastTimeKey = "key_config_plaqueshow_lasttime";
    //插屏广告展示时间间隔
    public static final String plaqueShowTimeIntervalKey = "key_config_plaqueShow_timeinterval";
    /**
     * These three names begin with "get" but are keys, not methods; each holds a string in the
     * config file that defaults to "".
     */
    public static final String getIndex58NavTabImageUrlKey = "key_config_index58NavTab_imageurl";
    public static final String getIndex58NavTabLinkUrlKey = "key_config_index58NavTab_linkurl";
    public static final String getIndex58NavTabPosIdKey = "key_config_index58NavTab_posId";
    /**
     * Index nav tab image and link strings live in the config file, and both default to "".
     */
    public static final String indexNavTabImageUrlKey = "key_config_indexnavtabimageurl";
    public static final String indexNavTabLinkUrlKey = "key_config_indexnavtablinkurl";
    /**
     * The creativity pop flag defaults to false, while the slide guide flag below defaults to
     * true.
     */
    private static final String isPutCreativityPopShowKey = "key_config_putCreativityPopShow";
    //创意弹框图片地址
    private static final String getPutCreativityPopImageUrlKey = "key_config_putCreativityPopImageUrl";
    //创意弹框跳转地址
    private static final String putCreativityPopJumpUrlKey = "key_config_putCreativityPopJumpUrl";
    /**
     * Read by getPutSlideGuideShow with a default of true, so the guide counts as shown until
     * false is stored.
     */
    private static final String isPutSlideGuideShowKey = "key_config_putSlideGuideShow";
    //保存的创意id
    private static final String saveCreativityIdKey = "key_config_save_CreativityId";
    //红包创意样式
    private static final String putRedPackageCreativityStyleKey = "key_config_put_RedPackageCreativityStyle";
    //今日首次开启应用时间
    private static final String todayFstLaunchTimeKey = "key_today_fst_launchtime";

    //保活弹框展示时间
    public static final String keepPopShowTimeKey = "key_config_keeppopShow_time";
    //保活弹框展示间隔时间
    public static final String keepPopShowTimeIntervalKey = "key_config_keeppopShow_timeinterval";
    //保活弹框是否展示视频广告
    private static final String keepPopIsShowVideoKey = "key_config_keeppop_isShowVideo";
    //是否展示过新手弹框
    private static final String closedNewUserPageKey = "key_config_closed_newuser_page";
    //是否关闭过签到页面
    private static final String closedSignPageKey = "key_config_closed_sign_page";

    private static final String putNewYearPopShowKey = "key_config_put_new_year_popShow";
    private static final String putNewYearPopImageUrlKey = "key_config_put_new_year_pop_imageurl";
    private static final String putNewYearPopJumpUrlKey = "key_config_put_new_year_pop_jumpurl";
    /**
     * Read by getPutNewLotteryPopShow, which defaults to true.
     */
    private static final String putNewLotteryPopShowKey = "key_config_putNewLotteryPopShow";

    // 新老用户
    private static final String newUserKey = "key_new_user";
    //dialogtype
    private static final String dialogTypeKey = "key_dialogtype";
    //今日是否首次跳转健康tab
    private static final String saveFstJumpHealthTabKey = "key_config_saveFstJumpHealthTab";
    // 今日是否首次开启应用
    public static final String saveFstLaunchCountKey = "key_config_saveFstLaunchCount";
    // 首次是否显示进度条高度
    private static final String saveFstProgressKey = "key_config_saveFstProgress";

    // 是否设置过提醒
    private static final String haveSetRemindKey = "key_have_set_remind";

    //过多久加载首页广告
    private static final String indexAdCoolingTimeKey = "key_config_indexadcoolingtime";

    // 用户签到标识
    private static final String hasSignKey = "key_hasSign";

    //浮层广告刷新时间
    public static final String floatAdRefreshTimeKey = "key_config_float_ad_refreshTime";
    //浮层广告间隔时间
    public static final String floatAdIntervalsTimeKey = "key_config_float_ad_intervalsTime";
    //浮层广告位置
    public static final String floatAdIdKey = "key_config_float_ad_id";
    //热启动开屏广告间隔时间
    private static final String hotSplashAdIntervalTimeKey = "key_config_hotsplashadintervaltime";

    // 启动广告超时时间
    private static final String startAdTimeoutTimeKey = "key_config_start_ad_timeout_time";

    /**
     * Upper-case, unlike most keys, and stored in the location file rather than the config file.
     */
    private static final String auditingKey = "KEY_AUDITING";
    /**
     * These three location strings live in the location file and read as "" until set.
     */
    private static final String locLngLatKey = "key_loc_lngLat";
    private static final String locCityKey = "key_loc_city";
    private static final String locCityCodeKey = "key_loc_citycode";

    /**
     * The general weather bean is kept as one string in the config file; turning it back into an
     * object is left to the caller.
     */
    private static final String generalWeatherBeanKey = "KEY_CONFIG_GeneralWeatherBean";

    //桌面小部件样式
    private static final String widgetStyleKey = "key_config_widgetStyle";
    //桌面小部件尺寸
    private static final String widgetSizeKey = "key_config_widgetSize";
    //壁纸样式
    private static final String wallpaperStyleKey = "key_config_wallpaperStyle";
    //壁纸背景样式
    private static final String wallpaperBgStyleKey = "key_config_wallpaperBgStyle";

    //广告id配置json
    private static final String adIdJsonKey = "key_config_adid_json";

    //是否显示通知栏
    private static final String isShowNotifyKey = "key_config_isShowNotify";
    // 应用启动次数
    public static final String appLaunchCountKey = "key_config_app_launch_count";
    //桌面部件是否添加过
    public static final String addAppWidgetsKey = "key_config_add_appwidgets";
    //反馈问题和隐私协议
    private static final String protocolContentKey = "key_protocol_content";
    //是否同意过协议弹窗
    private static final String protocolDialogAgreeKey = "protocolDialogAgreeKey";
    //上次定位城市
    public static final String lastLocCityKey = "key_config_last_loc_city";
    //记录电话权限弹窗是否显示
    public static final String phoneDialogShowKey = "key_phone_dialog_show";
    /**
     * A string in the config file, read back with a default of "".
     */
    public static final String phoneDialogUrlKey = "key_phone_dialog_url";
    //是否请求下一次定位
    public static final String isRequestNextLocKey = "key_config_is_request_nextloc";
    //日出整点
    private static final String saveSunriseTimeHourKey = "key_config_saveSunriseTime_Hour";
    /**
     * Paired with the hour key above; both default to 0, so an unset sunrise reads as hour 0,
     * minute 0.
     */
    private static final String saveSunriseTimeMinuteKey = "key_config_saveSunriseTime_Minute";
    //日落整点
    private static final String saveSunsetTimeHourKey = "key_config_saveSunsetTime_Hour";
    /**
     * Paired with the sunset hour key; like the sunrise pair, an unset value reads as 0 and 0.
     */
    private static final String saveSunsetTimeMinuteKey = "key_config_saveSunsetTime_Minute";

    //今日下拉刷新文字是否提醒
    private static final String savePullRefreshTextMindKey = "key_config_savePullRefreshTextMind";

    //时间配置列表
    public static final String timeConfigListKey = "key_config_time_config_list";
    //广告配置时间开关
    public static final String timeConfigStatusKey = "key_config_time_config_status";

    /**
     * Read by isRadarGuide with a default of false.
     */
    public static final String isRadarGuideKey = "key_config_is_radar_guide";

    /**
     * Read by isHaveSetWallpaper with a default of false.
     */
    public static final String haveSetWallpaperKey = "key_config_havesetwallpaper";
    //今天首次查看金币tab
    private static final String viewGoldCoinTabKey = "key_config_view_gold_coin_tab";
    //是否打开过通知栏
    public static final String openNotifyPageKey = "key_config_open_notify_page";

    /**
     * Uses the context from CommonApp, so it can be called without a Context but depends on
     * CommonApp already supplying one. The value goes to the location file, so getStringByKey,
     * which reads the config file, returns "" for lastLocCityKey even after this call.
     */
    public static void setLastLocCity(String city) {
        CommonApp.getInstance().getContext().getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE).edit()
                .putString(lastLocCityKey, city).apply();
    }

    /**
     * Reads the same location-file entry that setLastLocCity writes, and returns "" when none has
     * been stored.
     */
    public static String getLastLocCity(Context context) {
        return context.getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE)
                .getString(lastLocCityKey, "");
    }

    /**
     * Kept in the location file, not the config file, so only getProtocolContent reads it back.
     */
    public static void setProtocolContent(Context context, String content) {
        context.getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE).edit()
                .putString(protocolContentKey, content).apply();
    }

    /**
     * Returns "" when no content has been stored.
     */
    public static String getProtocolContent(Context context) {
        return context.getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE)
                .getString(protocolContentKey, "");
    }

    /**
     * The key string has no prefix, unlike most keys; the flag goes to the config file through the
     * CommonApp context.
     */
    public static void setProtocolDialogAgree(boolean agree) {
        CommonApp.getInstance().getContext().getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(protocolDialogAgreeKey, agree).apply();
    }

    /**
     * Returns a boxed Boolean built from getBoolean's primitive result, so it is never null; it is
     * false until set.
     */
    public static Boolean getProtocolDialogAgree() {
        return CommonApp.getInstance().getContext().getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(protocolDialogAgreeKey, false);
    }

    /**
     * Stores the widget-added flag in the config file; getAddAppWidgets defaults to false.
     */
    public static void setAddAppWidgets(Context context, boolean isAdd) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(addAppWidgetsKey, isAdd).apply();
    }

    /**
     * Reads the same config-file flag, and returns false when it has never been stored.
     */
    public static boolean getAddAppWidgets(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(addAppWidgetsKey, false);
    }


    /**
     * The Boolean argument is unboxed for putBoolean, so passing null throws a
     * NullPointerException before anything is written.
     */
    public static void setAuditing(Context context, Boolean isAuding) {
        context.getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(auditingKey, isAuding).apply();
    }

    /**
     * Reads from the location file and returns false when the flag is absent; the result is never
     * null.
     */
    public static Boolean getAuditing(Context context) {
        return context.getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE)
                .getBoolean(auditingKey, false);
    }

    /**
     * Stores longitude and latitude together as one string; the format is whatever the caller
     * passes.
     */
    public static void setLocLngLat(Context context, String lngLat) {
        context.getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE).edit()
                .putString(locLngLatKey, lngLat).apply();
    }

    /**
     * Returns "" until setLocLngLat has stored a value.
     */
    public static String getLocLngLat(Context context) {
        return context.getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE)
                .getString(locLngLatKey, "");
    }

    /**
     * Writes through the CommonApp context, yet getLocCity reads the same entry through whatever
     * Context it is given.
     */
    public static void setLocCity(String cityName) {
        CommonApp.getInstance().getContext().getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE).edit()
                .putString(locCityKey, cityName).apply();
    }

    /**
     * Returns "" when no city has been stored.
     */
    public static String getLocCity(Context context) {
        return context.getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE)
                .getString(locCityKey, "");
    }

    /**
     * Stored in the location file next to the city name; the two are written by separate calls and
     * are not kept in step.
     */
    public static void setLocCityCode(String cityCode) {
        CommonApp.getInstance().getContext().getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE).edit()
                .putString(locCityCodeKey, cityCode).apply();
    }

    /**
     * Returns "" when no city code has been stored.
     */
    public static String getLocCityCode(Context context) {
        return context.getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE)
                .getString(locCityCodeKey, "");
    }

    /**
     * Writes to the config file under a public key, so getStringByKey(context, weatherDataKey)
     * returns the same text as getWeatherData.
     */
    public static void setWeatherData(String data) {
        CommonApp.getInstance().getContext().getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(weatherDataKey, data).apply();
    }

    /**
     * Returns "" when no weather data has been stored.
     */
    public static String getWeatherData(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(weatherDataKey, "");
    }

    /**
     * Stores the text as given; setting it again replaces the previous text.
     */
    public static void setGeneralWeatherBean(String bean) {
        CommonApp.getInstance().getContext().getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(generalWeatherBeanKey, bean).apply();
    }

    /**
     * Uses the CommonApp context, like its setter, and returns "" when nothing has been stored.
     */
    public static String getGeneralWeatherBean() {
        return CommonApp.getInstance().getContext().getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(generalWeatherBeanKey, "");
    }

    /**
     * Stored in the location file; a null Boolean throws on unboxing.
     */
    public static void setHaveSetRemind(Context context, Boolean haveSetRemind) {
        context.getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(haveSetRemindKey, haveSetRemind).apply();
    }

    /**
     * Defaults to false, and the result is never null.
     */
    public static Boolean getHaveSetRemind(Context context) {
        return context.getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE)
                .getBoolean(haveSetRemindKey, false);
    }

    /**
     * One of only two entries in the user file; a null argument throws on unboxing.
     */
    public static void setNewUser(Context context, Boolean newUser) {
        context.getSharedPreferences(userPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(newUserKey, newUser).apply();
    }

    /**
     * Defaults to true, so a user counts as new until setNewUser(context, false) has been called.
     */
    public static Boolean getNewUser(Context context) {
        return context.getSharedPreferences(userPrefsName, Context.MODE_PRIVATE)
                .getBoolean(newUserKey, true);
    }

    /**
     * Stored in the user file; a null argument throws on unboxing.
     */
    public static void setHasSign(Context context, Boolean hasSign) {
        context.getSharedPreferences(userPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(hasSignKey, hasSign).apply();
    }

    /**
     * Defaults to false when no sign state has been saved.
     */
    public static Boolean getHasSign(Context context) {
        return context.getSharedPreferences(userPrefsName, Context.MODE_PRIVATE)
                .getBoolean(hasSignKey, false);
    }

    /**
     * Despite the name, this stores a boolean, not a numeric type, in the config file.
     */
    public static void setDialogType(Context context, Boolean type) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(dialogTypeKey, type).apply();
    }

    /**
     * Defaults to false, and the result is never null.
     */
    public static Boolean getDialogType(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(dialogTypeKey, false);
    }

    /**
     * The stored key is the caller's key with "iconurl" appended; for example, key "home" is
     * stored as "homeiconurl". A null key becomes "nulliconurl" through string concatenation.
     */
    public static void setIconUrl(Context context, String key, String url) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(key + "iconurl", url).apply();
    }

    /**
     * Must get the same key the setter was given; returns "" when nothing is stored under key +
     * "iconurl".
     */
    public static String getIconUrl(Context context, String key) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(key + "iconurl", "");
    }

    /**
     * Writes an int under any key the caller chooses in the config file; putInt replaces an
     * existing value of any type under that key.
     */
    public static void setIntByKey(Context context, String key, int iconquality) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putInt(key, iconquality).apply();
    }

    /**
     * Defaults to 0, which can differ from a typed getter's default. For example, with nothing
     * stored, getIntByKey(context, redPackagePopCountKey) returns 0 while getRedPackagePopCount
     * returns 1. If a non-int is stored under the key, getInt throws ClassCastException.
     */
    public static int getIntByKey(Context context, String key) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(key, 0);
    }

    /**
     * Writes a string under any caller key in the config file; a null value removes the key, as
     * putString(key, null) does.
     */
    public static void setStringByKey(Context context, String key, String value) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(key, value).apply();
    }

    /**
     * Returns "" when the key is absent, and throws ClassCastException if the key holds a
     * non-string, such as a boolean flag.
     */
    public static String getStringByKey(Context context, String key) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(key, "");
    }

    /**
     * Same file, same put and same default as setIntByKey, so a value written by either method is
     * read back by both getters.
     */
    public static void setIntForKey(Context context, String key, int iconquality) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putInt(key, iconquality).apply();
    }

    /**
     * Identical in effect to getIntByKey: config file, default 0.
     */
    public static int getIntForKey(Context context, String key) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(key, 0);
    }

    /**
     * The file, editor and apply are split into separate steps here, but the effect matches the
     * single-chain setters.
     */
    public static void setWidgetStyle(Context context, int style) {
        SharedPreferences sp = context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(widgetStyleKey, style).apply();
    }

    /**
     * Returns 2 when no widget style has been stored.
     */
    public static int getWidgetStyle(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(widgetStyleKey, 2);
    }

    /**
     * Stores an int in the config file; the range of valid styles is up to the caller.
     */
    public static void setIndexBannerStyle(Context context, int style) {
        SharedPreferences sp = context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(indexBannerStyleKey, style).apply();
    }

    /**
     * Returns 1 when no banner style has been stored.
     */
    public static int getIndexBannerStyle(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(indexBannerStyleKey, 1);
    }

    /**
     * Stores an int under the index guide key.
     */
    public static void setIndexGuideStyle(Context context, int style) {
        SharedPreferences sp = context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(indexGuideStyleKey, style).apply();
    }

    /**
     * Returns 0 when no guide style has been stored.
     */
    public static int getIndexGuideStyle(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(indexGuideStyleKey, 0);
    }

    /**
     * Stores the widget size as an int under its own key, apart from widget style.
     */
    public static void setWidgetSize(Context context, int style) {
        SharedPreferences sp = context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(widgetSizeKey, style).apply();
    }

    /**
     * Returns 2 when no widget size has been stored.
     */
    public static int getWidgetSize(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(widgetSizeKey, 2);
    }

    /**
     * Stores an int under the accessibility style key.
     */
    public static void setAccessibilityStyle(Context context, int style) {
        SharedPreferences sp = context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(accessibilityStyleKey, style).apply();
    }

    /**
     * Returns 1 when nothing has been stored.
     */
    public static int getAccessibilityStyle(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(accessibilityStyleKey, 1);
    }

    /**
     * Stores an int under the notification icon style key.
     */
    public static void setNotificationIconStyle(Context context, int style) {
        SharedPreferences sp = context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(notificationIconStyleKey, style).apply();
    }

    /**
     * Returns 1 when nothing has been stored.
     */
    public static int getNotificationIconStyle(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(notificationIconStyleKey, 1);
    }

    /**
     * Stores an int under the start activity style key.
     */
    public static void setStartActivityStyle(Context context, int style) {
        SharedPreferences sp = context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(startActivityStyleKey, style).apply();
    }

    /**
     * Returns 1 when nothing has been stored.
     */
    public static int getStartActivityStyle(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(startActivityStyleKey, 1);
    }

    /**
     * Stores an int under the widget size optimization key.
     */
    public static void setWidgetSizeOptimization(Context context, int style) {
        SharedPreferences sp = context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt(widgetSizeOptimizationKey, style).apply();
    }

    /**
     * Returns 2 when nothing has been stored.
     */
    public static int getWidgetSizeOptimization(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(widgetSizeOptimizationKey, 2);
    }

    /**
     * Stores the sign-in link as given; a null url removes the entry, so the getter returns "".
     */
    public static void setSignInUrl(Context context, String url) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(signInUrlKey, url).apply();
    }

    public static String getSignInUrl(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(signInUrlKey, "");
    }

    /**
     * The key is public and the value is a string in the config file, so getStringByKey reads it
     * too.
     */
    public static void setWelfareUrl(Context context, String url) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(welfareUrlKey, url).apply();
    }

    public static String getWelfareUrl(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(welfareUrlKey, "");
    }

    /**
     * The parameter is called a url, but any string is stored unchanged under the public lock
     * screen ad data key.
     */
    public static void setLockScreenAdData(Context context, String lockscreenadurl) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(lockScreenAdDataKey, lockscreenadurl).apply();
    }

    /**
     * Returns "" when nothing has been stored.
     */
    public static String getLockScreenAdData(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(lockScreenAdDataKey, "");
    }

    /**
     * Stores any string under the lock screen weather data key.
     */
    public static void setLockScreenWeatherData(Context context, String lockscreenweatherurl) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(lockScreenWeatherDataKey, lockscreenweatherurl).apply();
    }

    public static String getLockScreenWeatherData(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(lockScreenWeatherDataKey, "");
    }

    /**
     * Stores the new-user page link in the config file.
     */
    public static void setNewUserUrl(Context context, String url) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(newUserUrlKey, url).apply();
    }

    public static String getNewUserUrl(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(newUserUrlKey, "");
    }

    /**
     * Stores the lottery page link under a public key in the config file.
     */
    public static void setLotteryUrl(Context context, String url) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(lotteryUrlKey, url).apply();
    }

    public static String getLotteryUrl(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(lotteryUrlKey, "");
    }

    /**
     * Stored as an int; the unit is whatever the caller uses.
     */
    public static void setIndexBannerRefreshTime(Context context, int time) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putInt(indexBannerRefreshTimeKey, time).apply();
    }

    /**
     * The default is 60 * 1000, which is 60000.
     */
    public static int getIndexBannerRefreshTime(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(indexBannerRefreshTimeKey, 60 * 1000);
    }

    /**
     * Stored as a long; the getter returns 0 when nothing has been saved.
     */
    public static void setAppNetworkChangeTime(Context context, long time) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putLong(appNetworkChangeTimeKey, time).apply();
    }

    /**
     * With the default of 0, a caller subtracting this from a current clock value gets the whole
     * clock value as the gap.
     */
    public static long getAppNetworkChangeTime(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getLong(appNetworkChangeTimeKey, 0);
    }

    /**
     * Stores the background timestamp as a long in the config file.
     */
    public static void setAppBackgroundTime(Context context, long time) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putLong(appBackgroundTimeKey, time).apply();
    }

    /**
     * Returns 0 when no background time has been saved.
     */
    public static long getAppBackgroundTime(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getLong(appBackgroundTimeKey, 0);
    }

    /**
     * The whole time configuration list is kept as one string; parsing it is left to the caller.
     */
    public static void setTimeConfigList(Context context, String time) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(timeConfigListKey, time).apply();
    }

    public static String getTimeConfigList(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(timeConfigListKey, "");
    }

    /**
     * A null Boolean throws on unboxing.
     */
    public static void setTimeConfigStatus(Context context, Boolean time) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(timeConfigStatusKey, time).apply();
    }

    /**
     * Defaults to true, so the status counts as on until false is stored.
     */
    public static Boolean getTimeConfigStatus(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(timeConfigStatusKey, true);
    }

    /**
     * Stored under a public key, so setIntByKey can also write it.
     */
    public static void setRedPackagePopCount(Context context, int count) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putInt(redPackagePopCountKey, count).apply();
    }

    /**
     * Defaults to 1, not 0; the by-key getters would give 0 for the same missing key.
     */
    public static int getRedPackagePopCount(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(redPackagePopCountKey, 1);
    }

    /**
     * The popup configuration JSON is stored as plain text.
     */
    public static void setRedPackagePopJson(Context context, String json) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(redPackagePopJsonKey, json).apply();
    }

    public static String getRedPackagePopJson(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(redPackagePopJsonKey, "");
    }

    /**
     * Stores the last fetch time as a long.
     */
    public static void setPlaqueFetchLastTime(Context context, long time) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putLong(plaqueFetchLastTimeKey, time).apply();
    }

    /**
     * Returns a boxed Long built from getLong's primitive result, so it is never null; it is 0
     * until set.
     */
    public static Long getPlaqueFetchLastTime(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getLong(plaqueFetchLastTimeKey, 0L);
    }

    /**
     * Stores the plaque show flag under a public key.
     */
    public static void setPlaqueShow(Context context, boolean isShow) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(plaqueShowKey, isShow).apply();
    }

    /**
     * Defaults to false when no flag is stored.
     */
    public static boolean isPlaqueShow(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(plaqueShowKey, false);
    }

    /**
     * Stores the last show time as a long.
     */
    public static void setPlaqueShowLastTime(Context context, long time) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putLong(plaqueShowLastTimeKey, time).apply();
    }

    /**
     * Never null; returns 0 until a show time has been stored.
     */
    public static Long getPlaqueShowLastTime(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getLong(plaqueShowLastTimeKey, 0L);
    }

    /**
     * The interval is stored as a long under a public key.
     */
    public static void setPlaqueShowTimeInterval(Context context, long time) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putLong(plaqueShowTimeIntervalKey, time).apply();
    }

    /**
     * The default is 2 * 60 * 1000L, which is 120000; the L suffix makes the last multiplication
     * long arithmetic.
     */
    public static Long getPlaqueShowTimeInterval(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getLong(plaqueShowTimeIntervalKey, 2 * 60 * 1000L);
    }

    /**
     * Stores into the key constant whose name begins with "get"; the value is a plain string.
     */
    public static void setIndex58NavTabImageUrl(Context context, String url) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(getIndex58NavTabImageUrlKey, url).apply();
    }

    /**
     * Returns "" when nothing has been stored.
     */
    public static String getIndex58NavTabImageUrl(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(getIndex58NavTabImageUrlKey, "");
    }

    /**
     * Stores the link string under its own key, apart from the image url.
     */
    public static void setIndex58NavTabLinkUrl(Context context, String url) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(getIndex58NavTabLinkUrlKey, url).apply();
    }

    public static String getIndex58NavTabLinkUrl(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(getIndex58NavTabLinkUrlKey, "");
    }

    /**
     * The position id is kept as a string, not an int.
     */
    public static void setIndex58NavTabPosId(Context context, String posId) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(getIndex58NavTabPosIdKey, posId).apply();
    }

    public static String getIndex58NavTabPosId(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(getIndex58NavTabPosIdKey, "");
    }

    /**
     * Stores the creativity pop flag in the config file.
     */
    public static void setPutCreativityPopShow(Context context, boolean isPutCreativityPopShow) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(isPutCreativityPopShowKey, isPutCreativityPopShow).apply();
    }

    /**
     * Defaults to false.
     */
    public static boolean isPutCreativityPopShow(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(isPutCreativityPopShowKey, false);
    }

    /**
     * Stores the image url under the key constant that begins with "get".
     */
    public static void setPutCreativityPopImageUrl(Context context, String putCreativityIconUrl) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(getPutCreativityPopImageUrlKey, putCreativityIconUrl).apply();
    }

    /**
     * Returns "" when no image url has been stored.
     */
    public static String getPutCreativityPopImageUrl(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(getPutCreativityPopImageUrlKey, "");
    }

    /**
     * Its getter, getPutCreativityPopJumpUrl, appears further down and reads the same key.
     */
    public static void setPutCreativityPopJumpUrl(Context context, String putCreativityJumpUrl) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(putCreativityPopJumpUrlKey, putCreativityJumpUrl).apply();
    }

    /**
     * Stores the slide guide flag.
     */
    public static void setPutSlideGuideShow(Context context, boolean isShow) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(isPutSlideGuideShowKey, isShow).apply();
    }

    /**
     * Defaults to true.
     */
    public static boolean getPutSlideGuideShow(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(isPutSlideGuideShowKey, true);
    }

    /**
     * Stores the creativity id as an int.
     */
    public static void setSaveCreativityId(Context context, int creativityId) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putInt(saveCreativityIdKey, creativityId).apply();
    }

    /**
     * Returns 0 when no id has been stored.
     */
    public static int getSaveCreativityId(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(saveCreativityIdKey, 0);
    }

    /**
     * Returns "" when no jump url has been stored.
     */
    public static String getPutCreativityPopJumpUrl(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(putCreativityPopJumpUrlKey, "");
    }

    /**
     * The getter drops "Put" from its name but reads this same key.
     */
    public static void setPutRedPackageCreativityStyle(Context context, int style) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putInt(putRedPackageCreativityStyleKey, style).apply();
    }

    /**
     * Returns 0 when no style has been stored.
     */
    public static int getRedPackageCreativityStyle(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(putRedPackageCreativityStyleKey, 0);
    }

    /**
     * Stores the nav tab image url under a public key.
     */
    public static void setIndexNavTabImageUrl(Context context, String url) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(indexNavTabImageUrlKey, url).apply();
    }

    public static String getIndexNavTabImageUrl(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(indexNavTabImageUrlKey, "");
    }

    /**
     * Stores the nav tab link url under a public key.
     */
    public static void setIndexNavTabLinkUrl(Context context, String url) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(indexNavTabLinkUrlKey, url).apply();
    }

    public static String getIndexNavTabLinkUrl(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(indexNavTabLinkUrlKey, "");
    }

    /**
     * Stores the keep-popup show time as a long.
     */
    public static void setKeepPopShowTime(Context context, long time) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putLong(keepPopShowTimeKey, time).apply();
    }

    /**
     * Never null; returns 0 until set.
     */
    public static Long getKeepPopShowTime(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getLong(keepPopShowTimeKey, 0L);
    }

    /**
     * Stores the interval as a long under a public key.
     */
    public static void setKeepPopShowTimeInterval(Context context, long time) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putLong(keepPopShowTimeIntervalKey, time).apply();
    }

    /**
     * The default is 5 * 60 * 1000L, which is 300000.
     */
    public static Long getKeepPopShowTimeInterval(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getLong(keepPopShowTimeIntervalKey, 5 * 60 * 1000L);
    }

    /**
     * Only stores the count it is given; any counting happens in the caller.
     */
    public static void setAutoPermissionCount(Context context, int count) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putInt(autoPermissionCountKey, count).apply();
    }

    public static int getAutoPermissionCount(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(autoPermissionCountKey, 0);
    }

    /**
     * Stores whether the keep popup shows video.
     */
    public static void setKeepPopIsShowVideo(Context context, boolean isShowVideo) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(keepPopIsShowVideoKey, isShowVideo).apply();
    }

    /**
     * Defaults to true, and the result is never null.
     */
    public static Boolean getKeepPopIsShowVideo(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(keepPopIsShowVideoKey, true);
    }

    /**
     * The parameter is called isShow, but its value is stored under the closed-new-user-page key.
     */
    public static void setClosedNewUserPage(Context context, boolean isShow) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(closedNewUserPageKey, isShow).apply();
    }

    /**
     * Defaults to false.
     */
    public static boolean isClosedNewUserPage(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(closedNewUserPageKey, false);
    }

    /**
     * Stores the closed-sign-page flag; the parameter is called isShow.
     */
    public static void setClosedSignPage(Context context, boolean isShow) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(closedSignPageKey, isShow).apply();
    }

    /**
     * Defaults to false.
     */
    public static boolean isClosedSignPage(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(closedSignPageKey, false);
    }

    /**
     * The four sunrise and sunset setters use the CommonApp context and store hours and minutes as
     * separate ints.
     */
    public static void setSunriseHour(int sunriseHour) {
        CommonApp.getInstance().getContext().getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putInt(saveSunriseTimeHourKey, sunriseHour).apply();
    }

    /**
     * Returns 0 when no hour has been stored.
     */
    public static int getSunriseHour() {
        return CommonApp.getInstance().getContext().getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(saveSunriseTimeHourKey, 0);
    }

    /**
     * Written separately from the hour, so a reader can see a new minute with an old hour until
     * both writes are made.
     */
    public static void setSunriseMinute(int sunriseMinute) {
        CommonApp.getInstance().getContext().getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putInt(saveSunriseTimeMinuteKey, sunriseMinute).apply();
    }

    public static int getSunriseMinute() {
        return CommonApp.getInstance().getContext().getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(saveSunriseTimeMinuteKey, 0);
    }

    /**
     * Stores the sunset hour as an int.
     */
    public static void setSunsetHour(int sunsetHour) {
        CommonApp.getInstance().getContext().getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putInt(saveSunsetTimeHourKey, sunsetHour).apply();
    }

    public static int getSunsetHour() {
        return CommonApp.getInstance().getContext().getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(saveSunsetTimeHourKey, 0);
    }

    /**
     * Stores the sunset minute as an int.
     */
    public static void setSunsetMinute(int sunsetMinute) {
        CommonApp.getInstance().getContext().getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putInt(saveSunsetTimeMinuteKey, sunsetMinute).apply();
    }

    public static int getSunsetMinute() {
        return CommonApp.getInstance().getContext().getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(saveSunsetTimeMinuteKey, 0);
    }

    /**
     * The key string lacks the "config" part used by most keys, but the value still goes to the
     * config file.
     */
    public static void setTodayFstLaunchTime(Context context, long time) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putLong(todayFstLaunchTimeKey, time).apply();
    }

    /**
     * Returns 0 when no launch time has been stored.
     */
    public static long getTodayFstLaunchTime(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getLong(todayFstLaunchTimeKey, 0L);
    }

    /**
     * Stores the new lottery popup flag.
     */
    public static void setPutNewLotteryPopShow(Context context, boolean isShow) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(putNewLotteryPopShowKey, isShow).apply();
    }

    /**
     * Defaults to true.
     */
    public static boolean getPutNewLotteryPopShow(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(putNewLotteryPopShowKey, true);
    }

    /**
     * Stores the pull-refresh text flag.
     */
    public static void setSavePullRefreshTextMind(Context context, boolean isMind) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(savePullRefreshTextMindKey, isMind).apply();
    }

    /**
     * Defaults to true, and the result is never null.
     */
    public static Boolean getSavePullRefreshTextMind(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(savePullRefreshTextMindKey, true);
    }

    /**
     * Stores the first-jump-to-health-tab flag.
     */
    public static void setSaveFstJumpHealthTab(Context context, boolean isJump) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(saveFstJumpHealthTabKey, isJump).apply();
    }

    /**
     * Defaults to true.
     */
    public static Boolean getSaveFstJumpHealthTab(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(saveFstJumpHealthTabKey, true);
    }

    /**
     * Stored under a public key, so the by-key int accessors reach it too, with the same default
     * of 0.
     */
    public static void setSaveFstLaunchCount(Context context, int launchCount) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putInt(saveFstLaunchCountKey, launchCount).apply();
    }

    public static int getSaveFstLaunchCount(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(saveFstLaunchCountKey, 0);
    }

    /**
     * Stores the first-progress flag.
     */
    public static void setSaveFstProgress(Context context, boolean isSave) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(saveFstProgressKey, isSave).apply();
    }

    /**
     * Defaults to true.
     */
    public static boolean getSaveFstProgress(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(saveFstProgressKey, true);
    }

    /**
     * Stores the index ad cooling time as an int, not a long.
     */
    public static void setIndexAdCoolingTime(Context context, int time) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putInt(indexAdCoolingTimeKey, time).apply();
    }

    /**
     * Returns 3000 when nothing has been stored.
     */
    public static int getIndexAdCoolingTime(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(indexAdCoolingTimeKey, 3000);
    }

    /**
     * The parameter is called type, but it is stored as the float ad id string.
     */
    public static void setFloatAdId(Context context, String type) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(floatAdIdKey, type).apply();
    }

    /**
     * Returns the text "1284" when no id has been stored.
     */
    public static String getFloatAdId(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(floatAdIdKey, "1284");
    }

    /**
     * Stores the refresh time as a long.
     */
    public static void setFloatAdRefreshTime(Context context, long time) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putLong(floatAdRefreshTimeKey, time).apply();
    }

    /**
     * The default is 2 * 60 * 1000L, which is 120000, the same as the intervals default below.
     */
    public static long getFloatAdRefreshTime(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getLong(floatAdRefreshTimeKey, 2 * 60 * 1000L);
    }

    /**
     * Stores the intervals time as a long.
     */
    public static void setFloatAdIntervalsTime(Context context, long time) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putLong(floatAdIntervalsTimeKey, time).apply();
    }

    /**
     * Returns 120000 when nothing has been stored.
     */
    public static long getFloatAdIntervalsTime(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getLong(floatAdIntervalsTimeKey, 2 * 60 * 1000L);
    }

    /**
     * Stores the hot splash interval as a long.
     */
    public static void setHotSplashAdIntervalTime(Context context, long time) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putLong(hotSplashAdIntervalTimeKey, time).apply();
    }

    /**
     * The default is 60 * 1000L, which is 60000.
     */
    public static long getHotSplashAdIntervalTime(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getLong(hotSplashAdIntervalTimeKey, 60 * 1000L);
    }

    /**
     * Stores the start ad timeout as a long.
     */
    public static void setStartAdTimeoutTime(Context context, long time) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putLong(startAdTimeoutTimeKey, time).apply();
    }

    /**
     * The default is 1000 * 10L, which is 10000.
     */
    public static long getStartAdTimeoutTime(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getLong(startAdTimeoutTimeKey, 1000 * 10L);
    }

    /**
     * The ad id JSON is kept as one string; parsing it is left to the caller.
     */
    public static void setAdIdJson(Context context, String json) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(adIdJsonKey, json).apply();
    }

    public static String getAdIdJson(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(adIdJsonKey, "");
    }

    /**
     * The style is stored as a boolean; a null Boolean throws on unboxing.
     */
    public static void setTreasureShipStyle(Context context, Boolean treasureShipStyle) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(treasureShipStyleKey, treasureShipStyle).apply();
    }

    /**
     * Defaults to false.
     */
    public static Boolean getTreasureShipStyle(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(treasureShipStyleKey, false);
    }

    /**
     * Stores the have-set-wallpaper flag under a public key.
     */
    public static void setHaveSetWallpaper(Context context, boolean isSet) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(haveSetWallpaperKey, isSet).apply();
    }

    public static boolean isHaveSetWallpaper(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(haveSetWallpaperKey, false);
    }

    /**
     * Stores the show-lock-ad flag.
     */
    public static void setShowLockAd(Context context, boolean isShow) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(isShowLockAdKey, isShow).apply();
    }

    /**
     * Defaults to true.
     */
    public static boolean isShowLockAd(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(isShowLockAdKey, true);
    }

    /**
     * Stores the open-lock-screen flag.
     */
    public static void setOpenLockScreen(Context context, boolean isOpenLockScreen) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(openLockScreenKey, isOpenLockScreen).apply();
    }

    /**
     * Defaults to true.
     */
    public static boolean isOpenLockScreen(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(openLockScreenKey, true);
    }

    /**
     * A separate flag from the open-lock-screen flag, under its own public key.
     */
    public static void setSwitchLock(Context context, boolean isSwitchLock) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(switchLockKey, isSwitchLock).apply();
    }

    /**
     * Defaults to true.
     */
    public static boolean isSwitchLock(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(switchLockKey, true);
    }

    /**
     * A null Boolean throws on unboxing.
     */
    public static void setIsRequestNextLoc(Context context, Boolean flag) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(isRequestNextLocKey, flag).apply();
    }

    /**
     * Defaults to false.
     */
    public static Boolean getIsRequestNextLoc(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(isRequestNextLocKey, false);
    }

    // 只保留最新的一条记录
    public static void setRoadValue(String key, String value) {
        // Uses the road file, which nothing else in this class writes.
        SharedPreferences sharedPreferences = CommonApp.getInstance().getContext().getSharedPreferences(roadPrefsName, Context.MODE_PRIVATE);
        // Queues removal of every entry in the road file; the earlier value is wiped even when its
        // key differs from the new one.
        sharedPreferences.edit().clear().apply();
        // Applied after the clear on the same preferences object, so the file ends holding only
        // this key. A null value removes the key, leaving the file empty.
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Only the key from the latest setRoadValue call can be present. For example, after
     * setRoadValue("a", "1") then setRoadValue("b", "2"), getRoadValue("a") returns "" and
     * getRoadValue("b") returns "2".
     */
    public static String getRoadValue(String key) {
        SharedPreferences sharedPreferences = CommonApp.getInstance().getContext().getSharedPreferences(roadPrefsName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }

    /**
     * The time is stored as a string, in whatever format the caller passes.
     */
    public static void setSaveDeniedPhonePermissionTime(String value) {
        SharedPreferences sharedPreferences = CommonApp.getInstance().getContext().getSharedPreferences(configPrefsName, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(saveDeniedPhonePermissionTimeKey, value).apply();
    }

    /**
     * Returns "" when no denial time has been stored.
     */
    public static String getSaveDeniedPhonePermissionTime() {
        SharedPreferences sharedPreferences = CommonApp.getInstance().getContext().getSharedPreferences(configPrefsName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(saveDeniedPhonePermissionTimeKey, "");
    }

    /**
     * Stores the storage permission denial time as a string through the CommonApp context.
     */
    public static void setSaveDeniedStoragePermissionTime(String value) {
        SharedPreferences sharedPreferences = CommonApp.getInstance().getContext().getSharedPreferences(configPrefsName, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(saveDeniedStoragePermissionTimeKey, value).apply();
    }

    /**
     * Returns "" when no denial time has been stored.
     */
    public static String getSaveDeniedStoragePermissionTime() {
        SharedPreferences sharedPreferences = CommonApp.getInstance().getContext().getSharedPreferences(configPrefsName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(saveDeniedStoragePermissionTimeKey, "");
    }

    /**
     * Stores the location permission denial time as a string.
     */
    public static void setSaveDeniedLocationPermissionTime(String value) {
        SharedPreferences sharedPreferences = CommonApp.getInstance().getContext().getSharedPreferences(configPrefsName, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(saveDeniedLocationPermissionTimeKey, value).apply();
    }

    /**
     * Returns "" when no denial time has been stored.
     */
    public static String getSaveDeniedLocationPermissionTime() {
        SharedPreferences sharedPreferences = CommonApp.getInstance().getContext().getSharedPreferences(configPrefsName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(saveDeniedLocationPermissionTimeKey, "");
    }

    /**
     * The parameter is called isAutoNotify, but it is stored as the show-notify flag.
     */
    public static void setIsShowNotify(Context context, boolean isAutoNotify) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(isShowNotifyKey, isAutoNotify).apply();
    }

    /**
     * Defaults to true.
     */
    public static boolean isShowNotify(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(isShowNotifyKey, true);
    }

    /**
     * Stores the show-outside-ad flag.
     */
    public static void setIsShowOutSideAd(Context context, boolean isShowOutSideAd) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(isShowOutSideAdKey, isShowOutSideAd).apply();
    }

    public static boolean getIsShowOutSideAd(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(isShowOutSideAdKey, true);
    }

    /**
     * Stores the wallpaper style as an int, apart from the background style.
     */
    public static void setWallpaperStyle(Context context, int style) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putInt(wallpaperStyleKey, style).apply();
    }

    /**
     * Returns 1 when nothing has been stored.
     */
    public static int getWallpaperStyle(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(wallpaperStyleKey, 1);
    }

    /**
     * Stores the wallpaper background style as an int.
     */
    public static void setWallpaperBgStyle(Context context, int style) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putInt(wallpaperBgStyleKey, style).apply();
    }

    /**
     * Returns 1 when nothing has been stored.
     */
    public static int getWallpaperBgStyle(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(wallpaperBgStyleKey, 1);
    }

    // 保留之前的日志，追加一行新日志
    public static void appendDebugLog(String log) {
        // The debug file is opened through the CommonApp context, so this method needs no Context
        // argument.
        SharedPreferences sp = CommonApp.getInstance().getContext().getSharedPreferences(debugConfigPrefsName, Context.MODE_PRIVATE);
        // The old text must be read before the clear below, because the clear removes it.
        String logs = sp.getString(debugLogKey, "");
        // The clear removes only the log, since the debug file holds no other key.
        sp.edit().clear().apply();
        // A newline always goes before the new line, so the text starts with a newline. For
        // example, "a" then "b" on an empty log gives "\na\nb". The stored text grows with each
        // call.
        sp.edit().putString(debugLogKey, logs + "\n" + log).apply();
    }

    /**
     * Returns "" before the first appendDebugLog call.
     */
    public static String getDebugLog() {
        return CommonApp.getInstance().getContext().getSharedPreferences(debugConfigPrefsName, Context.MODE_PRIVATE).getString(debugLogKey, "");
    }

    /**
     * Stores the radar guide flag under a public key.
     */
    public static void setRadarGuide(Context context, boolean isShow) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(isRadarGuideKey, isShow).apply();
    }

    public static boolean isRadarGuide(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(isRadarGuideKey, false);
    }

    /**
     * Stores the open-notify-page flag under a public key.
     */
    public static void setOpenNotifyPage(Context context, boolean isShow) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(openNotifyPageKey, isShow).apply();
    }

    /**
     * Defaults to false.
     */
    public static boolean isOpenNotifyPage(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(openNotifyPageKey, false);
    }

    /**
     * Only stores the number given; an increment means the caller reads getAppLaunchCount, adds
     * one and writes the result back.
     */
    public static void setAppLaunchCount(Context context, int launchCount) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putInt(appLaunchCountKey, launchCount).apply();
    }

    /**
     * Returns 0 before the first store.
     */
    public static int getAppLaunchCount(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getInt(appLaunchCountKey, 0);
    }

    /**
     * The flag is kept as a string, so any text is stored as given, including values other than
     * "true" and "false".
     */
    public static void setPhoneDialogShow(Context context, String show) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(phoneDialogShowKey, show).apply();
    }

    /**
     * The default is the text "true", not a boolean.
     */
    public static String getPhoneDialogShow(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(phoneDialogShowKey, "true");
    }

    /**
     * Stores the phone dialog url under a public key.
     */
    public static void setPhoneDialogUrl(Context context, String url) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putString(phoneDialogUrlKey, url).apply();
    }

    /**
     * Returns "" when no url has been stored.
     */
    public static String getPhoneDialogUrl(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getString(phoneDialogUrlKey, "");
    }

    /**
     * Stores the BGroup red user novice process flag.
     */
    public static void setBGroupRedUserNoviceProcess(Context context, boolean isNoviceProcess) {
        context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE).edit()
                .putBoolean(isBGroupRedUserNoviceProcessKey, isNoviceProcess).apply();
    }

    /**
     * Defaults to false.
     */
    public static boolean isBGroupRedUserNoviceProcess(Context context) {
        return context.getSharedPreferences(configPrefsName, Context.MODE_PRIVATE)
                .getBoolean(isBGroupRedUserNoviceProcessKey, false);
    }
}
