// Stand-in for a risk-control / device-id SDK (com.sdk.engine), which no registry serves.
package com.sdk.engine;

/**
 * Told the outcome of a device-id request.
 */
public interface AIDCallBack {

    /**
     * @param aid the device id, or null when none was issued
     * @param resultCode 1 or 2 when an id was issued, 0 when none was
     */
    void onFinish(String aid, int resultCode);
}
