package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * 提供基础功能
 */
public class BaseBridgeHandler {

    private static final String TAG = StringDecoder.decode("");

    public Context mContext;

    public WeakReference<WebView> webViewReference;

    public WeakReference<BridgeContainer> containerReference;

    public boolean isDestory = false;

    public BaseBridgeHandler(Context context, WebView webView, BridgeContainer bridgeContainer) {
        this.mContext = context;
        this.webViewReference = new WeakReference<>(webView);
        this.containerReference = new WeakReference<>(bridgeContainer);
    }

    public void destroy() {
        isDestory = true;
        if (webViewReference != null) {
            webViewReference.clear();
            webViewReference = null;
        }
        if (containerReference != null) {
            containerReference.clear();
            containerReference = null;
        }
        mContext = null;
    }

    public BridgeContainer getContainer() {
        if (containerReference != null) {
            return containerReference.get();
        }
        return null;
    }

    public WebView getWebView() {
        if (webViewReference != null) {
            return webViewReference.get();
        }
        return null;
    }
}
