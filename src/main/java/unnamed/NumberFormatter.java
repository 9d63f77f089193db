package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats numbers for display.
 */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    /** The number rounded half-up to the given count of decimals, e.g. (23.456, 1) gives "23.5". */
    public static String format(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }
}
