package app.query;

/** The comparison of a {@link FieldFilter}. */
public enum Operator {
    LESS_THAN, LESS_THAN_OR_EQUAL, EQUAL, NOT_EQUAL, GREATER_THAN, GREATER_THAN_OR_EQUAL,
    ARRAY_CONTAINS, ARRAY_CONTAINS_ANY, IN, NOT_IN;

    /** Inequalities need the query ordered by their field. */
    public boolean isInequality() {
        // NOT_EQUAL and NOT_IN count as inequalities; EQUAL, IN and both ARRAY_CONTAINS forms do
        // not.
        return this == LESS_THAN || this == LESS_THAN_OR_EQUAL || this == GREATER_THAN
                || this == GREATER_THAN_OR_EQUAL || this == NOT_EQUAL || this == NOT_IN;
    }
}
