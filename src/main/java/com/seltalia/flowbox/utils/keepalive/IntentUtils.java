package com.seltalia.flowbox.utils.keepalive;

import android.content.Intent;

import net.talrolor.AppContext;

/**
 * Starts activities from the keep-alive parts, which hold no activity: in a new task, from the
 * application.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    public static void startActivityNew(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.INSTANCE.get().startActivity(intent);
    }
}
