// Stand-in for the Pangle (CSJ) ad SDK's TTSplashAd (only the click-eye size the app reads). The
// stand-in never fills, so no instance of it is ever handed out.
package com.bytedance.sdk.openadsdk;

public interface TTSplashAd {

    int[] getSplashClickEyeSizeToDp();
}
