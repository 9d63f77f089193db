// Stand-in for the web-page helper of ByteDance AppLog (com.bytedance.applog.tracker), which no
// registry serves.
package com.bytedance.applog.tracker;

import android.webkit.WebView;

/**
 * Runs the tracker's script in a web page.
 */
public final class WebViewJsUtil {

    private WebViewJsUtil() {
    }

    public static void a(WebView webView, String script) {
        if (webView == null || script == null) {
            return;
        }
        webView.evaluateJavascript(script, null);
    }
}
