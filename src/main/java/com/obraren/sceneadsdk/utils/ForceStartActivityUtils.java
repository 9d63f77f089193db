package com.obraren.sceneadsdk.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity while the app is in the background.
 */
public final class ForceStartActivityUtils {

    private ForceStartActivityUtils() {
    }

    /**
     * Starts the activity through a pending intent, which the system lets a background app use;
     * falls back to a plain start when the pending intent is gone.
     */
    public static void backstageStart(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            context.startActivity(intent);
        }
    }
}
