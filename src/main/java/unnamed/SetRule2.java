package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * A rule over a set of excluded prefixes and a map from a uid to its sources; a subclass says how
 * a key and a value match.
 */
public abstract class SetRule2 {

    protected final HashSet<String> excludePrefixes;
    protected final HashMap<String, HashSet<String>> uidToSourceMap;

    public SetRule2(HashSet<String> excludePrefixes, HashMap<String, HashSet<String>> uidToSourceMap) {
        this.excludePrefixes = excludePrefixes;
        this.uidToSourceMap = uidToSourceMap;
    }

    public abstract boolean matchesKey(String key);

    public abstract boolean matchesValue(HashSet<String> value, String key);
}
