package unnamed;

import java.util.Map;

public interface StatsCallback {

    void onSizeUpdated(long newSize);

    void onEntriesUpdated(Map<String, Long> entries);
}
