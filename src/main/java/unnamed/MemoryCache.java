package unnamed;

import java.util.HashMap;

public class MemoryCache {
    private static final HashMap<String, Object> cache = new HashMap<>();

    public static void clearCache() {
    }
}
