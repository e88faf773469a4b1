/*
 * Keeps a two-way mapping between Priority values and small integers, built once in a static
 * initializer. Lookups in either direction throw when no mapping exists.
 */
package priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

/** Maps between {@link Priority} values and integers. */
public abstract class PriorityMapping {
    public static final HashMap<Priority, Integer> priorityToValue = new HashMap<>();
    public static final SparseArray<Priority> valueToPriority = new SparseArray<>();

    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        // The reverse array is filled from the forward map, so the two stay consistent as long as
        // each integer is used once.
        for (Priority priority : priorityToValue.keySet()) {
            int value = priorityToValue.get(priority);
            valueToPriority.append(value, priority);
        }
    }

    public static int priorityValue(Priority priority) {
        Integer priorityValue = priorityToValue.get(priority);
        // An unmapped priority throws; a null argument also ends here, since the HashMap lookup
        // returns null.
        if (priorityValue == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }

        return priorityValue;
    }

    public static Priority fromValue(int priority) {
        Priority value = valueToPriority.get(priority);
        // Any integer other than 0, 1 or 2, such as 3, is rejected.
        if (value == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + priority);
        }
        return value;
    }
}
