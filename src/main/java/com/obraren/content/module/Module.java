package com.obraren.content.module;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Finds the platform modules of the content SDK. Each platform ships its module as a Java service
 * ({@code META-INF/services/<module interface>}); a platform that is not in the app has none, and
 * {@link #get} answers null for it.
 */
public final class Module {
    private static final Map<Class<?>, Object> MODULES = new HashMap<>();

    private Module() {
    }

    public static synchronized <T> T get(Class<T> type) {
        Object module = MODULES.get(type);
        if (module == null) {
            Iterator<T> it = ServiceLoader.load(type, type.getClassLoader()).iterator();
            if (it.hasNext()) {
                module = it.next();
                MODULES.put(type, module);
            }
        }
        return type.cast(module);
    }
}
