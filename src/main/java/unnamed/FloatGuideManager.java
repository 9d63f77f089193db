/*
 * Shows two overlay windows tied to a list of permissions: a step view at the top centre and an
 * entrance view at the bottom right. setPermissions must be called first, because show sizes the
 * step view from that list and updateStep searches it. show adds both views once, and only when a
 * permission check returns 3. updateStep sets the step view's index to the matching entry and
 * re-adds the entrance view if it was closed. hide removes whatever is attached and lets show run
 * again.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import com.test.rommatch.activity.PermissionGuideActivity;
import com.test.rommatch.entity.AutoPermission;
import com.test.rommatch.view.HandFloatGuideEntranceView;
import com.test.rommatch.view.HandFloatStepView;

import java.util.ArrayList;

public class FloatGuideManager {

    private static FloatGuideManager instance;
    private HandFloatGuideEntranceView entranceView;
    private HandFloatStepView stepView;
    private WindowManager windowManager;
    /**
     * Last type passed to updateStep; a tap on the entrance passes it to the guide activity, or 0
     * if updateStep never ran.
     */
    private int currentType;

    /**
     * Set by show and cleared by hide; while false, updateStep returns at once.
     */
    private boolean started;
    private ArrayList<AutoPermission> permissions;

    public static FloatGuideManager getInstance() {
        if (instance == null) {
            instance = new FloatGuideManager();
        }
        return instance;
    }

    /**
     * Layout for the step view, a wrap-content overlay centred at the top; it differs from the
     * bottom layout only in gravity.
     */
    private LayoutParams createTopLayoutParams() {
        LayoutParams params = new LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = LayoutParams.TYPE_APPLICATION_OVERLAY;//android8.0以上系统设置悬浮窗
        } else {
            params.type = LayoutParams.TYPE_PHONE;//设置悬浮窗类型为电话窗口
        }
        params.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL
                | LayoutParams.FLAG_NOT_FOCUSABLE;//悬浮窗行为:不可聚焦，点击其它地方会穿透到它下面的窗口
        params.format = PixelFormat.RGBA_8888;//悬浮窗效果为背景透明
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;//悬浮窗中心点位置
        params.width = LayoutParams.WRAP_CONTENT;
        params.height = LayoutParams.WRAP_CONTENT;
        return params;
    }

    private LayoutParams createBottomLayoutParams() {
        LayoutParams params = new LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = LayoutParams.TYPE_APPLICATION_OVERLAY;//android8.0以上系统设置悬浮窗
        } else {
            params.type = LayoutParams.TYPE_PHONE;//设置悬浮窗类型为电话窗口
        }
        params.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL
                | LayoutParams.FLAG_NOT_FOCUSABLE;//悬浮窗行为:不可聚焦，点击其它地方会穿透到它下面的窗口
        params.format = PixelFormat.RGBA_8888;//悬浮窗效果为背景透明
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;//悬浮窗中心点位置
        params.width = LayoutParams.WRAP_CONTENT;
        params.height = LayoutParams.WRAP_CONTENT;
        return params;
    }

    public void setPermissions(ArrayList<AutoPermission> permissions) {
        this.permissions = permissions;
    }

    public void updateStep(int type) {
        if (!started) {
            return;
        }
        currentType = type;
        // Picks the first permission whose type matches; with no match the step view keeps its
        // current index.
        for (int i = 0; i < permissions.size(); i++) {
            if (type == permissions.get(i).getType()) {
                stepView.setCurrentIndex(i);
                break;
            }
        }
        // The entrance view's close action detaches it, so each step re-adds it if it is no longer
        // attached.
        if (!entranceView.isAttachedToWindow()) {
            LayoutParams layoutParams2 = createBottomLayoutParams();
            // Two attempts are made. The first uses the overlay or phone window type; if addView
            // throws, the type is switched to TYPE_TOAST and tried once more, and a second failure
            // is dropped.
            for (int i = 0; i < 2; i++) {
                try {
                    windowManager.addView(entranceView, layoutParams2);
                    break;
                } catch (Exception e) {
                    layoutParams2.type = LayoutParams.TYPE_TOAST;
                    continue;
                }
            }
        }
    }

    public void show(final Context context) {
        // 避免重复show,这里重复show会重复添加View
        if (started)
            return;
        // Nothing is shown unless this check returns 3; started stays false then, so a later show
        // can try again.
        int state = PermissionChecker2.getPermissionState(context, 1, 3);
        if (state != 3) {
            return;
        }
        started = true;
        // The window manager comes from the application context and is kept across show and hide
        // cycles.
        if (windowManager == null) {
            windowManager = (WindowManager) context.getApplicationContext().getSystemService(context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
        }
        // New views are built on every show, replacing the ones an earlier hide detached.
        stepView = new HandFloatStepView(context);
        stepView.setStepCount(permissions.size());
        LayoutParams layoutParams = createTopLayoutParams();
        for (int i = 0; i < 2; i++) {
            try {
                windowManager.addView(stepView, layoutParams);
                break;
            } catch (Exception e) {
                layoutParams.type = LayoutParams.TYPE_TOAST;
                continue;
            }
        }
        // Closing removes only the entrance view; the step view stays and started stays true, so
        // the next updateStep brings the entrance back.
        entranceView = new HandFloatGuideEntranceView(context, new HandFloatGuideEntranceView.OnEntranceListener() {
            @Override
            public void onEntranceClick() {
                PermissionGuideActivity.startPermissionGuideActivity(currentType, context);
            }

            @Override
            public void onClose() {
                if (entranceView != null && entranceView.isAttachedToWindow()) {
                    windowManager.removeView(entranceView);
                }
            }
        });
        LayoutParams layoutParams2 = createBottomLayoutParams();
        for (int i = 0; i < 2; i++) {
            try {
                windowManager.addView(entranceView, layoutParams2);
                break;
            } catch (Exception e) {
                layoutParams2.type = LayoutParams.TYPE_TOAST;
                continue;
            }
        }
    }

    /**
     * Removes only views that are still attached, so a view already closed is not passed to
     * removeView; the views stay referenced until the next show.
     */
    public void hide() {
        if (windowManager != null) {
            if (stepView != null && stepView.isAttachedToWindow()) {
                windowManager.removeView(stepView);
            }
            if (entranceView != null && entranceView.isAttachedToWindow()) {
                windowManager.removeView(entranceView);
            }
        }
        started = false;
    }

}
