// Stand-in for protobuf-javalite's GeneratedMessageLite (com.google.protobuf:protobuf-javalite; the
// callers use its minified names, which the served artifact does not have): j(method) is the generated
// dynamicMethod, numbered from 1 (4 = new mutable instance, 5 = new builder, 6 = default instance,
// 7 = parser); u registers a message class's default instance.
package com.google.protobuf;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class g0_2 {
    private static final Map<Class<?>, g0_2> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object j(int method);

    public static <T extends g0_2> void u(Class<T> cls, T defaultInstance) {
        DEFAULTS.put(cls, defaultInstance);
    }

    /** The registered default instance of a message class, or null before its class has loaded. */
    public static g0_2 defaultFor(Class<?> cls) {
        // Gives null without loading the class, unlike protobuf-lite's getDefaultInstance, which
        // initialises the class first.
        return DEFAULTS.get(cls);
    }

    /** Copies every instance field of from into to (both of one message class). */
    static void copyFields(g0_2 from, g0_2 to) {
        for (Class<?> c = from.getClass(); c != null && c != g0_2.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(to, field.get(from));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
