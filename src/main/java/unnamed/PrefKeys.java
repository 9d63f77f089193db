package unnamed;

/**
 * 常量key类
 */

public class PrefKeys {
    public static final String HAS_ADDED_1X1_WIDGET = "has_added_1x1_widget";

    public static final String KEY_HAS_SHOWN_HOME_FINGER_ANIMATION = "KEY_HAS_SHOWN_HOME_FINGER_ANIMATION";

    public static final String REQUEST_WIDGET_COUNT = "REQUEST_WIDGET_COUNT";

    public static final String LAST_REQUEST_WIDGET_TIME = "LAST_REQUEST_WIDGET_TIME";

    /**
     * 最后通知栏状态
     */
    public static final String LAST_NOTIFICATION_STATUS = "LAST_NOTIFICATION_STATUS";

    /**
     * 最后通知栏开启时间
     */
    public static final String LAST_NOTIFICATION_TIME = "LAST_NOTIFICATION_TIME";

    /**
     * 最后壁纸时间
     */
    public static final String LAST_WALLPAPER_TIME = "LAST_WALLPAPER_TIME";

    /**
     * 最后壁纸状态
     */
    public static final String LAST_WALLPAPER_STATUS = "LAST_WALLPAPER_STATUS";

    /**
     * 最后home键出弹窗时间
     */
    public static final String LAST_SHOW_HOME_QUIT_DIALOG_TIME = "LAST_SHOW_HOME_QUIT_DIALOG_TIME";


    /**
     * 功能内二次弹窗时间
     */
    public static final String LAST_SHOW_HOME_QUIT_DIALOG_TIME_1 = "LAST_SHOW_HOME_QUIT_DIALOG_TIME_1";

    /**
     * 功能内二次弹窗时间
     */
    public static final String LAST_SHOW_HOME_QUIT_DIALOG_TIME_1_FUNCTION = "LAST_SHOW_HOME_QUIT_DIALOG_TIME_1_FUNCTION";

    /**
     * 最后第一次home键广告展示时间
     */
    public static final String LAST_SHOW_AD_SCREEN_TIME = "LAST_SHOW_AD_SCREEN_TIME";

    /**
     * 公共列表数据
     */
    public static final String COMMON_LIST_CONFIG = "COMMON_LIST_CONFIG";

    /**
     * 公共tab数据
     */
    public static final String COMMON_TAB_CONFIG = "COMMON_TAB_CONFIG";

    /**
     * 公共配置
     */
    public static final String PRODUCT_CONFIG_LIST = "PRODUCT_CONFIG_LIST";

    /**
     * 锁屏：最后一次点击开机加速的开机时间
     */
    public static final String LAST_LOCKSCREEN_CLICK_BOOT_TIME = "last_lockscreen_click_boot_time";

    /**
     * 锁屏：最后一次点击开机加速的百分比
     */
    public static final String LAST_LOCKSCREEN_CLICK_BOOT_PERCENT = "last_lockscreen_click_boot_percent";

    /**
     * 锁屏：最后一次点击清理内存的清理时间
     */
    public static final String LAST_LOCKSCREEN_CLICK_JUNK_TIME = "last_lockscreen_click_junk_time";

    /**
     * 锁屏：最后一次点击省电模式的时间
     */
    public static final String LAST_LOCKSCREEN_CLICK_POWER_TIME = "last_lockscreen_click_power_time";

    /**
     * 上传1x1widget激活时间
     */
    public static final String LAST_UPLOAD_WIDGET_ACTIVE_1X1_TIME = "last_upload_widget_active_1x1_time";

    /**
     * 上传4x1widget激活时间
     */
    public static final String LAST_UPLOAD_WIDGET_ACTIVE_4X1_TIME = "last_upload_widget_active_4x1_time";

    /**
     * 首页：首页第一次播放广告的展示计数
     */
    public static final String LAST_HOME_SHOW_SCREEN_AD_TIME = "last_home_show_screen_ad_time";

    /**
     * 广告：最后第一次home键广告展示时间
     */
    public static final String LAST_SHOW_AD_HOME_KEY_TIME = "last_show_ad_home_key_time";

    /**
     * 首页：第一次打开app的时间戳
     */
    public static final String FIRST_OPEN_APP_TIME = "first_open_app_time";

    /**
     * 首页: 首页广告清理一次的时间
     */
    public static final String LAST_HOME_AD_CLEAN_TIME = "last_home_ad_clean_time";

    /**
     * 首页：首页xbanner下载记录
     */
    public static final String LAST_BANNER_DOWNLOAD_TIME = "last_banner_download_time";

    /**
     * 首页：首页xbanner tab变颜色记录
     */
    public static final String LAST_BANNER_TAB_TIME = "last_banner_tab_time";

    /**
     * 用户文件默认名字
     */
    public static final String ACCOUNT_PRIVATE_FILE = "account_private_file";

    /**
     * 累计清理内存
     */
    public static final String CUMULATIVE_CLEANED_MEMORY = "CUMULATIVE_CLEANED_MEMORY";

    /**
     * ACCOUNT_SHARED_FILE
     */
    public static final String ACCOUNT_SHARED_FILE = "account_shared_file";

    /**
     * 临时数据保存：渠道号
     */
    public static final String TEMP_CHANNEL = "temp_channel";

    /**
     * CACHE_SHARED_FILE
     */
    public static final String CACHE_SHARED_FILE = "cache_shared_file";

    /**
     * 临时数据保存：淘宝伪装开关
     */
    public static final String TEMP_CAMOUFLAGE_TAOBAO = "temp_camouflage_taobao";
    /**
     * 渠道号文件
     */
    public static final String ACTIVITY_CHANNEL = "activity_channel";

    /**
     * 临时数据保存：拼多多伪装开关
     */
    public static final String TEMP_CAMOUFLAGE_PDD = "temp_camouflage_pdd";

    /**
     * 登录信息
     */
    public static final String LOGIN_INFO_KEY = "login_info_key";

    /**
     * 临时数据保存：微信伪装开关
     */
    public static final String TEMP_CAMOUFLAGE_WEIXIN = "temp_camouflage_weixin";

    /**
     * 是否看过询问新用户的conform
     */
    public static final String HAS_SHOW_NEW_USER_DIALOG = "has_show_new_user_dialog";


    /**
     * 临时数据保存：闭环监控开关
     */
    public static final String TEMP_CAMOUFLAGE_CLOSE = "temp_camouflage_close";

    public static final String HAS_SHOW_GUIDE_ONEKEY = "has_show_guide_onekey";

    /**
     * 临时数据保存：监控安装开关
     */
    public static final String TEMP_CAMOUFLAGE_INSTALL = "temp_camouflage_install";

    public static final String HAS_SHOW_GUIDE_PHONE_BOOST = "has_show_guide_phone_boost";

    /**
     * 临时数据保存：监控卸载开关
     */
    public static final String TEMP_CAMOUFLAGE_UNINSTALL = "temp_camouflage_uninstall";

    public static final String HAS_SHOW_GUIDE_JUNK_CLEAN = "has_show_guide_junk_clean";

    /**
     * 个推推送的clientid
     */
    public static final String PUSH_KEY_CLIENTID_GETUI = "push_key_clientid_getui";

    /**
     * 积分码头界面引导
     */
    public static final String HAS_SHOW_GUIDE_MARER = "HAS_SHOW_GUIDE_MARER";

    /**
     * 个推推送类型
     */
    public static final String PUSH_KEY_TYPE_GETUI = "push_key_type_getui";

    /**
     * 上次开机时
     */
    public static final String LAST_PHONE_BOOT_TIME = "last_phone_boot_time";

    /**
     * 小米推送的registerid
     */
    public static final String PUSH_KEY_REGISTERID_XIAOMI = "push_key_registerid_xiaomi";

    /**
     * 上次垃圾清理时
     */
    public static final String LAST_JUNK_CLEAN_TIME = "last_junk_clean_time";

    /**
     * 小米推送类型
     */
    public static final String PUSH_KEY_TYPE_XIAOMI = "push_key_type_xiaomi";

    /**
     * 上次微信清理时
     */
    public static final String LAST_WECHAT_CLEAN_TIME = "last_wechat_clean_time";

    /**
     * 华为推送的token
     */
    public static final String PUSH_KEY_TOKEN_HUAWEI = "push_key_token_huawei";

    /**
     * 上次cpu降温时间
     */
    public static final String LAST_CPU_COOLER_TIME = "last_cpu_cooler_time";

    /**
     * 华为推送的type
     */
    public static final String PUSH_KEY_TYPE_HUAWEI = "push_key_type_huawei";

    /**
     * 上次省电充电时间
     */
    public static final String LAST_POWER_SAVING_TIME = "last_power_saving_time";

    /**
     * VIVO推送的RegId
     */
    public static final String PUSH_KEY_REQ_VIVO = "push_key_req_vivo";

    /**
     * 上次省电使用时间
     */
    public static final String LAST_BATTER_TIME = "LAST_BATTER_TIME";

    /**
     * VIVO推送的type
     */
    public static final String PUSH_KEY_TYPE_VIVO = "push_key_type_vivo";

    /**
     * 上次省电充电时间
     */
    public static final String LAST_POWER_USER_SAVING_TIME = "last_power_user_saving_time";

    /**
     * OPPO推送的RegId
     */
    public static final String PUSH_KEY_REQ_OPPO = "push_key_req_oppo";

    /**
     * 上次应用管理时间
     */
    public static final String LAST_APP_MANAGER_TIME = "last_app_manager_time";

    /**
     * OPPO推送的type
     */
    public static final String PUSH_KEY_TYPE_OPPO = "push_key_type_oppo";

    /**
     * 最后游戏加速使用记录
     */
    public static final String LAST_GAME_ACCELERATE_TIME = "last_game_accelerate_time";

    /**
     * 锁屏通知最后展示记录
     */
    public static final String LOCK_SCREEN_PUSH_SHOW_TIME = "LOCK_SCREEN_PUSH_SHOW_TIME";

    /**
     * 上次权限永久拒绝弹窗时间
     */
    public static final String LAST_PERMISSION_TIME = "last_permission_time";

    /**
     * 最后一次锁屏视频广告展示时间
     */
    public static final String LAST_SHOW_LOCKER_VIDEO_AD_TIME = "LAST_SHOW_LOCKER_VIDEO_AD_TIME";

    /**
     * 上次进行病毒扫描时间
     */
    public static final String LAST_VIRUS_CLEAN_TIME = "last_virus_clean_time";

    /**
     * 最后一次锁屏加速广告展示时间
     */
    public static final String LAST_SHOW_LOCKER_BOOST_AD_TIME = "LAST_SHOW_LOCKER_BOOST_AD_TIME";

    /**
     * 上次视频扫描时间
     */
    public static final String LAST_VIDEO_CLEAN_TIME = "last_video_clean_time";

    /**
     * 上次激活成功
     */
    public static final String ACTIVATE_SUCCESS = "ACTIVATE_SUCCESS";

    /**
     * 上次退出清理弹窗的时间
     */
    public static final String LAST_BACK_DIALOG_TIME = "last_back_dialog_time";

    public static final String KEY_IS_CLEAN_TASK_FIRST = "KEY_IS_CLEAN_TASK_FIRST";
    /**
     * 上次退出网络测速的时间
     */
    public static final String LAST_NET_SPEED_TIME = "last_net_speed_time";

    /**
     * 最后一次锁屏开5壁纸的时间
     */
    public static final String LAST_SHOW_OPEN_WALL_PAPER_TIMEMILLIS = "last_show_open_wall_paper_timemillis";

    /**
     * 上次深度清理时间
     */
    public static final String LAST_DEEP_CLEAN_TIME = "last_deep_clean_time";

    /**
     * 最后一次锁屏开5壁纸的日期
     */
    public static final String KEY_OPEN_WALL_PAPER_DATE = "KEY_OPEN_WALL_PAPER_DATE";

    /**
     * has_added_widget
     */
    public static final String HAS_ADDED_WIDGET = "has_added_widget";

    /**
     * 锁屏开5壁纸的次数
     */
    public static final String KEY_OPEN_WALL_PAPER_COUNT = "KEY_OPEN_WALL_PAPER_COUNT";
}
