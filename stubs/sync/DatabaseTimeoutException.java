// Stand-in for the datatransport runtime's SynchronizationException (transport-runtime, not served),
// under the name the app imports: the event store's database could not be opened or locked in time.
package sync;

public class DatabaseTimeoutException extends RuntimeException {
    public DatabaseTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
