// Stand-in for the arch-core observer map under the name the app imports: observers in the order
// they were registered, iterated as map entries.
package observers;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ObserverMap implements Iterable<Map.Entry<Object, Object>> {
    /**
     * Changing this map mid-walk throws here, unlike arch-core's map, which allows it.
     */
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return new ObserverIterator(entries.entrySet().iterator());
    }
}
