package app.query;

import app.model.FieldRef;

/** An ordering of a query: {@link #operator} is the ordered field, {@link #flags} 1 ascending / 2 descending. */
public class OperatorFilter {
    public final FieldRef operator;
    public final int flags;

    /**
     * flags is stored as given, with no check that it is 1 or 2.
     */
    public OperatorFilter(FieldRef field, int flags) {
        this.operator = field;
        this.flags = flags;
    }
}
