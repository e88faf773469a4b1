package p;

import androidx.collection.ArrayMap;

/** A compact map, as androidx's ArrayMap. */
public class b_2<K, V> extends ArrayMap<K, V> {

    public b_2() {
        super();
    }
}
