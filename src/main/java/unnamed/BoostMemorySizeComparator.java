package unnamed;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.Comparator;

/**
 * Orders apps by the memory they use, largest first.
 */
public class BoostMemorySizeComparator implements Comparator<BoostAppInfo> {
    @Override
    public int compare(BoostAppInfo a, BoostAppInfo b) {
        return Long.compare(b.getMemorySize(), a.getMemorySize());
    }
}
