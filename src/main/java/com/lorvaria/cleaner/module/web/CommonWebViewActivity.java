package com.lorvaria.cleaner.module.web;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvaria.base.base.activity.BaseActivity;
import com.lorvaria.cleaner.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.AccountEvent;
import unnamed.DebugSwitch;
import unnamed.RouteNavigator;
import unnamed.WebContainer;
import unnamed.WebViewHelper;

/**
 * The screen of the app's web pages: shows the page at its URL under its title, and lets the
 * page steer it through {@link BaseWebInterface}.
 */
@Route(path = "/web/CommonWebViewActivity")
public class CommonWebViewActivity extends BaseActivity implements WebContainer {

    public static final String KEY_URL = "url";

    public static final String KEY_TITLE = "title";

    @Autowired(name = KEY_URL)
    String url;

    @Autowired(name = KEY_TITLE)
    String title;

    private BaseWebView webView;

    private ViewGroup bannerContainer;

    private View loadingView;

    private BaseWebInterface webInterface;

    private boolean backInPage;

    private boolean resumePausePage;

    private boolean reloadWhenLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RouteNavigator.getInstance().inject(this);
        setContentView(R.layout.activity_common_webview);
        ((TextView) findViewById(R.id.web_title)).setText(title);
        bannerContainer = findViewById(R.id.web_banner_container);
        loadingView = findViewById(R.id.web_loading);
        webView = findViewById(R.id.web_view);
        WebViewHelper.initWebView(this, webView, DebugSwitch.isDebug());
        webInterface = new BaseWebInterface(this, webView, this);
        webView.addJavascriptObject(webInterface, null);
        EventBus.getDefault().register(this);
        WebViewHelper.loadUrl(webView, url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumePausePage) {
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        if (resumePausePage) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (backInPage && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        webInterface.destroy();
        WebViewHelper.destroyWebView(webView);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountEvent(AccountEvent event) {
        if (reloadWhenLogin) {
            reload();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void reload() {
        webView.reload();
    }

    @Override
    public void showLoadingPage() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingPage() {
        loadingView.setVisibility(View.GONE);
    }

    /** Reloads the page under the loading view, which the page takes away with {@link #onRefreshComplete}. */
    @Override
    public void pullToRefresh() {
        showLoadingPage();
        reload();
    }

    @Override
    public void onRefreshComplete() {
        hideLoadingPage();
    }

    /** This screen has no pull gesture; the page refreshes itself with {@link #pullToRefresh}. */
    @Override
    public void enablePullToRefresh(boolean enable) {
    }

    /** The back key goes back in the page's history first. */
    @Override
    public void enableOnBackPressed(boolean enable) {
        backInPage = enable;
    }

    /** The page is paused and resumed with the screen. */
    @Override
    public void enableOnResumeOnPause(boolean enable) {
        resumePausePage = enable;
    }

    /** The page is loaded again when the account changes. */
    @Override
    public void enableReloadWhenLogin(boolean enable) {
        reloadWhenLogin = enable;
    }

    /** The ad statistics are the ad core's own; this screen has none to switch. */
    @Override
    public void enableUploadAdSdkStatistic(boolean enable) {
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    @Override
    public int[] getWebViewLocationOnScreen() {
        int[] location = new int[2];
        webView.getLocationOnScreen(location);
        return location;
    }

    /** The title bar shows the title only: no buttons, tip or covering mode. */
    @Override
    public void setActionButtons(String buttons) {
    }

    @Override
    public void updateTipStatus(int status) {
    }

    @Override
    public void updateCoveredActionBar(JSONObject params) {
    }
}
