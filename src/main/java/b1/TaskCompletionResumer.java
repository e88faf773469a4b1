/*
 * Listens for a Play services Task to finish and resumes the stored continuation with its outcome.
 * On success the raw result is passed on; on failure or cancellation it is wrapped in
 * de.CompletedExceptionally.
 */
package b1;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

/** Resumes a waiting continuation with a task's outcome: its result, or a de.CompletedExceptionally for its failure or cancellation. */
public final class TaskCompletionResumer implements OnCompleteListener<Object> {
    public final od.Continuation continuation;
    public final int kind;

    public TaskCompletionResumer(od.Continuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        Exception exception = task.getException();
        if (exception != null) {
            continuation.resumeWith(new de.CompletedExceptionally(exception));
        } else if (task.isCanceled()) {
            continuation.resumeWith(new de.CompletedExceptionally(new CancellationException("Task " + task + " was cancelled normally.")));
        } else {
            continuation.resumeWith(task.getResult());
        }
    }
}
