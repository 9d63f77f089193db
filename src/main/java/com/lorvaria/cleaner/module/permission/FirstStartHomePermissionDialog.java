package com.lorvaria.cleaner.module.permission;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.lorvaria.cleaner.R;

import unnamed.BaseDialog;
import unnamed.PermissionManager;

/**
 * The home page's first-start dialog: it tells what the runtime permissions are for and asks for
 * them all; "以后再说" skips.
 */
public class FirstStartHomePermissionDialog extends BaseDialog {

    private final FragmentActivity activity;
    private final PermissionManager.PermissionCallback callback;

    public FirstStartHomePermissionDialog(FragmentActivity activity, PermissionManager.PermissionCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_first_start_home_permission);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            PermissionManager.requestAllPermissions(activity, callback);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            callback.askPermissionResult(PermissionManager.PermissionCallback.RESULT_SKIPPED);
        });
    }

    @Override
    public void initWindow() {
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
