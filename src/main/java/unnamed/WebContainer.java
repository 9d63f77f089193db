package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import org.json.JSONObject;

/**
 * The screen that shows a web page, as the page's bridge ({@code BaseWebInterface}) steers it.
 */
public interface WebContainer {

    Activity getActivity();

    void close();

    void reload();

    void showLoadingPage();

    void hideLoadingPage();

    void pullToRefresh();

    void onRefreshComplete();

    void enablePullToRefresh(boolean enable);

    void enableOnBackPressed(boolean enable);

    void enableOnResumeOnPause(boolean enable);

    void enableReloadWhenLogin(boolean enable);

    void enableUploadAdSdkStatistic(boolean enable);

    /** Where the page's banner ads are shown, over the page. */
    ViewGroup getBannerContainer();

    int[] getWebViewLocationOnScreen();

    void setActionButtons(String buttons);

    void updateTipStatus(int status);

    void updateCoveredActionBar(JSONObject params);
}
