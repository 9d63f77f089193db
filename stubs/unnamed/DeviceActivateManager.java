/*
 * Stand-in for the ad framework's keeper of the attribution result (part of the ad framework's
 * core, not served by any registry).
 */
package unnamed;

import com.obraren.sceneadsdk.deviceActivate.DeviceActivateBean;

/**
 * Keeps the last attribution result of this device.
 */
public class DeviceActivateManager {

    private static final DeviceActivateManager INSTANCE = new DeviceActivateManager();

    private DeviceActivateBean deviceActivateBean;

    private DeviceActivateManager() {
    }

    public static DeviceActivateManager getInstance() {
        return INSTANCE;
    }

    public void saveDeviceActivateBean(DeviceActivateBean bean) {
        deviceActivateBean = bean;
    }
}
