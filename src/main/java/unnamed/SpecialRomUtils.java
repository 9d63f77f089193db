package unnamed;

import android.os.Build;

/** ROMs outside the big brands that still gate the floating window (360 OS / QiKU). */
public final class SpecialRomUtils {

    private SpecialRomUtils() {
    }

    public static boolean isSpecialRom() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return manufacturer.contains("qiku") || manufacturer.contains("360");
    }
}
