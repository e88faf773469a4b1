/*
 * Merge function that adds two boxed Integers, as CountMerger uses it; a sum past
 * Integer.MAX_VALUE wraps around.
 */
package app.arena.util;

import java.util.function.BiFunction;

public final class IntegerSum implements BiFunction {
    @Override
    public final Object apply(Object first, Object second) {
        return Integer.valueOf(((Integer) first).intValue() + ((Integer) second).intValue());
    }
}
