package tracking;

/** A connection that values are sent through until it is closed. */
public interface Session {
    boolean isClosed();

    /**
     * Declared to throw, so a failed send reaches the caller.
     */
    void send(int value) throws Exception;

    void close();
}
