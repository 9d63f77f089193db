// Stand-in for the Pangle (CSJ) ad SDK's TTFeedAd (feed ad data). The stand-in never fills.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTFeedAd extends TTNativeAd {

    Map<String, Object> getMediaExtraInfo();

    void destroy();
}
