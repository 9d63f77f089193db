/*
 * Asks a yes-or-no question. show builds the dialog, stores the message and listener, and adds it
 * as not cancellable. init writes the message into the title view and wires both buttons. Each
 * button calls the matching listener method and then dismisses. The window is stretched to screen
 * width each time the dialog resumes.
 */
package com.test.rommatch.dialog;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.test.rommatch.R;

import com.blankj.utilcode.util.ScreenUtils;

public class PermissionCheckDialog extends BaseDialog {

    /**
     * Read in init, which runs after the dialog is added, so it has to be set before show(String);
     * the static show does this.
     */
    private String msg;

    public PermissionCheckDialog() {
    }

    private void setMsg(String msg) {
        this.msg = msg;
    }

    public static void show(FragmentActivity activity, String msg,ActionListener listener) {
        PermissionCheckDialog permissionAccessDialog = new PermissionCheckDialog(activity);
        permissionAccessDialog.setCancelable(false);
        permissionAccessDialog.setOnActionListener(listener);
        permissionAccessDialog.setMsg(msg);
        permissionAccessDialog.show("permission_check");
    }

    public PermissionCheckDialog(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission_check;
    }

    @Override
    public void init(View contentView) {
        setBackgroundColor(Color.TRANSPARENT);
        setOnClickListener(R.id.btn_positive);
        setOnClickListener(R.id.btn_negative);

        TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
        tv_title.setText(msg);
    }

    @Override
    public void onClick(int viewId) {
        if (viewId == R.id.btn_positive) {
            // With no listener, neither button dismisses the dialog, and since it is not
            // cancellable it stays open.
            if (mOnActionListener != null) {
                mOnActionListener.onPositive();
                dismissAllowingStateLoss();
            }
        } else if (viewId == R.id.btn_negative) {
            if (mOnActionListener != null) {
                mOnActionListener.onNegative();
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume, once the window exists; the width is the full screen and the height
        // follows the content.
        setSize(ScreenUtils.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
