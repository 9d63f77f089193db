package unnamed;

import java.util.HashMap;

/**
 * The report tables read from the kfmt.dat table file, by table name.
 */
public class DatCache<K, V> extends HashMap<K, V> {
}
