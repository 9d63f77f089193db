// Stand-in for the permission-guide SDK com.imusic.ringshow, which no registry serves.
package com.imusic.ringshow.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import unnamed.ScreenWaiter;

/**
 * Manual permission fix: opens the app's page in the system settings, where the user grants the
 * permission group by hand, and tells the listener when the user comes back.
 */
public class ManualFixActivity extends Activity {

    private static final String EXTRA_PERMISSION_GROUP = "perm_group";
    /** The user came back from the settings page. */
    private static final int STATUS_RETURNED = 0;
    /** The settings page could not be opened. */
    private static final int STATUS_FAILED = -1;

    private static ScreenWaiter.FinishListener pendingListener;
    private boolean settingsOpened;

    public static void showActivity(Context context, int permGroup, ScreenWaiter.FinishListener listener) {
        pendingListener = listener;
        Intent intent = new Intent(context, ManualFixActivity.class);
        intent.putExtra(EXTRA_PERMISSION_GROUP, permGroup);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null));
        try {
            startActivity(settings);
            settingsOpened = true;
        } catch (ActivityNotFoundException e) {
            finishWith(STATUS_FAILED);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (settingsOpened) {
            finishWith(STATUS_RETURNED);
        }
    }

    private void finishWith(int status) {
        ScreenWaiter.FinishListener listener = pendingListener;
        pendingListener = null;
        if (listener != null) {
            listener.onFinish(status);
        }
        finish();
    }
}
