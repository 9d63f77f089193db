/*
 * Takes a list of AutoPermission entries through checking and granting from a fragment.
 * applyPermissionStates queries each type through PermissionChecker2 and marks entries as state 1
 * (granted) or state 3 (not granted). startPermissionFlow picks one entry, opens its settings
 * screen plus a guide activity, and remembers the entry in selectedPermission. When the user
 * returns, checkPendingPermission rechecks that entry. If the entry still reads as off, a dialog
 * asks the user, and its buttons store a preference switch, update the list, report statistics and
 * clear selectedPermission. selectedPermission is the state that links opening the settings screen
 * to the later recheck.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.test.rommatch.activity.PermissionGuideActivity;
import com.test.rommatch.entity.AutoPermission;

import java.util.ArrayList;

/**
 * 权限自动跳转辅助类
 */
public class PermissionAutoStartHelper {


    /**
     * Refreshed with notifyDataSetChanged after any entry state changes, so the list it shows must
     * be the same ArrayList passed to these methods.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Taken once from fragment.getActivity() in the constructor and can be null if the fragment
     * was not attached; checkPendingPermission guards against that.
     */
    private Activity activity;
    private Runnable onComplete;

    /**
     * onComplete runs from applyPermissionStates when no entry is missing its permission.
     */
    public PermissionAutoStartHelper(RecyclerView.Adapter adapter, Fragment fragment, Runnable onComplete) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.onComplete = onComplete;
        this.activity = fragment.getActivity();
    }

    private Fragment fragment;

    /**
     * Opens the device maker's permission-manager activity by explicit component, passing this
     * app's package name as an extra. Any failure, such as the component not existing, falls back
     * to the app details screen.
     */
    private void openHuaweiManager()
    {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setComponent(
                    new ComponentName("com.huawei.systemmanager",
                            "com.huawei.permissionmanager.ui.MainActivity"));
            intent.putExtra("packageName", ActivityRefresher.getInstance().getContext().getPackageName());

            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            fragment.startActivity(ActivityRefresher.getInstance().getAppDetailIntent());
        }
    }

    /**
     * 执行权限查询，返回未授权的权限数量
     *
     * @param permissions 权限列表
     * @return 未授权的权限数量
     */
    public int applyPermissionStates(ArrayList<AutoPermission> permissions) {
        int countNoGrant = 0;
        for (AutoPermission permission : permissions) {
            // Only a result of 3 counts as granted. State 1 means granted and state 3 means not
            // granted, and these are the values startPermissionFlow and onPositiveClick compare
            // against.
            int result = PermissionChecker2.checkPermission(activity, permission.getType(), 1);
            // 返回 3 表示已开启
            boolean granted = result == 3;
            if (granted) {
                permission.setState(1);

            } else {
                countNoGrant++;
                permission.setState(3);
            }
        }
        // An empty list also gives a count of 0, so onComplete runs in that case too. It runs
        // before the adapter refresh.
        if (countNoGrant == 0) {
            onComplete.run();
        }
        adapter.notifyDataSetChanged();
        return countNoGrant;
    }


    /**
     * 权限列表中，开启权限
     *
     * @param permissions 权限列表
     * @return true 代表启动成功,返回false 代表列表无法开启权限
     */
    public boolean startPermissionFlow(ArrayList<AutoPermission> permissions) {
        // With exactly one entry, that entry is started through the single variant whatever its
        // state. With more entries, the first entry whose state is not 1 is started; for example,
        // states [1,3,3] open the second entry. Returns false for null, for empty, or when every
        // entry has state 1.
        if (permissions == null) {
            return false;
        }
        for (AutoPermission permission : permissions) {
            if (permissions.size() == 1) {
                startPermissionSettingSingle(permission);
                return true;
            } else if (permission.getState() == 1) {
                continue;
            } else {
                startPermissionSetting(permission);
                return true;
            }
        }
        return false;
    }


    /**
     * Set when a settings screen is opened and cleared after the recheck or a dialog button; null
     * means nothing is pending.
     */
    private AutoPermission selectedPermission;

    public AutoPermission getSelectedPermission() {
        return selectedPermission;
    }


    /**
     * 类型 100 后台启动界面权限
     * 类型 1 浮窗权限
     * 类型 3 自启动权限
     */
    public static void setPermissionSwitch(int type, boolean flag) {
        // Writes the flag under a per-type preference key; any type other than 1, 3, 31, 32 or 100
        // writes nothing.
        switch (type) {
            case 1:
                PrefsHelper.getInstance(ActivityRefresher.getInstance().getContext()).putBoolean("float_window_permission", flag);
                break;
            case 3:
                PrefsHelper.getInstance(ActivityRefresher.getInstance().getContext()).putBoolean("cm_permission_auto_start", flag);
                break;
            case 100:
                PrefsHelper.getInstance(ActivityRefresher.getInstance().getContext()).putBoolean("start_bg_activity", flag);
                break;
            case 31:
                PrefsHelper.getInstance(ActivityRefresher.getInstance().getContext()).putBoolean("write_system_setting", flag);
                break;
            case 32:
                PrefsHelper.getInstance(ActivityRefresher.getInstance().getContext()).putBoolean("screen_lock_display", flag);
                break;
        }
    }

    /**
     * 显示权限弹窗
     */
    private void showConfirmDialog(ArrayList<AutoPermission> permissions, Runnable onDismiss) {
        // selectedPermission must be non-null here, which checkPendingPermission ensures. The
        // positive button captures the list and onDismiss for later use.
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setMessage("是否已开启[" + ActivityRefresher.getTypeName(selectedPermission.getType()) + "]权限？");
        dialog.setPositiveButton("已经开启", (dialog1, which) -> onPositiveClick(permissions, onDismiss, dialog1, which));
        dialog.setNegativeButton("未开启", (dialog12, which) -> onNegativeClick(dialog12, which));
        dialog.show();
    }


    /**
     * 启动权限变更流程
     *
     * @param permissions 初始权限列表
     * @param onDismiss   用户在弹窗中确认已开启权限时执行的回调
     */
    public void checkPendingPermission(ArrayList<AutoPermission> permissions, Runnable onDismiss) {
        // Skips all work on a missing, destroyed or finishing activity, because a dialog cannot be
        // shown on it. Also does nothing unless a settings screen was opened earlier.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (selectedPermission != null) {
            int result = PermissionChecker2.checkPermission(activity, selectedPermission.getType(), 2);
            boolean granted2 = result == 3;
            // On success the selection is cleared without touching the list entry or running
            // onDismiss.
            if (granted2) {
                PermissionStatistics.onPermissionResult(selectedPermission.getType(), true);
                selectedPermission = null;
            } else {
                showConfirmDialog(permissions, onDismiss);
            }
        }
    }

    /**
     * 判断 权限列表中是否全部是开启状态
     *
     * @return true 代表全部已开启
     */
    public boolean allGranted(ArrayList<AutoPermission> permissions) {
        // Uses isGranted() rather than the state field; an empty list returns true.
        for (AutoPermission permission : permissions) {
            if (!permission.isGranted()) {
                return false;
            }
        }
        return true;
    }

    public void startPermissionSetting(AutoPermission permission) {
        // The opening flag is raised before the early return, so it is set even when an entry with
        // state 1 opens nothing.
        ActivityRefresher.setOpeningPermissionSetting(true);
        Log.i("PermissionListFragment", "startPermissionSetting");
        if (permission.getState() == 1) return;
        selectedPermission = permission;

        // Fallback order: first the type-specific intent; if launching it throws, the app details
        // screen; if there is no intent, the vendor manager on matching devices or else app
        // details. The guide activity is started afterwards so it sits above the settings screen.
        Intent intent = ActivityRefresher.getInstance().getPermissionIntent(permission.getType());
        if (intent != null) {
            try {
                fragment.startActivity(intent);
            } catch (Exception e) {
                fragment.startActivity(ActivityRefresher.getInstance().getAppDetailIntent());
            }
        } else {
            if (TaskFrontUtil.isHuawei()) {openHuaweiManager();}
            else
            {fragment.startActivity(ActivityRefresher.getInstance().getAppDetailIntent());}
        }
        PermissionGuideActivity.startPermissionGuideActivity(permission.getType(), fragment.getActivity());
    }

    /**
     * when only one permission need start ,  start it.
     */
    public void startPermissionSettingSingle(AutoPermission permission)
    {
        // Same launch sequence as startPermissionSetting but without the state-1 check or the log
        // line, so a single entry that is already granted still opens its settings.
        ActivityRefresher.setOpeningPermissionSetting(true);
        selectedPermission = permission;

        Intent intent = ActivityRefresher.getInstance().getPermissionIntent(permission.getType());
        if (intent != null) {
            try {
                fragment.startActivity(intent);
            } catch (Exception e) {
                fragment.startActivity(ActivityRefresher.getInstance().getAppDetailIntent());
            }
        } else {
            if (TaskFrontUtil.isHuawei()) {openHuaweiManager();}
            else
            {fragment.startActivity(ActivityRefresher.getInstance().getAppDetailIntent());}
        }
        PermissionGuideActivity.startPermissionGuideActivity(permission.getType(), fragment.getActivity());
    }

    @SensorsDataInstrumented
    private void onPositiveClick(ArrayList<AutoPermission> permissions, Runnable onDismiss, DialogInterface dialog, int which) {
        // With nothing pending, the click is only tracked.
        if (selectedPermission == null) {
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            return;
        }
        setPermissionSwitch(selectedPermission.getType(), true);
        // Only types 1, 3, 31, 32 and 100 update the list. For the first entry of the matching
        // type, state becomes 1 and the adapter refreshes; any other type leaves the list
        // unchanged.
        if (selectedPermission.getType() == 1) {
            for (AutoPermission permission : permissions) {
                if (permission.getType() == 1) {
                    permission.setState(1);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if (selectedPermission.getType() == 3) {
            for (final AutoPermission permission : permissions) {
                if (permission.getType() == 3) {
                    permission.setState(1);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if (selectedPermission.getType() == 31) {
            for (final AutoPermission permission : permissions) {
                if (permission.getType() == 31) {
                    permission.setState(1);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if (selectedPermission.getType() == 32) {
            for (final AutoPermission permission : permissions) {
                if (permission.getType() == 32) {
                    permission.setState(1);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if (selectedPermission.getType() == 100) {
            for (final AutoPermission permission : permissions) {
                if (permission.getType() == 100) {
                    permission.setState(1);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        // Reports the selected entry's own state, which reads 1 only if that object is the one
        // updated above or was already 1.
        PermissionStatistics.onPermissionResult(selectedPermission.getType(), selectedPermission.getState() == 1);
        selectedPermission = null;
        onDismiss.run();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    @SensorsDataInstrumented
    private void onNegativeClick(DialogInterface dialog, int which) {
        if (selectedPermission == null) {
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            return;
        }
        // Stores false for the type and reports the result; unlike the positive path, onDismiss is
        // not run and the list is not changed.
        setPermissionSwitch(selectedPermission.getType(), false);
        PermissionStatistics.onPermissionResult(selectedPermission.getType(), selectedPermission.getState() == 1);
        selectedPermission = null;
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
