/*
 * Holds an immutable list of path segments, built from a list or by splitting a dotted string, and
 * joins them back with dots for display and ordering. Equality and hashing compare the segment
 * lists, while ordering compares the joined strings.
 */
package app.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A document field path, as dot-separated segments ("stats.level"). */
public final class FieldRef implements Comparable<FieldRef> {
    public final List<String> segments;

    public FieldRef(List<String> segments) {
        this.segments = Collections.unmodifiableList(new ArrayList<>(segments));
    }

    public static FieldRef fromDotSeparated(String path) {
        // split takes a regex, so the dot is escaped. Trailing empty pieces are dropped, so "a.b."
        // gives two segments.
        return new FieldRef(Arrays.asList(path.split("\\.")));
    }

    public String segment(int index) {
        return segments.get(index);
    }

    public String canonicalString() {
        return String.join(".", segments);
    }

    @Override
    public int compareTo(FieldRef other) {
        return canonicalString().compareTo(other.canonicalString());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldRef && ((FieldRef) o).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return canonicalString();
    }
}
