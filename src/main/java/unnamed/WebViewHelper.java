package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.lorvaria.cleaner.module.web.BaseWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper {

    public static String fillPlaceholders(String url, Object... params) {
        if (url == null || TextUtils.isEmpty(url.trim())) {
            return url;
        }
        if (params == null) {
            return url;
        }
        int i = url.indexOf(StringDecoder.decode(""));
        if (i == -1) {
            return url;
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(url.substring(0, i + 1));
        // 添加参数
        int count = 0;
        for (Object object : params) {
            if (object == null) continue;
            if (object instanceof String) {
                object = StringDecoder.decode("") + object + StringDecoder.decode("");
            }
            if (count == 0) {
                buffer.append(object);
            } else {
                buffer.append(StringDecoder.decode(""));
                buffer.append(object);
            }
            count++;
        }
        buffer.append(url.substring(i + 1, url.length()));
        return buffer.toString();
    }

    private static ArrayList<WeakReference<DWebView>> webViews;

    public static void registerWebView(DWebView webView) {
        if (webView == null) {
            return;
        }
        synchronized (WebViewHelper.class) {
            if (webViews == null) {
                webViews = new ArrayList<>();
            }
            ArrayList<WeakReference<DWebView>> removeLists = new ArrayList<>();
            for (WeakReference<DWebView> temp : webViews) {
                if (temp == null) {
                    removeLists.add(temp);
                    continue;
                }
                DWebView tempWebView = temp.get();
                if (tempWebView == null) {
                    removeLists.add(temp);
                    continue;
                }
                if (tempWebView == webView) {
                    return;
                }
            }
            webViews.removeAll(removeLists);
            webViews.add(new WeakReference<>(webView));
        }
    }

    public static void clearWebStorage() {
        WebStorage.getInstance().deleteAllData();
    }

    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                ViewGroup viewGroup = (ViewGroup) webView.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(webView);
                }
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    public static void loadUrl(BaseWebView web, String url) {
        try {
            if (web == null) {
                return;
            }
            if (url == null) {
                return;
            }
            if (TextUtils.isEmpty(url.trim())) {
                return;
            }
            web.loadPage(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean isCustomScheme(String url) {
        if (url == null) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(""))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(""))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(""))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(""))) {
            return true;
        }
        return false;
    }

    // 返回 false 时由当前 WebView 继续加载，返回 true 表示已另行处理
    public static boolean openUrl(Context context, String url) {
        if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {
            return false;
        } else if (isCustomScheme(url)) {
            return true;
        }
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(StringDecoder.decode(""), uri);
            context.startActivity(intent);
        } catch (Exception e) {

        }
        return true;
    }

    public static boolean isInternalUrl(String url) {
        if (url == null) {
            return false;
        }
        return url.contains(StringDecoder.decode("")) ||
                url.contains(StringDecoder.decode(""));
    }

    public static void postJson(WebView webView, String url, JSONObject json) {
        JSONObject pd = new JSONObject();
        try {
            pd.put(StringDecoder.decode(""), 0);
            pd.put(StringDecoder.decode(""), 0);
            pd.put(StringDecoder.decode(""), json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String content = pd.toString();
        try {
            byte[] data = content.getBytes(StringDecoder.decode(""));
            webView.postUrl(url, data);
            SensorsDataAutoTrackHelper.postUrl2(webView, url, data);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            byte[] data = content.getBytes();
            webView.postUrl(url, data);
            SensorsDataAutoTrackHelper.postUrl2(webView, url, data);
        }
    }

    /**
     * 在4.2以下，移除几个 JavaScript 接口
     */
    public static void removeUnsafeInterfaces(WebView  webView) {
        if (webView == null) return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface(StringDecoder.decode(""));
            webView.removeJavascriptInterface(StringDecoder.decode(""));
            webView.removeJavascriptInterface(StringDecoder.decode(""));
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void initWebView(Context context, DWebView webView, boolean debug) {
        if (webView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(debug);
        }
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(context.getDir(StringDecoder.decode(""), Context.MODE_PRIVATE).getPath());

        settings.setGeolocationEnabled(true);

        registerWebView(webView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        removeUnsafeInterfaces(webView);

        EventTracker4.showWebView(webView);

        DeviceInfo2.setChannel(settings.getUserAgentString());
    }

    public static void setNetworkImageBlocked(boolean block) {
        synchronized (WebViewHelper.class) {
            if (webViews == null) {
                return;
            }
            ArrayList<WeakReference<DWebView>> removeLists = new ArrayList<>();
            for (WeakReference<DWebView> temp : webViews) {
                if (temp == null) {
                    removeLists.add(temp);
                    continue;
                }
                WebView webView = temp.get();
                if (webView == null) {
                    removeLists.add(temp);
                    continue;
                }
                WebSettings settings = webView.getSettings();
                if (settings == null) {
                    continue;
                }
                settings.setBlockNetworkImage(block);
            }
            webViews.removeAll(removeLists);
        }
    }

}
