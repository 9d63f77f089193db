package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Parameters that arrive after start (from other threads) and go with every ad event.
 */
public final class AsyncParamsStore {

    private static final Map<String, Object> PARAMS = new ConcurrentHashMap<>();

    private AsyncParamsStore() {
    }

    public static Map<String, Object> getParams() {
        return PARAMS;
    }
}
