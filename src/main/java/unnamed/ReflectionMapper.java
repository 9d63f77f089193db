package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

/**
 * 使用反射的基于Map的类{@link ObjectSerializer}和{@link ObjectDeserializer}（主要用于Pojo）
 */
public final class ReflectionMapper implements ObjectSerializer, ObjectDeserializer {
    @Override
    public Object deserialize(Object obj, Type type) {
        try {
            if (!obj.getClass().equals(org.json.alipay.b.class)) {
                return null;
            }

            org.json.alipay.b jsonObject = (org.json.alipay.b) obj;
            Class clazz = (Class) type;
            Object bean = clazz.newInstance();
            while (!clazz.equals(Object.class)) {
                Field[] fields = clazz.getDeclaredFields();
                if (fields != null && fields.length > 0) {
                    for (Field field : fields) {
                        String fieldName = field.getName();
                        Type fieldType = field.getGenericType();
                        if (jsonObject.b(fieldName) && !Modifier.isStatic(field.getModifiers())) {
                            field.setAccessible(true);
                            Object value = jsonObject.a(fieldName);
                            field.set(bean, TypeConverter.convert(value, fieldType));
                        }
                    }
                }
                clazz = clazz.getSuperclass();
            }

            return bean;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public Object serialize(Object obj) {
        try {
            Object value;
            Map map = new TreeMap();
            Class clazz = obj.getClass();
            do {
                Field[] fields = clazz.getDeclaredFields();
                if (clazz.equals(Object.class)) { // 父类是基类对象的情况不处理
                    return map;
                }
                if (fields != null && fields.length > 0) {
                    for (Field field : fields) {
                        value = null;
                        if (field != null && obj != null &&
                                !"this$0".equals(field.getName()) &&
                                !Modifier.isStatic(field.getModifiers())) {
                            boolean flag = field.isAccessible();
                            field.setAccessible(true);
                            Object tmpObj = field.get(obj);
                            if (tmpObj != null) {
                                field.setAccessible(flag);
                                value = ValueConverter.toSerializable(tmpObj);
                            }
                        }
                        if (value != null) {
                            map.put(field.getName(), value);
                        }
                    }
                }
                clazz = clazz.getSuperclass();
            } while (true);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public boolean supportsType(Class<?> clazz) {
        return true;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
