package unnamed;

import com.obraren.sceneadsdk.deviceActivate.DeviceActivateBean;

/**
 * Receives the result of the device activation (attribution) request.
 */
public interface ActivateCallback {

    void onResult(DeviceActivateBean result);
}
