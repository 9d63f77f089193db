// Stand-in for the Alipay SDK's JSON serializer registry (see ObjectSerializer): text, numbers and
// booleans stay as they are, enums and objects go to the first serializer that takes the type.
package unnamed;

public final class ValueConverter {

    private static final ObjectSerializer[] SERIALIZERS = {new EnumTypeAdapter(), new ReflectionMapper()};

    private ValueConverter() {
    }

    public static Object toSerializable(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        for (ObjectSerializer serializer : SERIALIZERS) {
            if (serializer.supportsType(value.getClass())) {
                return serializer.serialize(value);
            }
        }
        return null;
    }
}
