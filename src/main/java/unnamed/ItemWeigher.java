/*
 * Declares a function that assigns an integer weight to a key-value pair.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@FunctionalInterface
@GwtCompatible
public interface ItemWeigher<K,V>{
    int weigh(K key,V value);
}
