package app.model;

/** One segment of a field index: the indexed field and its kind (see app.common.BitFlags). */
public final class IndexSegment {
    public final FieldRef path;
    public final int op;

    /**
     * Keeps the path as given; FieldRef's segments can't change after construction.
     */
    public IndexSegment(FieldRef path, int op) {
        this.path = path;
        this.op = op;
    }
}
