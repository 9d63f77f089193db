// Stand-in for the Tencent ad SDK (GDT / YLH) ExpressRewardVideoAD (template reward video).
package com.qq.e.ads.rewardvideo2;

import android.content.Context;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;

public class ExpressRewardVideoAD {

    private final ExpressRewardVideoAdListener listener;
    private ServerSideVerificationOptions verificationOptions;

    public ExpressRewardVideoAD(Context context, String posId, ExpressRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        verificationOptions = options;
    }
}
