// Stand-in for Firebase components' ComponentContainer (firebase-components, not served) under its minified name: a(type) and d(qualified) hand out the registered instances; d = the container's call context, if any.
package app.duels;

import java.util.HashMap;
import java.util.Map;

public class d4_2 {
    private final Map<Object, Object> instances = new HashMap<>();
    public Object d;

    public final d4_2 put(Object key, Object instance) {
        instances.put(key, instance);
        return this;
    }

    public Object a(Class<?> type) {
        return instances.get(type);
    }

    public Object d(y9.t_2 qualified) {
        return instances.get(qualified);
    }
}
