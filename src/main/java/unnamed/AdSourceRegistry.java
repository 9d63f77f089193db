package unnamed;

import java.util.ArrayList;

/**
 * The ad source entries the app counts ads of. Sources add themselves with {@link #register}.
 */
public final class AdSourceRegistry {

    private static final ArrayList<AdSourceEntry> ENTRIES = new ArrayList<>();

    private AdSourceRegistry() {
    }

    public static synchronized void register(AdSourceEntry entry) {
        if (entry != null && !ENTRIES.contains(entry)) {
            ENTRIES.add(entry);
        }
    }

    public static synchronized ArrayList<AdSourceEntry> getAll() {
        return new ArrayList<>(ENTRIES);
    }
}
