// Stand-in for the Baidu Mobads SDK's AppActivity (the SDK's landing page). The stand-in never
// opens it; it keeps the title bar theme the app sets.
package com.baidu.mobads.sdk.api;

import android.app.Activity;

public class AppActivity extends Activity {

    private static ActionBarColorTheme actionBarColorTheme;

    public static void setActionBarColorTheme(ActionBarColorTheme theme) {
        actionBarColorTheme = theme;
    }
}
