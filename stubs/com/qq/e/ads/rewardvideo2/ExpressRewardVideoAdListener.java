// Stand-in for the Tencent ad SDK (GDT / YLH) template reward video listener. The app only passes
// it on, and the stand-in never loads, so it declares no callbacks.
package com.qq.e.ads.rewardvideo2;

public interface ExpressRewardVideoAdListener {
}
