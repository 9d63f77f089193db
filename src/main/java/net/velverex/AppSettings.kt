/*
 * Single object holding preference keys, interval and flag constants, and four stores (app,
 * global, remote, service), each a separate SharedPreferences file built from AppContext. Reading
 * a const val is inlined at compile time and does not initialize the object, but any other member
 * does, so AppContext must be ready by then. Terms acceptance is kept as a timestamp in the global
 * store.
 */
package net.velverex

import net.talrolor.AppContext

object AppSettings: ILocalKeys {
    const val KEY_SPLASH_VERSION = "g_sver"
    const val KEY_LAST_INSTALL_VERSION = "g_liv"
    const val KEY_FIRST_SPLASH = "g_fsp"
    const val KEY_BLACK_LIST_TYPE = "g_cnvt_bl_type"
    const val KEY_CONVERT_TYPE = "g_cnvt_type"
    const val KEY_AUTO_RUN = "g_atr"
    const val KEY_TERM_ACCEPTED_TIME = "g_tacc"

    /**
     * Any stored value above 0 counts as accepted; the default 0 counts as not accepted.
     */
    val isTermsAccepted: Boolean
        get() = global.readLong(KEY_TERM_ACCEPTED_TIME, 0) > 0

    /**
     * Stores the current wall-clock time, so a later call overwrites the earlier acceptance time.
     */
    fun setTermsAccepted() = global.writeLong(KEY_TERM_ACCEPTED_TIME, System.currentTimeMillis())

    const val KEY_LAST_GUIDE_DRAW_OVERLAYS_TIME = "app_guide_do"

    const val KEY_WALLPAPER_GUIDE_TIMESTAMP = "appstk1"
    const val KEY_WECHAT_REDPACKET_GUIDE_TIMESTAMP = "appstk2"
    const val KEY_RED_PACKET_NOTIFICATION_TIMESTAMP = "appstk3"


    /**
     * A getter rather than a const, returning 45 minutes, 2,700,000 ms, on each read.
     */
    val SETTING_RED_PACKET_NOTIFICATION_INTERVAL: Long
        get() {
            return 45 * 60 * 1000L
        }

    /**
     * Holds 6 hours, 21,600,000 ms.
     */
    const val SETTING_WALLPAPER_GUIDE_INTERVAL_24h = 6 * 60 * 60 * 1000L

    const val SETTING_WECHAT_RED_PACKET_NOTIFICATION_GUIDE_INTERVAL_24h = 4 * 60 * 60 * 1000L

    //18小时
    const val SETTING_WECHAT_RED_PACKET_NOTIFICATION_GUIDE_INTERVAL_OTHER = 18 * 60 * 60 * 1000L

    /**
     * Holds 24 hours, 86,400,000 ms.
     */
    const val SETTING_WALLPAPER_GUIDE_INTERVAL_OTHER = 24 * 60 * 60 * 1000L


    val app: ISettings = LocalSettings(AppContext.get(), "app")
    val global: ISettings = LocalSettings(AppContext.get(), "global")

    val remote: ISettings = LocalSettings(AppContext.get(), "remote")

    val service: ISettings = LocalSettings(AppContext.get(), "service")

    const val isCommercialVersion = true

    const val GUIDE_DRAW_OVERLAYS_INTERVAL = 6 * 60 * 60 * 1000L

    const val SPLASH_VERSION = 1

    /**
     * Comma-separated with no spaces; splitting on commas yields 24 entries.
     */
    const val SETTING_BLACK_MANUFACTURER = "R35,DOOV,koobee,stack,LEKE,M20,4G,alps,5G,oujia,R32,YUFLY,Qingcheng,AoleDior,unknown,shuomingdingsheng,JUNWU,OX,T8,SOP,Caredear,Hodaphone,sprd,COMIO"
    const val SETTING_BLACK_MODELS = ""

    const val SETTING_EXTERNAL_POPUP_DELAY_COMMERCIAL = 0L
    const val SETTING_EXTERNAL_POPUP_DELAY_NON_COMMERCIAL = Long.MAX_VALUE

    const val SETTING_INTERVAL_FORCE_SHOW_NATIVE_INTERSTITIAL_AD = 30 * 60 * 1000L
    const val SETTING_POP_INTERSTITIAL_HALF_PERCENT_INT = 30

    const val SETTING_SCENE_TIMING_DELAY_MIN = 2 * 60 * 1000L

    const val SETTING_SCENE_TIMING_INTERVAL_MIN = 5 * 60 * 1000L

    const val SETTING_SCENE_DEFAULT_INTERVAL = 5 * 60 * 1000L

    const val SETTING_SCENE_VIRUS_DEFAULT_INTERVAL = 3 * 60 * 1000L

    const val SETTINGS_AD_INT_MAX_COUNT = 18

    /**
     * The only mutable member; it lives in memory only and is true again after each process start.
     */
    var isCallEndSceneEnabled = true
}
