package app.query;

import app.model.FieldRef;

/** field {@link #a operator} value: {@link #a} the operator, {@link #c} the field, {@link #b} the value. */
public class FieldFilter implements Filter {
    public final Operator a;
    public final Object b;
    public final FieldRef c;

    /**
     * The arguments come as field, operator, value and are stored as c, a and b.
     */
    public FieldFilter(FieldRef field, Operator operator, Object value) {
        this.c = field;
        this.a = operator;
        this.b = value;
    }

    /** Whether the operator is an inequality. */
    public boolean f() {
        return a.isInequality();
    }
}
