package app.sql;

/** A compiled SQL statement whose placeholders (1-based) take values. */
public interface SqlStatement {
    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    /**
     * Integers of every width bind through bindLong; there is no int variant.
     */
    void bindLong(int index, long value);

    void bindText(int index, String value);
}
