// Stand-in for a risk-control / device-id SDK (com.sdk.engine), which no registry serves.
package com.sdk.engine;

import java.util.List;

/**
 * The device ids the app hands the engine.
 */
public interface IDParams {

    /** The device's IMEIs, or an empty list. */
    List<String> getIDList();

    /** The device's OAID, or null. */
    String getOaid();
}
