package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Whether a screen's layout keeps clear of the status bar (fitsSystemWindows on its root view).
 */
public final class SystemWindowHelper {

    private SystemWindowHelper() {
    }

    /**
     * @param fits true: the root view of the content is padded below the status bar
     */
    public static void setFitsSystemWindows(Activity activity, boolean fits) {
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        if (content == null) {
            return;
        }
        View root = content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(fits);
            root.requestApplyInsets();
        }
    }

    public static void apply(Activity activity, boolean fits) {
        setFitsSystemWindows(activity, fits);
    }
}
