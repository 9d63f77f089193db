// Stand-in for the deserializer interface of the Alipay SDK's JSON binding (see ObjectSerializer).
package unnamed;

import java.lang.reflect.Type;

public interface ObjectDeserializer {

    /** The JSON value as an object of the given type. */
    Object deserialize(Object value, Type type);

    boolean supportsType(Class<?> type);
}
