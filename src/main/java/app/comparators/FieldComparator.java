package app.comparators;

import java.util.Comparator;

import app.query.FieldFilter;

/** Orders field filters by their field path (kind 14; the kind is kept for the callers that pass it). */
public class FieldComparator implements Comparator<Object> {
    public final int kind;

    public FieldComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Anything but a FieldFilter throws ClassCastException; kind never changes the order.
        return ((FieldFilter) a).c.compareTo(((FieldFilter) b).c);
    }
}
