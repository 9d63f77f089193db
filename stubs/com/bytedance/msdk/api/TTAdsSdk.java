// Stand-in for the GroMore (ByteDance mediation) SDK's TTAdsSdk. The stand-in needs no remote
// mediation config, so the config counts as loaded and registered callbacks run at once.
package com.bytedance.msdk.api;

public final class TTAdsSdk {

    private TTAdsSdk() {
    }

    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        if (callback != null) {
            callback.configLoad();
        }
    }

    public static void unregisterConfigCallback(TTSettingConfigCallback callback) {
    }
}
