// Stand-in for the GroMore (ByteDance mediation) SDK's TTMediaView, the container a video ad plays
// in. It is a plain FrameLayout here.
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.widget.FrameLayout;

public class TTMediaView extends FrameLayout {

    public TTMediaView(Context context) {
        super(context);
    }
}
