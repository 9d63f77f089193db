// Stand-in for the Alipay SDK's JSON deserializer registry (see ObjectSerializer): plain values
// are converted to the field's type, enums and objects go to the first deserializer that takes
// the type.
package unnamed;

import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeConverter {

    private static final ObjectDeserializer[] DESERIALIZERS = {new EnumTypeAdapter(), new ReflectionMapper()};

    private TypeConverter() {
    }

    public static Object convert(Object value, Type type) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (raw == String.class) {
            return value.toString();
        }
        if (value instanceof Number && (raw.isPrimitive() || Number.class.isAssignableFrom(raw))) {
            Number number = (Number) value;
            if (raw == long.class || raw == Long.class) {
                return number.longValue();
            }
            if (raw == double.class || raw == Double.class) {
                return number.doubleValue();
            }
            if (raw == float.class || raw == Float.class) {
                return number.floatValue();
            }
            return number.intValue();
        }
        if (value instanceof Boolean) {
            return value;
        }
        for (ObjectDeserializer deserializer : DESERIALIZERS) {
            if (deserializer.supportsType(raw)) {
                return deserializer.deserialize(value, type);
            }
        }
        return null;
    }
}
