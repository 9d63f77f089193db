// Stand-in for the GroMore (ByteDance mediation) SDK's callback for "mediation config loaded".
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {

    void configLoad();
}
