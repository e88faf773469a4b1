/*
 * Folds key/amount pairs into the map passed to the constructor, adding each amount to any count
 * already stored under the same key.
 */
package app.arena.util;

import java.util.HashMap;
import java.util.function.BiConsumer;

public final class CountMerger implements BiConsumer {
    public final HashMap counts;

    public CountMerger(HashMap counts) {
        this.counts = counts;
    }

    @Override
    public final void accept(Object key, Object amount) {
        // If the key is absent, merge stores the amount as it is; otherwise IntegerSum adds them,
        // so existing 3 plus 2 stores 5.
        this.counts.merge(
                (String) key,
                (Integer) amount,
                new IntegerSum()
        );
    }
}
