// Stand-in for the mini-game SDK (com.cmcm.cmgame, not served by any registry; its game server is
// not rebuilt): the screen that plays a game's H5 page in the WebView module.
package com.cmcm.cmgame.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import unnamed.WebViewModule;
import unnamed.WebViewWrapper;

public class H5GameActivity extends Activity {

    private static final String EXTRA_GAME_ID = "game_id";
    private static final String EXTRA_GAME_NAME = "game_name";
    private static final String EXTRA_GAME_URL = "game_url";

    private WebViewWrapper webView;
    private RefreshNotifyView refreshNotifyView;
    private String gameId;
    private String gameName;
    private boolean pageFinished;
    private boolean requestFailed;

    public static void show(Context context, GameInfo gameInfo, Bundle extras) {
        Intent intent = new Intent(context, H5GameActivity.class)
                .putExtra(EXTRA_GAME_ID, gameInfo.getGameId())
                .putExtra(EXTRA_GAME_NAME, gameInfo.getName())
                .putExtra(EXTRA_GAME_URL, gameInfo.getUrl())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameId = getIntent().getStringExtra(EXTRA_GAME_ID);
        gameName = getIntent().getStringExtra(EXTRA_GAME_NAME);
        FrameLayout root = new FrameLayout(this);
        refreshNotifyView = new RefreshNotifyView(this);
        refreshNotifyView.setVisibility(View.GONE);
        webView = new WebViewModule(new WebView(this));
        root.addView(webView.getWebView());
        root.addView(refreshNotifyView);
        setContentView(root);
        webView.initWebView(this);
        String url = getIntent().getStringExtra(EXTRA_GAME_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroyWebView();
        super.onDestroy();
    }

    public void showErrorArea(boolean show) {
        refreshNotifyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public RefreshNotifyView getRefreshNotifyView() {
        return refreshNotifyView;
    }

    public String getGameNameShow() {
        return gameName;
    }

    public String getGameId() {
        return gameId;
    }

    /** The SDK's game page carries no version of its own. */
    public String getGameVersion() {
        return null;
    }

    public boolean isHaveSetState() {
        return gameId != null;
    }

    public void setRequestFailed(boolean requestFailed) {
        this.requestFailed = requestFailed;
    }

    public void setPageFinished(boolean pageFinished) {
        this.pageFinished = pageFinished;
    }

    /** Shows the game once its page has loaded; false while it has not. */
    public boolean tryToEnterGame() {
        if (!pageFinished || requestFailed) {
            return false;
        }
        webView.setVisibility(View.VISIBLE);
        return true;
    }

    /** The stand-in has no loading animation to speed up. */
    public void speedupAnimation() {
    }
}
