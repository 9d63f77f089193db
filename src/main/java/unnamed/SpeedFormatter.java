package unnamed;

/**
 * Formats a network speed in bytes per second as a number and its unit.
 */
public final class SpeedFormatter {
    private static final long KB = 1024;
    private static final long MB = KB * 1024;

    private SpeedFormatter() {
    }

    /**
     * @return the number in slot 0 and the unit in slot 1, e.g. 1572864 gives {"1.5", "MB/s"}
     */
    public static String[] format(long bytesPerSecond) {
        long speed = Math.max(bytesPerSecond, 0);
        if (speed >= MB) {
            return new String[]{NumberFormatter.format(speed / (double) MB, 1), "MB/s"};
        }
        if (speed >= KB) {
            return new String[]{NumberFormatter.format(speed / (double) KB, 1), "KB/s"};
        }
        return new String[]{String.valueOf(speed), "B/s"};
    }
}
