// Stand-in for work-runtime's Data (androidx.work), under the name the app imports: a work's input or
// output values by key; a copy holds its own map.
package app.work;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class WorkData {
    public static final WorkData EMPTY = new WorkData(new HashMap<>());

    public final Map<String, Object> values;

    public WorkData(Map<String, ?> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public WorkData(WorkData other) {
        this(other.values);
    }
}
