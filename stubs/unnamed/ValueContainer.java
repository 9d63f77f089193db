// Stand-in for a Guava multimap type as these pieces name it: one that gives all its values.
package unnamed;

import java.util.Collection;

public interface ValueContainer {

    Collection allValues();
}
