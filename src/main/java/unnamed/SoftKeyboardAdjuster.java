package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;

/**
 * Resizes the activity's content child when the soft keyboard shows or hides.
 */
public class SoftKeyboardAdjuster {
    private final FrameLayout contentView;
    private View contentChild;
    private int lastVisibleHeight;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private FrameLayout.LayoutParams childLayoutParams;

    public static void handleGlobalLayout(SoftKeyboardAdjuster adjuster) {
        adjuster.adjustLayoutHeight();
    }

    public static SoftKeyboardAdjuster attach(Activity activity) {
        return new SoftKeyboardAdjuster(activity);
    }

    private SoftKeyboardAdjuster(Activity activity) {
        this.contentView = (FrameLayout) activity.findViewById(android.R.id.content);
        this.contentChild = contentView.getChildAt(0);

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                handleGlobalLayout(SoftKeyboardAdjuster.this);
            }
        };
        this.contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        this.childLayoutParams = (FrameLayout.LayoutParams) this.contentChild.getLayoutParams();
    }

    private int computeVisibleHeight() {
        Rect r = new Rect();
        this.contentChild.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    private void adjustLayoutHeight() {
        int newVisibleHeight = computeVisibleHeight();
        if (newVisibleHeight != lastVisibleHeight) {
            int prevSpacerHeight = contentView.getMeasuredHeight();
            int heightDifference = prevSpacerHeight - newVisibleHeight;
            if (heightDifference > (prevSpacerHeight / 4)) {
                // Keyboard probably just became visible
                // From KitKat on, the status bar height is added back
                if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)) {
                    childLayoutParams.height = prevSpacerHeight - heightDifference + BarUtils.getStatusBarHeight();
                } else {
                    childLayoutParams.height = prevSpacerHeight - heightDifference;
                }
            } else {
                // Keyboard is probably hidden now
                childLayoutParams.height = prevSpacerHeight;
            }

            this.contentChild.requestLayout();

            lastVisibleHeight = newVisibleHeight;
        }
    }

    public void detach() {
        if (null != this.layoutListener && null != this.contentChild) {
            this.contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
            this.layoutListener = null;
        }
    }


}
