package unnamed;

import java.util.List;

/**
 * Body of the ad config request of {@link AdConfigRequest}: the requested ad items, the app, the
 * device and extra data; it is sent as JSON with these field names.
 */
public class AdRequestBody {

    public List<RequestItem> items;

    public AppInfo app;

    public DeviceInfo device;

    public ExtraInfo extra;

    public static class RequestItem {

        public String typeCode;

        public ItemSize size;

        public String adId;

        public static class ItemSize {
            public int width;
            public int height;
        }
    }

    public static class AppInfo {

        public String appKey;

        public String packageName;

        public String appName;
    }

    public static class DeviceInfo {

        public String userAgent;

        public int screenWidth;

        public int screenHeight;

        /** 0 unknown, 1 ethernet, 2 wifi, 4 2G, 5 3G, 6 4G. */
        public int networkType;

        public String imei;

        public DeviceIdentity identity;

        public String manufacturer;

        public String model;

        public String platformCode;

        public String osVersion;

        public String modeCode;

        public String extraCode;

        public DeviceIds ids;

        public static class DeviceIdentity {
            public String code;
        }

        public static class DeviceIds {
            public String oaid;
            public String deviceId;
        }
    }

    public static class ExtraInfo {

        public String slotId;
    }
}
