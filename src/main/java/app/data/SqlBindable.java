package app.data;

import app.sql.SqlStatement;

/** A query with its SQL text (the label) and the values it binds to a statement. */
public interface SqlBindable {
    String getLabel();

    /**
     * Binds the values to the placeholders in the label's SQL, so their order must match it.
     */
    void bindTo(SqlStatement stmt);
}
