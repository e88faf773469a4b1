// Stand-in for Play Billing's internal iterable helper (com.android.billingclient:billing, not served).
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public final class zzak {
    private zzak() {
    }

    /** The first element of items, or fallback when there is none. */
    public static Object zza(Iterable<?> items, Object fallback) {
        Iterator<?> iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : fallback;
    }
}
