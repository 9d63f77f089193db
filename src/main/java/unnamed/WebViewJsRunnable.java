package unnamed;

import android.webkit.WebView;

import com.bytedance.applog.tracker.WebViewJsUtil;

public class WebViewJsRunnable implements Runnable {

    public final WebView webView;
    public final JsBridge host;

    public WebViewJsRunnable(JsBridge instance, WebView wv) {
        host = instance;
        webView = wv;
    }

    @Override
    public void run() {
        WebViewJsUtil.a(this.webView, host.script);
    }
}
