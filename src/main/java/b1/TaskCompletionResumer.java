package b1;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

/** Resumes a waiting continuation (a) with a task's outcome: its result, or a de.CompletedExceptionally for its failure or cancellation. */
public final class TaskCompletionResumer implements OnCompleteListener<Object> {
    public final od.Continuation a;
    public final int b;

    public TaskCompletionResumer(od.Continuation continuation, int kind) {
        this.a = continuation;
        this.b = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        Exception exception = task.getException();
        if (exception != null) {
            a.resumeWith(new de.CompletedExceptionally(exception));
        } else if (task.isCanceled()) {
            a.resumeWith(new de.CompletedExceptionally(new CancellationException("Task " + task + " was cancelled normally.")));
        } else {
            a.resumeWith(task.getResult());
        }
    }
}
