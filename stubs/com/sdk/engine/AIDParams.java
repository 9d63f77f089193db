// Stand-in for a risk-control / device-id SDK (com.sdk.engine), which no registry serves.
package com.sdk.engine;

/**
 * What the engine is set up with.
 */
public class AIDParams {

    private IDParams idParams;

    public void setIDParams(IDParams idParams) {
        this.idParams = idParams;
    }

    public IDParams getIDParams() {
        return idParams;
    }
}
