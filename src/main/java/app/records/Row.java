package app.records;

import java.util.LinkedHashMap;
import java.util.Map;

/** One stored row: column name to value. */
public class Row {
    public final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * Returns this so puts chain. A repeated column overwrites its value but keeps its first
     * position.
     */
    public Row put(String column, Object value) {
        values.put(column, value);
        return this;
    }
}
