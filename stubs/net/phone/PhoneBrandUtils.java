// Stand-in for a phone-brand helper library (net.phone), which no registry serves.
package net.phone;

import android.os.Build;

/**
 * Which maker's phone this is.
 */
public final class PhoneBrandUtils {

    private PhoneBrandUtils() {
    }

    public static boolean isOppo() {
        return is("oppo");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    private static boolean is(String brand) {
        return brand.equalsIgnoreCase(Build.MANUFACTURER) || brand.equalsIgnoreCase(Build.BRAND);
    }
}
