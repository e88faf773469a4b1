// Stand-in for Play Billing's internal immutable list (com.android.billingclient:billing, not served).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class zzaf extends AbstractList<Object> {
    private final List<Object> items;

    private zzaf(Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    public static zzaf zzj(Collection<?> items) {
        return new zzaf(items);
    }

    public static zzaf zzk() {
        return new zzaf(new ArrayList<>());
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
