package unnamed;

import android.view.View;

import com.cmcm.cmgame.activity.H5GameActivity;

/**
 * The web view a game page plays in, as the game screen drives it.
 */
public interface WebViewWrapper {

    void initWebView(H5GameActivity activity);

    View getWebView();

    void loadUrl(String url);

    void reload();

    void androidCallJs(String jsMethod);

    void setVisibility(int visibility);

    void pause();

    void resume();

    void invokePause();

    void invokeResume();

    void destroyWebView();

    /** Whether the page runs in a web engine of its own rather than the system's. */
    boolean usesCustomCore();
}
