// Stand-in for Firebase components' ComponentContainer (firebase-components, not served) under its minified name: a(type) and d(qualified) hand out the instances it was built with; d = the container's call context, if any.
package app.duels;

import java.util.HashMap;
import java.util.Map;

public class d4_2 {
    private final Map<Object, Object> instances;
    public Object d;

    /** instances maps each Class or y9.t_2 key to the instance handed out for it. */
    public d4_2(Map<Object, Object> instances) {
        this.instances = new HashMap<>(instances);
    }

    public Object a(Class<?> type) {
        return instances.get(type);
    }

    public Object d(y9.t_2 qualified) {
        return instances.get(qualified);
    }
}
