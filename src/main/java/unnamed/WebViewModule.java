/*
 * Wraps one WebView for the H5 game screen. initWebView attaches a GameWebViewClient that times
 * page loads and reports errors through WebErrorReporter, registers two JavaScript bridges, then
 * applies WebSettings. The lifecycle, script and load methods forward to the view. destroyWebView
 * detaches and destroys the view and clears the field, after which the null checks turn reload,
 * resume, setVisibility and androidCallJs into no-ops.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.activity.GameJs;
import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.activity.RewardVideoJs;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Method;

public class WebViewModule implements WebViewWrapper {

    private WebView webView;

    public WebViewModule(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void destroyWebView() {
        if (webView != null) {
            try {
                ViewParent parent = webView.getParent();
                // A parent that is not a ViewGroup throws ClassCastException here, which the catch
                // logs. Any exception before webView is cleared leaves the field set.
                ViewGroup group = (ViewGroup) parent;
                if (group != null) {
                    group.removeView(webView);
                }
                webView.stopLoading();
                webView.removeAllViews();
                webView.destroy();
                webView = null;
                Log.d("gamesdk_WebViewModule", "destroyWebView finish");
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("gamesdk_WebViewModule", "destroyWebView exception: " + e.getMessage());
            }
        }
    }

    @Override
    public void initWebView(final H5GameActivity activity) {
        if (webView == null) {
            return;
        }
        // 支持长按
        webView.setLongClickable(true);
        webView.setScrollbarFadingEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setDrawingCacheEnabled(true);

        // The client keeps the activity to drive its loading and error UI.
        webView.setWebViewClient(new GameWebViewClient(activity));
        // Each bridge is an inner instance bound to a new outer object built with the activity;
        // page script reaches it as the global RewardVideo or GameJs.
        webView.addJavascriptInterface(new RewardVideoJs(activity).new RewardVideoJsInterface(), "RewardVideo");
        webView.addJavascriptInterface(new GameJs(activity).new GameJsInterface(), "GameJs");
        configureSettings(webView);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureSettings(WebView mWebView) {
        WebSettings settings = mWebView.getSettings();
        // 加载图片
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        // 页面自适应手机屏幕
        settings.setLoadWithOverviewMode(true);
        // 保存表单数据
        settings.setSaveFormData(true);
        // 是否可以缩放
        settings.setSupportZoom(true);
        settings.setSupportMultipleWindows(true);
        // 开启 Application Caches 功能
        settings.setAppCacheEnabled(true);
        // 开启 database storage API 功能
        settings.setDatabaseEnabled(true);
        // Mixed content modes exist from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 设置编码格式
        settings.setDefaultTextEncodingName("UTF-8");
        // A NullPointerException from a missing parent directory skips only the database path;
        // JavaScript and DOM storage are already enabled by then.
        try {
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            // The parent of the files directory is the app's data directory, so databases go in
            // its databases folder.
            String dir = mWebView.getContext().getFilesDir().getParentFile().getPath();
            settings.setDatabasePath(dir + "/databases/");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        //设置 file 域访问权限
        settings.setAllowFileAccess(true);
        //这两个禁止通过文件域访问其他文件或 http、https 内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        // HONEYCOMB is API 11, so this branch runs from API 12.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            //隐藏缩放控件
            settings.setDisplayZoomControls(false);
        }
        // Built-in zoom stays on while its on-screen controls are hidden, which leaves pinch zoom.
        settings.setBuiltInZoomControls(true);
        // 设置优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 使用默认缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 关闭安全浏览
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.setSafeBrowsingEnabled(false);
        }
    }

    @Override
    public void invokeResume() {
        try {
            // Looks up onResume by reflection; any failure, including a null webView, is printed
            // and ignored.
            Method m = webView.getClass().getMethod("onResume");
            m.invoke(webView, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pause() {

    }

    /**
     * Unlike invokeResume, this also calls resumeTimers, which resumes JavaScript timers for every
     * WebView in the process.
     */
    @Override
    public void resume() {
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    @Override
    public void invokePause() {
        try {
            // Same reflective pattern as invokeResume, for onPause.
            Method m1 = webView.getClass().getMethod("onPause");
            m1.invoke(webView, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null after destroyWebView.
     */
    @Override
    public View getWebView() {
        return webView;
    }

    @Override
    public void androidCallJs(@NonNull String jsMethod) {
        Log.d("gamesdk_WebViewModule", "androidCallJs jsMethod: " + jsMethod);
        try {
            if (webView != null) {
                // From API 19 the script is evaluated with no result callback. Older versions load
                // the string as a URL, which runs script only with the javascript: scheme, and
                // also pass it to the SensorsData helper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(jsMethod, null);
                } else {
                    webView.loadUrl(jsMethod);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, jsMethod);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadUrl(String url) {
        WebView view = webView;
        view.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(view, url);
    }

    @Override
    public boolean usesCustomCore() {
        return false;
    }

    @Override
    public void reload() {
        if(webView != null) {
            webView.reload();
        }
    }

    @Override
    public void setVisibility(int gone) {
        // The value passes straight through as a View visibility constant.
        if(webView != null) {
            webView.setVisibility(gone);
        }
    }

    /**
     * Reports load timing and errors for the hosting activity; lastGameId ties the timing reports
     * to changes of game.
     */
    public class GameWebViewClient extends WebViewClient {

        private H5GameActivity activity;

        /**
         * Started in onPageStarted and read in onPageFinished.
         */
        private DurationTracker loadStats;

        /**
         * Game id seen at the last page finish; null until the first finish.
         */
        private String lastGameId;

        public GameWebViewClient(H5GameActivity activity) {
            this.activity = activity;
            loadStats = new DurationTracker();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Log.d("gamesdk_WebViewClientN", "onReceivedError");
            // API 23 and up log the error code and description; API 21 and 22 log only the URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Log.i("gamesdk_WebViewClientN", "onReceivedError request url: " + request.getUrl().toString() + " code: " + error.getErrorCode() + " desc: " + error.getDescription());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Log.i("gamesdk_WebViewClientN", "onReceivedError request url: " + request.getUrl().toString());
            }
            // The error panel is shown only when the device is offline; other errors are only
            // reported.
            if (!DeviceInfo2.isNetworkConnected(AppContextHolder.getAppContext())) {
                activity.showErrorArea(true);
                activity.getRefreshNotifyView().setRefreshText(R.string.cmgame_sdk_net_error_text);
                activity.getRefreshNotifyView().setRefreshImage(R.drawable.cmgame_sdk_net_error_icon);
            }
            WebErrorReporter.reportReceivedError(request, error, activity.getGameNameShow(), false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d("gamesdk_WebViewClientN", "onPageStarted");
            super.onPageStarted(view, url, favicon);
            Log.i("gamesdk_WebViewClientN", "onPageStarted is be called url is " + url);
            activity.setRequestFailed(false);
            // Calls the outer setVisibility, hiding the WebView while the page loads.
            setVisibility(View.INVISIBLE);
            loadStats.setStartTime(System.currentTimeMillis());
            // Reported only once the activity's state is set and this game differs from the last
            // finished one, so reloads of the same game are skipped.
            if (activity.isHaveSetState() && !TextUtils.equals(lastGameId, activity.getGameId())) {
                WebErrorReporter.reportTypeOne(activity.getGameNameShow(), url, false);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // A finish that arrives after destroyWebView is ignored.
            if (webView == null) {
                return;
            }
            String gameVersion = "";
            if (activity.getGameVersion() != null) {
                gameVersion = activity.getGameVersion();
            }
            // Timing is reported once per change of game, not on reloads of the same one.
            if (!TextUtils.equals(lastGameId, activity.getGameId())) {
                loadStats.reportElapsed(activity.getGameNameShow(), gameVersion, "pagefinish", false);
            }
            activity.setPageFinished(true);
            if (!activity.tryToEnterGame()) {
                activity.speedupAnimation();
            }
            Log.i("gamesdk_WebViewClientN", "onPageFinished is be called url is " + url);
            // Recorded last so the checks above compare against the previous game.
            lastGameId = activity.getGameId();
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            WebErrorReporter.reportHttpError(request, errorResponse, activity.getGameNameShow(), false);
        }


        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.d("gamesdk_WebViewClientN", "onReceivedSslError");
            // the default handling cancels the load
            super.onReceivedSslError(view, handler, error);
            // The error is reported after the default handling runs.
            WebErrorReporter.reportSslError(view, error, activity.getGameNameShow(), false);
        }
    }
}
