// Stand-in for Firebase's ImmutableSortedMap (firebase-database-collection, not served) under its minified name: h(key) = contains, i(key) = get; Keys is its sorted key set (a = the map).
package na;

import java.util.Collections;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

public final class d_2 {
    /** The map's keys in order: a = the map; iterator() walks the keys. */
    public static final class Keys implements Iterable<Object> {
        public final d_2 a;

        public Keys(d_2 map) {
            this.a = map;
        }

        @Override
        public Iterator<Object> iterator() {
            return new androidx.datastore.preferences.protobuf.UnmodifiableIterator(a.map.keySet().iterator());
        }
    }

    private final SortedMap<Object, Object> map;

    public d_2(SortedMap<Object, Object> entries) {
        this.map = Collections.unmodifiableSortedMap(new TreeMap<>(entries));
    }

    public boolean h(Object key) {
        return map.containsKey(key);
    }

    public Object i(Object key) {
        return map.get(key);
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
