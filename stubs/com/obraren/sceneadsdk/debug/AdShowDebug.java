/*
 * Stand-in for the ad framework's core (com.obraren.sceneadsdk, not served by any registry):
 * the debug page of the framework's ad shows.
 */
package com.obraren.sceneadsdk.debug;

import android.app.Activity;
import android.app.AlertDialog;

import com.obraren.sceneadsdk.adcore.core.SceneAdSdk;

/**
 * Shows the framework's state for debugging its ads.
 */
public class AdShowDebug {

    private final Activity activity;

    public AdShowDebug(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle("SceneAdSdk")
                .setMessage(SceneAdSdk.getSDKStatusJson(activity))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
