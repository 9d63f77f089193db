package unnamed;

import org.json.JSONObject;

/** Statistics events of the permission guides and the permission list. */
public final class PermissionReportUtil {

    private static final String EVENT = "permission_guide";

    private PermissionReportUtil() {
    }

    public static void reportListResume() {
        report("list_show", null, null);
    }

    public static void reportGuideTips(CharSequence tips) {
        report("guide_close", "tips", tips);
    }

    public static void reportAccessibilityGuide(boolean finished) {
        report("accessibility_guide", "finished", finished);
    }

    public static void reportGuideFinish(String rom) {
        report("guide_finish", "rom", rom);
    }

    public static void reportVivoGuide(CharSequence permissionName, boolean closed) {
        report(closed ? "vivo_guide_close" : "vivo_guide_show", "permission", permissionName);
    }

    private static void report(String action, String key, Object value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("action", action);
            if (key != null) {
                properties.put(key, value == null ? "" : value.toString());
            }
            EventTracker4.trackEvent(EVENT, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
