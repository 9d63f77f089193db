package unnamed;

import java.lang.reflect.Type;

/**
 * 转换对应的枚举类型
 */
public final class EnumTypeAdapter implements ObjectSerializer, ObjectDeserializer {

    @Override
    public final Object serialize(Object src) {
        return ((Enum<?>) src).name();
    }

    @Override
    public final Object deserialize(Object format, Type fieldType) {
        return Enum.valueOf((Class) fieldType, format.toString());
    }

    @Override
    public final boolean supportsType(Class<?> type) {
        return Enum.class.isAssignableFrom(type);
    }
}
