package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Finds which ROM of the ROM match configuration this phone runs: the first ROM whose features all
 * match. Features compare a system property (or the SDK level) with the configured condition:
 * equal, not equal, one of a list, greater, less, at least or at most. Without a match the generic
 * ROM 902 is used.
 */
public class RomAdapter {

    public static final int DEFAULT_ROM_ID = 902;

    /** The feature key that stands for the SDK level, and the names of the conditions. */
    private static final String KEY_SDK_INT = StringDecoder.decode("");
    private static final String EQUALS = StringDecoder.decode("");
    private static final String NOT_EQUALS = StringDecoder.decode("");
    private static final String CONTAINS = StringDecoder.decode("");
    private static final String GREATER = StringDecoder.decode("");
    private static final String LESS = StringDecoder.decode("");
    private static final String AT_LEAST = StringDecoder.decode("");
    private static final String AT_MOST = StringDecoder.decode("");
    private static final String LIST_SEPARATOR = StringDecoder.decode("");

    private static RomAdapter instance;

    private final Context context;
    private int romId = -1;

    private RomAdapter(Context context) {
        this.context = context;
    }

    public static synchronized RomAdapter getInstance(Context context) {
        if (instance == null) {
            instance = new RomAdapter(context);
        }
        return instance;
    }

    /** The matched ROM id; refresh matches again instead of using the last answer. */
    public synchronized int getRomId(boolean refresh) {
        if (romId < 0 || refresh) {
            romId = matchRomId();
        }
        return romId;
    }

    private int matchRomId() {
        RomConfig config = RomConfigManager.getInstance(context).getConfig();
        if (config == null || config.getRomMap() == null) {
            return DEFAULT_ROM_ID;
        }
        for (Map.Entry<Integer, RomItem> entry : config.getRomMap().entrySet()) {
            if (matches(entry.getValue())) {
                return entry.getKey();
            }
        }
        return DEFAULT_ROM_ID;
    }

    private boolean matches(RomItem item) {
        if (item == null || item.getFeatureInfo() == null) {
            return false;
        }
        List features = item.getFeatureInfo().getFeatureItems();
        if (features == null || features.isEmpty()) {
            return false;
        }
        for (Object o : features) {
            if (!matches((FeatureInfo.FeatureItem) o)) {
                return false;
            }
        }
        return true;
    }

    private boolean matches(FeatureInfo.FeatureItem feature) {
        String key = feature.getKey();
        String expected = feature.getValue();
        String condition = feature.getCondition();
        if (TextUtils.isEmpty(key) || expected == null) {
            return false;
        }
        String actual = KEY_SDK_INT.equals(key) ? String.valueOf(Build.VERSION.SDK_INT) : RomUtils2.getSystemProperty(key, "");
        if (actual == null) {
            actual = "";
        }
        String op = condition == null ? EQUALS : condition;
        try {
            if (EQUALS.equals(op)) {
                return expected.equalsIgnoreCase(actual);
            } else if (NOT_EQUALS.equals(op)) {
                return !expected.equalsIgnoreCase(actual);
            } else if (CONTAINS.equals(op)) {
                return Arrays.asList(expected.split(LIST_SEPARATOR)).contains(actual);
            } else if (GREATER.equals(op)) {
                return Float.parseFloat(actual) > Float.parseFloat(expected);
            } else if (LESS.equals(op)) {
                return Float.parseFloat(actual) < Float.parseFloat(expected);
            } else if (AT_LEAST.equals(op)) {
                return Float.parseFloat(actual) >= Float.parseFloat(expected);
            } else if (AT_MOST.equals(op)) {
                return Float.parseFloat(actual) <= Float.parseFloat(expected);
            }
            return false;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
