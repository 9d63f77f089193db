package com.lorvaria.cleaner.module.home.appmanager;

import android.app.Activity;
import android.os.Bundle;

import unnamed.AppListManager;

/**
 * A see-through page the app manager opens to uninstall the apps it has queued: it asks the
 * system to uninstall each one and, once the user is back from the system dialogs, has the app
 * list checked for the apps that are gone.
 */
public class UninstallListenerProxyActivity extends Activity {

    private boolean uninstallStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uninstallStarted = AppListManager.getInstance(this).uninstallPendingApps();
        if (!uninstallStarted) {
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (uninstallStarted) {
            AppListManager.getInstance(this).scheduleRefresh();
        }
        finish();
    }
}
