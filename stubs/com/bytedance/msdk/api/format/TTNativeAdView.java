// Stand-in for the GroMore (ByteDance mediation) SDK's TTNativeAdView, the root view a native ad
// is registered on. It is a plain FrameLayout here.
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.widget.FrameLayout;

public class TTNativeAdView extends FrameLayout {

    public TTNativeAdView(Context context) {
        super(context);
    }
}
