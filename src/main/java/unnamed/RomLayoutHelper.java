package unnamed;

import android.graphics.Color;

import com.test.rommatch.R;

/**
 * Layouts, icons and colours of the permission guides for the configuration's UI version: version
 * 1 is the blue style, every other the green one.
 */
public final class RomLayoutHelper {

    private RomLayoutHelper() {
    }

    private static boolean isBlue(int version) {
        return version == 1;
    }

    public static int getGuideLayout(int version) {
        return R.layout.activity_permission_guide;
    }

    /** The Huawei auto-start guide. */
    public static int getLayoutId(int version) {
        return R.layout.activity_permission_hw_guide;
    }

    /** The OPPO auto-start guide. */
    public static int getAutoStartGuideLayout(int version) {
        return R.layout.activity_permission_oppo_auto_start_guide;
    }

    public static int getItemLayout(int version) {
        return R.layout.item_permission_list;
    }

    public static int getHighlightColor(int version) {
        return isBlue(version) ? Color.parseColor("#00ACFF") : Color.parseColor("#1FC27D");
    }

    /** The track colour of a guide switch when off or on. */
    public static int getSwitchColor(int version, boolean checked) {
        if (!checked) {
            return Color.parseColor("#D8D8D8");
        }
        return getHighlightColor(version);
    }

    public static int getFingerIcon(int version) {
        return isBlue(version) ? R.mipmap.ic_permission_guide_finger_blue : R.mipmap.ic_permission_guide_finger;
    }

    public static int getGrantedIcon(int version) {
        return isBlue(version) ? R.mipmap.ic_permission_granted_blue : R.mipmap.ic_permission_granted;
    }

    public static int getDeniedIcon(int version) {
        return R.mipmap.ic_permission_denied;
    }
}
