package unnamed;

import java.util.Collection;

public final class MapValuesHelper {

    /**
     * Delegates directly; the result is whatever collection the container returns.
     */
    public static Collection valuesOf(ValueContainer container) {
        return container.allValues();
    }
}
