package tasks;

/**
 * Told when a scheduled task is done: complete(null) when it went through, complete(error) when it
 * failed; a failure reaches onFailure.
 */
public interface TaskCompleter {
    void onFailure(Exception exception);

    default void complete(Exception error) {
        if (error != null) {
            onFailure(error);
        }
    }
}
