package app.sqlite;

/** A compiled SQL statement that also takes strings and runs as an UPDATE / DELETE. */
public interface SqlStatement extends app.sql.SqlStatement {
    /**
     * A second text binder beside the inherited bindText; implementations supply both.
     */
    void bindString(int index, String value);

    /** Runs the statement; returns the number of rows changed. */
    int executeUpdateDelete();
}
