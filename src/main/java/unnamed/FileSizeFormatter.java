package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Turns byte counts into the number and unit shown to the user (B, KB, MB, GB, TB).
 */
public class FileSizeFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * The size as number and unit, e.g. {"12.5", "MB"}, with the given number of decimals
     * (none for bytes).
     */
    public static String[] formatSize(long size, int decimals) {
        double value = Math.max(size, 0);
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        String number = unit == 0
                ? String.valueOf((long) value)
                : String.format(Locale.US, "%." + decimals + "f", value);
        return new String[]{number, UNITS[unit]};
    }

    /**
     * The size as one text with one decimal, e.g. "12.5MB".
     */
    public static String formatSize(long size) {
        String[] parts = formatSize(size, 1);
        return parts[0] + parts[1];
    }

    public static String[] format(long size, int decimals) {
        return formatSize(size, decimals);
    }

    public static String format(long size) {
        return formatSize(size);
    }

    public static String[] split(long size, int decimals) {
        return formatSize(size, decimals);
    }

    public static String[] splitSize(long size, int decimals) {
        return formatSize(size, decimals);
    }

    /**
     * The bytes read as UTF-8 text.
     */
    public static String bytesToString(byte[] data) {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }
}
