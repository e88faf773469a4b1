package app.data;

import java.io.Closeable;

/**
 * A database that can be opened, named and closed.
 */
public interface SupportDatabase extends Closeable {

    /** Return the name of the database */
    String getDatabaseName();

    /**
     * Enables or disables write-ahead logging.
     * @param enable true to enable write-ahead logging, false to disable it
     */
    void setWriteAheadLoggingEnabled(boolean enable);

    /**
     * @return the database used to read from and write to
     */
    MoveAI getWritableHelper();

}
