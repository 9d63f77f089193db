// Stand-in for a risk-control / device-id SDK (com.sdk.engine), which no registry serves.
package com.sdk.engine;

import android.content.Context;

/**
 * Entry point of the engine. The stand-in has no risk-control server, so it issues no device id:
 * each request is answered with no id.
 */
public final class RiskControlEngine {

    private static volatile AIDParams params;

    private RiskControlEngine() {
    }

    /** @return 0 when set up, -1 when the context or parameters are missing */
    public static int init(Context context, AIDParams aidParams) {
        if (context == null || aidParams == null) {
            return -1;
        }
        params = aidParams;
        return 0;
    }

    /**
     * Requests the device id; the callback is told the outcome.
     *
     * @return 0 when the request was made, -1 when {@link #init} has not succeeded
     */
    public static int getUUID(AIDCallBack callBack) {
        if (params == null) {
            return -1;
        }
        if (callBack != null) {
            callBack.onFinish(null, 0);
        }
        return 0;
    }
}
