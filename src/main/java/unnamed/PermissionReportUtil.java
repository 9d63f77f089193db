package unnamed;

import org.json.JSONObject;

/** Statistics events of the permission guides and the permission list. */
public final class PermissionReportUtil {

    private static final String EVENT = StringDecoder.decode("");

    private PermissionReportUtil() {
    }

    public static void reportListResume() {
        report(StringDecoder.decode(""), null, null);
    }

    public static void reportGuideTips(CharSequence tips) {
        report(StringDecoder.decode(""), StringDecoder.decode(""), tips);
    }

    public static void reportAccessibilityGuide(boolean finished) {
        report(StringDecoder.decode(""), StringDecoder.decode(""), finished);
    }

    public static void reportGuideFinish(String rom) {
        report(StringDecoder.decode(""), StringDecoder.decode(""), rom);
    }

    public static void reportVivoGuide(CharSequence permissionName, boolean closed) {
        report(closed ? StringDecoder.decode("") : StringDecoder.decode(""), StringDecoder.decode(""), permissionName);
    }

    private static void report(String action, String key, Object value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(""), action);
            if (key != null) {
                properties.put(key, value == null ? "" : value.toString());
            }
            EventTracker4.trackEvent(EVENT, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
