package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Holds the reports' public fields, read again by {@link #load}.
 */
public final class DeviceInfoHolder {

    private static volatile DeviceInfoData data;

    private DeviceInfoHolder() {
    }

    public static void load(Context context) {
        data = new DeviceInfoData(context != null ? context : Utils.getApp());
    }

    public static DeviceInfoData get() {
        if (data == null) {
            load(null);
        }
        return data;
    }

    /** Whether screen use is reported: with the report client's own switch. */
    public static boolean isReportEnabled() {
        return EventSender.isEnabled();
    }
}
