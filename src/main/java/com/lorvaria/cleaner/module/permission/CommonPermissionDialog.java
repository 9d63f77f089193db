package com.lorvaria.cleaner.module.permission;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.lorvaria.cleaner.R;

import unnamed.BaseDialog;
import unnamed.PermissionManager;

/**
 * Shown when the user refused runtime permissions: it asks once more for the refused groups; when
 * the system will not ask again it opens the app's settings. Closing it counts as refused.
 */
public class CommonPermissionDialog extends BaseDialog {

    private final FragmentActivity activity;
    private final PermissionManager.PermissionCallback callback;
    private final int[] permissionGroups;

    public CommonPermissionDialog(FragmentActivity activity, PermissionManager.PermissionCallback callback, int... permissionGroups) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        this.permissionGroups = permissionGroups;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_permission);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            PermissionManager.requestPermissions(activity, result -> {
                if (result == PermissionManager.PermissionCallback.RESULT_SKIPPED) {
                    openAppSettings();
                }
                callback.askPermissionResult(result);
            }, permissionGroups);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            callback.askPermissionResult(PermissionManager.PermissionCallback.RESULT_DENIED);
        });
    }

    @Override
    public void initWindow() {
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void openAppSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
