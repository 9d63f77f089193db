package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.lorvaria.base.CommonApp;

/**
 * The app's run state: what this process has seen since it started (first start, the one screen
 * ad of a launch, open pages, entry path) and the few values kept across starts (first start
 * time, open count, insert-page counters, last clean, wallpaper, old-user check).
 */
public class AppState {

    private static final String PREFS_NAME = "app_state";
    private static final String KEY_START_TIME = "start_time";
    private static final String KEY_APP_OPEN_NUMBER = "app_open_number";
    private static final String KEY_INSERT_PAGE_SHOW_COUNT = "insert_page_show_count";
    private static final String KEY_INSERT_PAGE_LAST_SHOW_TIME = "insert_page_last_show_time";
    private static final String KEY_INSERT_PAGE_RESET_TIME = "insert_page_reset_time";
    private static final String KEY_LAST_CLEAN_TIME = "last_clean_time";
    private static final String KEY_WALLPAPER_SET = "wallpaper_set";
    private static final String KEY_OLD_USER_CHECKED = "old_user_checked";

    /**
     * Two taps closer than this count as one.
     */
    private static final long FAST_CLICK_INTERVAL = 500L;

    private static boolean started;
    private static boolean firstStart;
    private static boolean launchFlag;
    private static boolean launchedFromAlias;
    private static boolean fromMainEntry;
    private static boolean externalEntry;
    private static boolean screenAdPending = true;
    private static boolean adShowing;
    private static boolean cleanPageOpen;
    private static boolean boostInProgress;
    private static boolean coolPageOpen;
    private static boolean vipUser;
    private static long lastClickTime;

    private static SharedPreferences prefs() {
        return CommonApp.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Marks the process as started; the very first start of the app is remembered with its time.
     */
    public static void setStarted(boolean isStarted) {
        started = isStarted;
        if (isStarted && !prefs().contains(KEY_START_TIME)) {
            firstStart = true;
            prefs().edit().putLong(KEY_START_TIME, System.currentTimeMillis()).apply();
        }
    }

    /**
     * When the app was started for the first time, 0 before that.
     */
    public static long getStartTime() {
        return prefs().getLong(KEY_START_TIME, 0L);
    }

    /**
     * Whether this run is the app's first start.
     */
    public static boolean isFirstStart() {
        return firstStart;
    }

    public static boolean isUnlocked() {
        return isFirstStart();
    }

    public static boolean isAppActive() {
        return isFirstStart();
    }

    public static boolean isEnabled() {
        return isFirstStart();
    }

    /**
     * The first start runs the speed-up by itself.
     */
    public static boolean isAutoQuicken() {
        return isFirstStart();
    }

    /**
     * Whether a user launch (not a notification) opened the launch screen.
     */
    public static void setLaunchFlag(boolean flag) {
        launchFlag = flag;
    }

    public static void setLaunchedFromAlias(boolean fromAlias) {
        launchedFromAlias = fromAlias;
    }

    public static void setFromMainEntry(boolean mainEntry) {
        fromMainEntry = mainEntry;
    }

    /**
     * A launch screen shown again: its launch may show one screen ad.
     */
    public static void refresh() {
        screenAdPending = true;
    }

    /**
     * Whether this launch's screen ad may still be shown.
     */
    public static boolean isAdAvailable() {
        return screenAdPending;
    }

    /**
     * False once this launch's screen ad has been taken.
     */
    public static void setAdLoaded(boolean loaded) {
        screenAdPending = loaded;
    }

    public static boolean isScreenAdSkipped() {
        return !screenAdPending;
    }

    public static void setScreenAdPending(boolean pending) {
        screenAdPending = pending;
    }

    /**
     * Whether a screen ad is still marked as showing, so the ad has to be set up again.
     */
    public static boolean isNeedResetAd() {
        return adShowing;
    }

    public static void setAdShowing(boolean showing) {
        adShowing = showing;
    }

    /**
     * Video ads are for users who came through an ad channel, not the natural ones.
     */
    public static boolean isVideoAdAllowed() {
        return !ChannelUtil.isNatureUser();
    }

    /**
     * Whether the user bought the ad-free membership; nothing in the app sells it.
     */
    public static boolean isVipUser() {
        return vipUser;
    }

    /**
     * Whether the user is in the test group of the remote A/B setting.
     */
    public static boolean isAbGroup() {
        return !TextUtils.isEmpty(AppPreferences.getRemoteValue());
    }

    /**
     * Whether the page was entered from outside the normal flow (guide, notification, widget).
     */
    public static boolean isExternalEntry() {
        return externalEntry;
    }

    public static void setExternalEntry(boolean external) {
        externalEntry = external;
    }

    public static boolean isGuideMode() {
        return externalEntry;
    }

    public static void setGuideMode(boolean guideMode) {
        externalEntry = guideMode;
    }

    public static void setCleanPageOpen(boolean open) {
        cleanPageOpen = open;
    }

    public static void setCleanInProgress(boolean inProgress) {
        cleanPageOpen = inProgress;
    }

    public static void setBoostInProgress(boolean inProgress) {
        boostInProgress = inProgress;
    }

    public static void setCoolPageOpen(boolean open) {
        coolPageOpen = open;
    }

    /**
     * True when called again within {@link #FAST_CLICK_INTERVAL} of the previous call.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < FAST_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    public static int getAppOpenNumber() {
        return prefs().getInt(KEY_APP_OPEN_NUMBER, 0);
    }

    public static void setAppOpenNumber(int number) {
        prefs().edit().putInt(KEY_APP_OPEN_NUMBER, number).apply();
    }

    public static int getInsertPageShowCount() {
        return prefs().getInt(KEY_INSERT_PAGE_SHOW_COUNT, 0);
    }

    public static void setInsertPageShowCount(int count) {
        prefs().edit().putInt(KEY_INSERT_PAGE_SHOW_COUNT, count).apply();
    }

    public static long getInsertPageLastShowTime() {
        return prefs().getLong(KEY_INSERT_PAGE_LAST_SHOW_TIME, 0L);
    }

    public static void setInsertPageLastShowTime(long time) {
        prefs().edit().putLong(KEY_INSERT_PAGE_LAST_SHOW_TIME, time).apply();
    }

    public static long getInsertPageResetTime() {
        return prefs().getLong(KEY_INSERT_PAGE_RESET_TIME, 0L);
    }

    public static void setInsertPageResetTime(long time) {
        prefs().edit().putLong(KEY_INSERT_PAGE_RESET_TIME, time).apply();
    }

    public static long getLastCleanTime() {
        return prefs().getLong(KEY_LAST_CLEAN_TIME, 0L);
    }

    public static void setLastCleanTime(long time) {
        prefs().edit().putLong(KEY_LAST_CLEAN_TIME, time).apply();
    }

    public static boolean isWallpaperSet() {
        return prefs().getBoolean(KEY_WALLPAPER_SET, false);
    }

    public static void setWallpaperSet(boolean set) {
        prefs().edit().putBoolean(KEY_WALLPAPER_SET, set).apply();
    }

    /**
     * Whether the user data of an earlier app version has been checked already.
     */
    public static boolean isSetUp() {
        return prefs().getBoolean(KEY_OLD_USER_CHECKED, false);
    }

    public static void setOldUserChecked(boolean checked) {
        prefs().edit().putBoolean(KEY_OLD_USER_CHECKED, checked).apply();
    }
}
