package unnamed;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Window helpers for the app's full-screen pages, and the list of activities handed to the
 * start-up SDK.
 */
public class ActivityHelper {

    /**
     * Lays the page out under a transparent status bar; the given top view (may be null) is moved
     * down by the status bar's height.
     */
    public static void setTranslucentStatusBar(Activity activity, View topView) {
        BarUtils.transparentStatusBar(activity);
        if (topView != null) {
            BarUtils.addMarginTopEqualStatusBarHeight(topView);
        }
    }

    public static void init(Activity activity, View topView) {
        setTranslucentStatusBar(activity, topView);
    }

    public static void applyWindowStyle(Activity activity, View topView) {
        setTranslucentStatusBar(activity, topView);
    }

    public static List<Class<?>> buildActivityList(Class<?>... activities) {
        return new ArrayList<>(Arrays.asList(activities));
    }
}
