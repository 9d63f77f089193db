package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.lorvaria.cleaner.module.home.boost.BoostActivity;
import com.lorvaria.cleaner.widget.CleanWidget1x1Widget;

/**
 * Home-screen widgets: asks the launcher to pin the 1x1 clean widget, opens the page of a
 * widget button once the launch page is done, and reports widget use (at most daily).
 */
public final class WidgetHelper {

    /** Widget button: junk clean. */
    private static final int JUMP_JUNK_CLEAN = 8;
    /** Widget button: power saving. */
    private static final int JUMP_POWER_SAVING = 16;
    /** Widget button: phone boost. */
    private static final int JUMP_PHONE_BOOST = 32;

    private static final String PREFS_NAME = "widget_helper";
    private static final String KEY_DAILY_PREFIX = "daily_report_";
    private static final String EVENT_WIDGET = "widget";
    private static final String EVENT_WIDGET_DAILY = "widget_daily";
    private static final String SOURCE_MANUAL = "manual";
    private static final String SOURCE_HOME_PIN = "home_pin";

    /** How the widget got onto the home screen: added by the user, or pinned at the app's request. */
    public static String sourceTag = SOURCE_MANUAL;

    private WidgetHelper() {
    }

    /**
     * Asks the launcher to pin the 1x1 clean widget (Android 8 and later, when the launcher
     * supports it).
     */
    public static void requestPinCleanWidget(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(activity);
        if (manager == null || !manager.isRequestPinAppWidgetSupported()) {
            return;
        }
        sourceTag = SOURCE_HOME_PIN;
        manager.requestPinAppWidget(new ComponentName(activity, CleanWidget1x1Widget.class), null, null);
    }

    /**
     * Records a click on a widget button that opened the app.
     */
    public static void recordJump(int jumpTo) {
        EventTracker4.trackEvent(EVENT_WIDGET, String.valueOf(jumpTo));
    }

    /**
     * Opens the page of the widget button that was clicked.
     */
    public static void handleJump(Activity activity, int jumpTo) {
        switch (jumpTo) {
            case JUMP_JUNK_CLEAN:
                AppNavigator.startJunkCleanPage(activity, EVENT_WIDGET);
                break;
            case JUMP_POWER_SAVING:
                AppNavigator.startCpuCoolerActivity(activity);
                break;
            case JUMP_PHONE_BOOST:
                AppNavigator.startIntentSafely(activity, new Intent(activity, BoostActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Reports that the widget of this type is on the home screen; once a day per type.
     */
    public static void reportDailyWidgetEvent(String type) {
        Context context = AppContext2.getApplication();
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String today = DateUtils.getToday();
        String key = KEY_DAILY_PREFIX + type;
        if (today.equals(prefs.getString(key, null))) {
            return;
        }
        prefs.edit().putString(key, today).apply();
        EventTracker4.trackEvent(EVENT_WIDGET_DAILY, type);
    }
}
