// Stand-in for protobuf-javalite's IntArrayList (com.google.protobuf:protobuf-javalite, under its
// minified name): d = the shared empty list, which can't be changed.
package com.google.protobuf;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Only d rejects changes; a list from the public constructor stays mutable, unlike protobuf's,
 * which makeImmutable freezes.
 */
public final class j0_2 extends AbstractList<Integer> implements l0_2 {
    public static final j0_2 d = new j0_2(false);

    private final ArrayList<Integer> items = new ArrayList<>();
    private final boolean mutable;

    public j0_2() {
        this(true);
    }

    private j0_2(boolean mutable) {
        this.mutable = mutable;
    }

    @Override
    public Integer get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Integer value) {
        check();
        items.add(index, value);
    }

    @Override
    public Integer set(int index, Integer value) {
        check();
        return items.set(index, value);
    }

    @Override
    public Integer remove(int index) {
        check();
        return items.remove(index);
    }

    private void check() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
