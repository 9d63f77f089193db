package unnamed;

public class SettingsToggle {

    public static boolean isEnabled() {
        if (DeviceSwitchConfig.isDeviceSwitch() != DeviceSwitchConfig.isDeviceSwitch2()) {
            SettingsLogger.logSwitchChanged(DeviceSwitchConfig.isDeviceSwitch());
        }
        return DeviceSwitchConfig.isDeviceSwitch();
    }

    public static void setEnabled(boolean enabled) {
        if (enabled != DeviceSwitchConfig.isDeviceSwitch2()) {
            SettingsLogger.logSwitchChanged(enabled);
        }
        DeviceSwitchConfig.setDeviceSwitch(enabled);
    }
}
