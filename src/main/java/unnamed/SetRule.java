package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class SetRule extends SetRule2 {
    public SetRule(HashSet<String> excludePrefixes,
                   HashMap<String, HashSet<String>> uidToSourceMapIn) {
        super(excludePrefixes, uidToSourceMapIn);
    }

    @Override
    public boolean matchesKey(String key) {
        return excludePrefixes.contains(key);
    }

    @Override
    public boolean matchesValue(HashSet<String> value,
                                String key) {
        return value.contains(key);
    }
}
