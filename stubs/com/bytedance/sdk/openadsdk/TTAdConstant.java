// Stand-in for the Pangle (CSJ) ad SDK's TTAdConstant (only the show scenes the app names).
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {

    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
