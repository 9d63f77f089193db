// Stand-in for the Baidu Mobads SDK's ActionBarColorTheme (landing page title bar colours).
package com.baidu.mobads.sdk.api;

public enum ActionBarColorTheme {
    ACTION_BAR_GREEN_THEME
}
