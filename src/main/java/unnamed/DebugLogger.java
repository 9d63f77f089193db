package unnamed;

public class DebugLogger {

    private static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }


    public static boolean matchesHostMarker() {
        if (isEnabled()) {
            String deviceInfo = DeviceInfo3.getHostOverride();
            if (!deviceInfo.isEmpty()) {
                return deviceInfo.contains(StringDecoder.decode(""));
            }

            String host;
            if (ServiceRouter2.getInstance().getToolConfigService().getNetMode() == 0) {
                host = ServiceRouter2.getInstance().getToolConfigService().getDefaultHost();
            } else {
                host = ServiceRouter2.getInstance().getToolConfigService().getAlternateHost();
            }

            return host.contains(StringDecoder.decode(""));
        }

        return false;
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

}
