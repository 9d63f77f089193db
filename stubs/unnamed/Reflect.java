// Stand-in for MobTech's reflection helper (MobTools), which no registry serves: a class is
// imported under its simple name and built with the public constructor that takes the arguments.
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Reflect {

    private static final Map<String, Class<?>> IMPORTED = new ConcurrentHashMap<>();

    private Reflect() {
    }

    public static void importClass(String className) throws ClassNotFoundException {
        Class<?> type = Class.forName(className);
        IMPORTED.put(type.getSimpleName(), type);
    }

    public static Object newInstance(String name, Object... args) throws Exception {
        Class<?> type = IMPORTED.get(name);
        if (type == null) {
            throw new ClassNotFoundException(name);
        }
        for (Constructor<?> constructor : type.getConstructors()) {
            if (accepts(constructor.getParameterTypes(), args)) {
                return constructor.newInstance(args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            // A primitive parameter takes its box: the class of the default value in a 1-element array.
            Class<?> type = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0).getClass() : types[i];
            if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
