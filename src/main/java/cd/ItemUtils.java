package cd;

import java.util.Collection;

/** Helpers for the item lists of the crafting screens. */
public final class ItemUtils {

    private ItemUtils() {
    }

    /** Whether the two lists share at least one entry (e.g. an item's and a slot's material types). */
    public static boolean containsAny(Collection<?> first, Collection<?> second) {
        // Stops at the first shared entry; either list empty gives false.
        for (Object entry : second) {
            if (first.contains(entry)) {
                return true;
            }
        }
        return false;
    }
}
