package com.lorvaria.cleaner.utils;

import androidx.fragment.app.FragmentActivity;

import unnamed.PermissionManager;

/**
 * Asks for the permissions a feature page needs before opening it.
 */
public final class PermissionUtils {

    private static final PermissionUtils INSTANCE = new PermissionUtils();

    private PermissionUtils() {
    }

    public static PermissionUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Asks for the app's permissions and runs the action once they are granted.
     */
    public void requestPermission(FragmentActivity activity, Runnable onGranted) {
        PermissionManager.requestAllPermissions(activity, result -> {
            if (result == PermissionManager.PermissionCallback.RESULT_GRANTED) {
                onGranted.run();
            }
        });
    }
}
