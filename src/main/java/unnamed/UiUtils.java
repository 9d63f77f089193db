package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

public class UiUtils {
    public static View detachFromParent(View view) {
        if (view == null) {
            return view;
        }
        ViewParent viewParent = view.getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).removeView(view);
        }
        return view;
    }

    public static boolean isTransparent(Drawable drawable) {
        if (drawable == null) {
            return true;
        }

        if (drawable instanceof ColorDrawable) {
            return ((ColorDrawable) drawable).getColor() == Color.TRANSPARENT;
        }

        return false;
    }

    public static boolean isEmpty(List<?> list) {
        boolean empty = false;
        if (list == null || list.size() <= 0) {
            empty = true;
        }
        return empty;
    }

    public static double clampDouble(double x, double min, double max) {
        return Math.max(min, Math.min(x, max));
    }

    public static float clampFloat(float x, float min, float max) {
        return Math.max(min, Math.min(x, max));
    }

    public static int clampInt(int x, int min, int max) {
        return Math.max(min, Math.min(x, max));
    }

    public static long clampLong(long x, long min, long max) {
        return Math.max(min, Math.min(x, max));
    }



    public static Activity findActivity(Context context , int retryCount) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        int count = 0;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (count > retryCount) {
                return LifecycleCallback.getTopActivity();
            }
            context = ((ContextWrapper) context).getBaseContext();
            count++;
        }
        return LifecycleCallback.getTopActivity();
    }
}
