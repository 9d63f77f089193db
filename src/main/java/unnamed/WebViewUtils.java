/*
 * Static helpers for Android WebViews: they build JavaScript snippets by splicing values in after
 * a marker, run boolean scripts, route non-web URLs to other apps, post JSON bodies, configure and
 * destroy WebViews, and forward messages over EventBus. initWebView applies the shared settings
 * and adds the view to a weak-reference registry, which setBlockNetworkImages later walks to
 * switch image loading on every live view. Both registry methods lock on the class, so the list is
 * only read or pruned by one thread at a time.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewUtils {

    /**
     * 格式化js代码（在标记位置后插入参数值）
     *
     * @param jsStr 标准js代码字符串
     * @param value 插入值
     * @return String 完成插入的js代码
     */
    public static String insertValue(String jsStr, Object value) {
        // Null or blank code, or a null value, returns the input unchanged.
        if (jsStr == null || TextUtils.isEmpty(jsStr.trim()) || value == null) return jsStr;
        int index = jsStr.indexOf(StringDecoder.decode(""));
        if (index == -1) return jsStr;
        if (value instanceof String) {
            value = StringDecoder.decode("") + value + StringDecoder.decode("");
        }
        // The value goes after the first character at the marker position: with the marker at
        // index 5, characters 0–5 are kept, then the value, then everything from index 6.
        // Non-strings use their toString form, so 3 is inserted as 3 with no wrapping.
        return jsStr.substring(0, index + 1) + value + jsStr.substring(index + 1, jsStr.length());
    }

    /**
     * 格式化js代码（在标记位置后依次插入多个参数值）
     *
     * @param jsStr  标准js代码字符串
     * @param values 插入值
     * @return String 完成插入的js代码
     */
    public static String insertValues(String jsStr, Object... values) {
        if (jsStr != null && !TextUtils.isEmpty(jsStr.trim()) && values != null) {
            int index = jsStr.indexOf(StringDecoder.decode(""));
            if (index != -1) {
                StringBuffer builder = new StringBuffer();
                builder.append(jsStr.substring(0, index + 1));
                int i = 0;
                for (Object value : values) {
                    // Null values are skipped and do not advance i, so separators appear only
                    // between non-null values: (1, null, 2) yields 1, separator, 2. An empty array
                    // returns the original text.
                    if (value == null) continue;
                    if (value instanceof String) {
                        value = StringDecoder.decode("") + value + StringDecoder.decode("");
                    }
                    if (i == 0) {
                        builder.append(value);
                    } else {
                        builder.append(StringDecoder.decode(""));
                        builder.append(value);
                    }
                    i++;
                }
                return builder.append(jsStr.substring(index + 1, jsStr.length())).toString();
            } else {
                return jsStr;
            }
        } else {
            return jsStr;
        }
    }

    /**
     * Weak references let registered WebViews be garbage-collected; cleared entries are pruned
     * during the next register or block pass. Created lazily under the class lock.
     */
    private static ArrayList<WeakReference<WebView>> cachedWebViews;

    /**
     * 注册WebView（用以实现图片全局设置）
     *
     * @param webView WebView实例
     */
    public static void registerWebView(WebView webView) {
        if (webView == null) return;
        synchronized (WebViewUtils.class) {
            if (cachedWebViews == null) cachedWebViews = new ArrayList<>();
            ArrayList<WeakReference<WebView>> destories = new ArrayList<>();
            for (WeakReference<WebView> refs : cachedWebViews) {
                if (refs == null) {
                    destories.add(refs);
                } else {
                    if (refs.get() == null) {
                        destories.add(refs);
                    } else {
                        // Same instance already registered: return without adding a duplicate,
                        // which also skips this pass's pruning.
                        if (refs.get() == webView) return;
                    }
                }
            }
            cachedWebViews.removeAll(destories);
            cachedWebViews.add(new WeakReference<>(webView));
        }
    }

    /**
     * 执行返回布尔值的js脚本，并通过callbacks回调结果
     *
     * @param webView   WebView实例
     * @param jsCode    js脚本
     * @param callbacks 布尔值执行结果回调
     */
    public static void evaluateBooleanJs(WebView webView, String jsCode, ValueCallback<Boolean> callbacks) {
        // Empty code reports false at once, without touching the WebView.
        if (TextUtils.isEmpty(jsCode) && callbacks != null) {
            callbacks.onReceiveValue(Boolean.FALSE);
            return;
        }
        // evaluateJavascript exists only from KitKat on; older devices, and any exception such as
        // a null WebView, report true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                jsCode = jsCode.replaceAll(StringDecoder.decode(""), "").replaceAll(StringDecoder.decode(""), "");
                String compareCode = StringDecoder.decode("");
                // Both format slots receive the cleaned script, so it is evaluated twice inside
                // the comparison template.
                String jsStatement = String.format(compareCode, jsCode, jsCode);
                webView.evaluateJavascript(jsStatement, value -> {
                    if (callbacks != null) {
                        // The callback fires asynchronously and is true only when the returned
                        // string equals the decoded text exactly.
                        callbacks.onReceiveValue(TextUtils.equals(StringDecoder.decode(""), value));
                    }
                });
            } catch (Exception e) {
                if (callbacks != null) {
                    callbacks.onReceiveValue(Boolean.TRUE);
                }
            }
        } else {
            if (callbacks != null) {
                callbacks.onReceiveValue(Boolean.TRUE);
            }
        }
    }

    /**
     * 删除WebView资源
     *
     * @param destroyWebView 已存在的WebView实例资源
     */
    public static void destroyWebView(WebView destroyWebView) {
        if (destroyWebView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                // Detaching from the parent first keeps the layout from holding a destroyed view.
                ViewGroup parent = (ViewGroup) destroyWebView.getParent();
                if (parent != null) {
                    parent.removeView(destroyWebView);
                }
            }
            destroyWebView.removeAllViews();
            destroyWebView.destroy();
        }
    }

    /**
     * js调用/通知java
     *
     * @param web          WebView实例
     * @param methodName 监听名称
     */
    public static void callJsNative(DWebView web, String methodName) {
        try {
            if (web != null && methodName != null && !TextUtils.isEmpty(methodName.trim())) {
                // The DWebView single-argument evaluateJavascript is used; failures are only
                // printed.
                web.evaluateJavascript(methodName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否特殊Schema
     *
     * @param url Schema Url连接
     * @return boolean
     */
    private static boolean isSpecialScheme(String url) {
        // Null is treated as special, so handleSchemeUrl neither loads nor launches it.
        if (url == null) return true;
        if (url.startsWith(StringDecoder.decode(""))) return true;
        if (url.startsWith(StringDecoder.decode(""))) return true;
        if (url.startsWith(StringDecoder.decode(""))) return true;
        if (url.startsWith(StringDecoder.decode(""))) return true;
        return false;
    }

    /**
     * 处理Scheme Url特殊处理
     *
     * @param context Context实例
     * @param url     Url连接
     * @return boolean
     */
    public static boolean handleSchemeUrl(Context context, String url) {
        // These two prefixes return false so the WebView loads the URL itself.
        if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) return false;
        if (isSpecialScheme(url)) return true;
        try {
            // Other schemes are sent to an activity with the parsed URI; a missing handler is
            // ignored, and true is still returned.
            context.startActivity(new Intent(StringDecoder.decode(""), Uri.parse(url)));
        } catch (Exception e) {
            //no action
        }
        return true;
    }

    /**
     * @param targetWebView WebView实例
     * @param postUrl       Post Url地址
     * @param jsonObject    Post Json内容
     */
    public static void postJsonToUrl(WebView targetWebView, String postUrl, JSONObject jsonObject) {
        // The payload is wrapped in an envelope with two fields set to 0; if a put fails, the
        // partly filled envelope is still posted.
        JSONObject postJson = new JSONObject();
        try {
            postJson.put(StringDecoder.decode(""), 0);
            postJson.put(StringDecoder.decode(""), 0);
            postJson.put(StringDecoder.decode(""), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getBytes() uses the platform default charset.
        byte[] postData = postJson.toString().getBytes();
        targetWebView.postUrl(postUrl, postData);
        // The same URL and bytes are reported to the analytics helper after the real post.
        SensorsDataAutoTrackHelper.postUrl2(targetWebView, postUrl, postData);
    }

    /**
     * 删除低版本js监听
     *
     * @param webView WebView实例
     */
    public static void removeLegacyJsInterfaces(WebView webView) {
        // Runs only below API 17; newer devices keep their interfaces.
        if (webView != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface(StringDecoder.decode(""));
            webView.removeJavascriptInterface(StringDecoder.decode(""));
            webView.removeJavascriptInterface(StringDecoder.decode(""));
        }
    }

    public static void postEvent(int what, String msg) {
        // Null messages are dropped; otherwise subscribers to WebMessageEvent on the default bus
        // receive what and msg.
        if (msg == null) return;
        WebMessageEvent event = new WebMessageEvent(what, msg);
        EventBus.getDefault().post(event);
    }

    /**
     * 初始化WebView
     *
     * @param context Context实例
     * @param webView WebView实例
     * @param enable  是否启用WebView调试
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void initWebView(Context context, WebView webView, boolean enable) {
        if (webView != null && context != null) {
            // The application context supplies the database directory so no activity context is
            // retained.
            Context appContext = context.getApplicationContext();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // This switch is static and affects every WebView in the process.
                WebView.setWebContentsDebuggingEnabled(enable);
            }
            webView.setWebChromeClient(new WebChromeClient());
            WebSettings settings = webView.getSettings();
            // Returning here also skips registration, so setBlockNetworkImages will not reach this
            // view.
            if (settings == null) return;
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setAppCacheEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);

            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);

            settings.setAllowFileAccess(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);

            settings.setSupportMultipleWindows(false);

            settings.setDatabaseEnabled(true);
            settings.setDatabasePath(appContext.getDir(StringDecoder.decode(""), Context.MODE_PRIVATE).getPath());

            settings.setGeolocationEnabled(true);

            // 100 fixes page text at its designed size regardless of the system font scale.
            settings.setTextZoom(100);

            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);

            // Registration lets later setBlockNetworkImages calls update this view.
            registerWebView(webView);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            removeLegacyJsInterfaces(webView);
        }
    }

    /**
     * 设置全部WebView是否禁止图片加载
     *
     * @param blockNetworkImage 是否禁止网络图片加载
     */
    public static void setBlockNetworkImages(boolean blockNetworkImage) {
        synchronized (WebViewUtils.class) {
            // Nothing was ever registered, so there is nothing to change.
            if (cachedWebViews == null) return;
            ArrayList<WeakReference<WebView>> destoryWebViews = new ArrayList<>();
            for (WeakReference<WebView> webViewWeakReference : cachedWebViews) {
                if (webViewWeakReference == null) {
                    destoryWebViews.add(webViewWeakReference);
                } else {
                    WebView webView = webViewWeakReference.get();
                    if (webView == null) {
                        destoryWebViews.add(webViewWeakReference);
                    } else {
                        WebSettings settings = webView.getSettings();
                        if (settings != null) {
                            settings.setBlockNetworkImage(blockNetworkImage);
                        }
                    }
                }
            }
            // Cleared references are removed after the loop so the list is not modified while
            // iterating.
            cachedWebViews.removeAll(destoryWebViews);
        }
    }
}
