// Stand-in for the permission-guide SDK com.imusic.ringshow, which no registry serves.
package com.imusic.ringshow.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

/**
 * One-key permission repair. The repair runs through the accessibility service, so this screen
 * opens the system accessibility settings, where the user turns it on, and closes.
 * Extras: {@code guide_type}, {@code onekey_need_scan}, {@code onekey_need_ui}.
 */
public class OneRepairActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        finish();
    }
}
