package tasks;

/**
 * Told when a scheduled task is done: complete(null) when it went through, complete(error) when it
 * failed; a failure reaches onFailure.
 */
public interface TaskCompleter {
    void onFailure(Exception exception);

    /** The success half of the same callback; a completer that needs no result ignores it. */
    default void onSuccess(com.google.android.gms.common.api.Result result) {
    }

    default void complete(Exception error) {
        // A null error means success and is dropped; onSuccess is not called from here.
        if (error != null) {
            onFailure(error);
        }
    }
}
