package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void hideSoftInput(final Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringDecoder.decode(""));
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void hideSoftInputFromView(final Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(""));
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    public static void hideSoftInputIfActive(final Context context, View view) {
        if (isActive(context)) {
            hideSoftInputFromView(context, view);
        }
    }


    /**
     * 是否打开键盘
     */
    public static boolean isActive(final Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(""));

        return imm != null && imm.isActive();
    }

    public static void showSoftInput(final Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(""));
        imm.showSoftInput(view, 0);
    }

}
