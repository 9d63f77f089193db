/*
 * Offers a fixed-width dialog with close, open and give-up buttons, and each tap is logged through
 * EventTracker4 under one page name. Close and give-up both log the same two elements and dismiss.
 * Open sets the static PermissionListActivity.isAutoToOnePermission flag from the
 * OneKeyPermissionController setting level and from whether the accessibility service is enabled.
 * It then asks ActivityRefresher to request permissions with request code 100 and dismisses.
 */
package com.test.rommatch.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.test.rommatch.R;
import com.test.rommatch.activity.PermissionListActivity;

import unnamed.ActivityRefresher;
import com.blankj.utilcode.util.SizeUtils;
import unnamed.DeviceUtils;
import unnamed.OneKeyPermissionController;
import unnamed.EventTracker4;

public class PermissionRetainDialog extends BaseDialog {

  /**
   * Run by onAllPermissionsOpen just before it dismisses.
   */
  private Runnable runnable;

  public PermissionRetainDialog() {
  }

  public PermissionRetainDialog(FragmentActivity activity) {
    super(activity);
  }

  public static void show(FragmentActivity activity, Runnable runnable) {
    PermissionRetainDialog permissionDialog = new PermissionRetainDialog(activity);
    permissionDialog.setCancelable(false);
    permissionDialog.show("check_close_callshow");
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_permission_retain;
  }

  @Override
  public void init(View contentView) {
    setOnClickListener(R.id.close_iv);
    setOnClickListener(R.id.open);
    setOnClickListener(R.id.giveup);
  }

  @Override
  public void onClick(int viewId) {
    if(viewId == R.id.close_iv) {
      trackCSAppDialogClick("放弃设置");
      trackCSAppDialogClick("关闭");
      dismiss();
    } else if (viewId == R.id.open) {
      trackCSAppDialogClick("立即开启");
      // The flag is false only when the setting level is below 2 and the accessibility service is
      // off; for example, level 1 with the service on gives true, and level 3 with it off also
      // gives true.
      if(OneKeyPermissionController.getInstance(getActivity()).getSettingLevel()<2&&!DeviceUtils.isAccessibilityServiceEnabled(
              ActivityRefresher.getInstance().getContext())){
        PermissionListActivity.isAutoToOnePermission=false;
      }else {
        PermissionListActivity.isAutoToOnePermission=true;
      }
      ActivityRefresher.getInstance().requestPermissions(getActivity(), 100, true);
      dismiss();
    } else if(viewId == R.id.giveup) {
      trackCSAppDialogClick("放弃设置");
      trackCSAppDialogClick("关闭");
      dismiss();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onResume() {
    // 310 dp is converted to pixels for the device density, for example 930 px at density 3, while
    // the height follows the content.
    setSize(SizeUtils.dp2px(310), WindowManager.LayoutParams.WRAP_CONTENT);
    super.onResume();
  }

  private void trackCSAppDialogClick(String element) {
    EventTracker4.trackClick("视频详情页", element);
  }

  private void onAllPermissionsOpen() {
    // A null runnable is skipped, and the dialog still closes.
    if (runnable != null) runnable.run();
    dismiss();
  }

  public Runnable getRunnable() {
    return runnable;
  }

  public void setRunnable(Runnable runnable) {
    this.runnable = runnable;
  }
}
