/*
 * Shows a full-screen permission tip that cannot be cancelled, with a close icon and a start
 * button. Taps go to a listener that show stores in a static field. Close calls onClose and
 * dismisses at once; start calls onStart and dismisses 600 ms later.
 */
package com.test.rommatch.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.test.rommatch.R;

public class PermissionAccessDialog extends BaseDialog {

  public interface PermissionAccessListener {
    void onClose();

    void onStart();
  }

  /**
   * Static, so all instances share it; every show call replaces it, and it stays set after
   * dismissal.
   */
  private static PermissionAccessListener mActionListener;

  public static void show(FragmentActivity activity,final PermissionAccessListener onActionListener) {
    mActionListener = onActionListener;
    PermissionAccessDialog permissionAccessDialog = new PermissionAccessDialog(activity);
    permissionAccessDialog.setCancelable(false);
    permissionAccessDialog.show("check_close_callshow");
  }

  public PermissionAccessDialog() {
  }

  public PermissionAccessDialog(FragmentActivity activity) {
    super(activity);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_permission_tips;
  }

  @Override
  public void init(View contentView) {
    setBackgroundColor(Color.WHITE);
    setOnClickListener(R.id.close_iv);
    setOnClickListener(R.id.start_permission_btn);
  }

  @Override
  public void onClick(int viewId) {
    if (viewId == R.id.close_iv) {
      mActionListener.onClose();
      dismiss();
    } else if (viewId == R.id.start_permission_btn) {
      mActionListener.onStart();
      // The Handler binds to the calling thread's looper, the main thread here, because click
      // callbacks arrive there.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          dismiss();
        }
      }, 600);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set in onCreate, before the dialog is built, so the full-screen style takes effect.
    setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
  }
}
