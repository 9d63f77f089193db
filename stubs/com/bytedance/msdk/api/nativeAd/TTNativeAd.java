// Stand-in for the GroMore (ByteDance mediation) SDK's TTNativeAd (a loaded native ad). The
// stand-in never fills, so no instance of it is ever handed out.
package com.bytedance.msdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface TTNativeAd {

    boolean isExpressAd();

    int getAdImageMode();

    int getAdNetworkPlatformId();

    String getAdNetworkRitId();

    String getTitle();

    String getDescription();

    String getActionText();

    String getIconUrl();

    String getImageUrl();

    List<String> getImageList();

    String getSource();

    int getInteractionType();

    void setTTNativeAdListener(TTNativeAdListener listener);

    void registerView(ViewGroup container, List<View> clickViews);

    void unregisterView();

    View getExpressView();

    void render();

    void destroy();
}
