package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/** Runs the callable once the previous task is done, whatever its result (kind 25: serial queue). */
public class CallableContinuation implements Continuation {
    public final Object owner;
    public final Callable callable;
    public final int kind;

    public CallableContinuation(Object owner, Callable callable, int kind) {
        this.owner = owner;
        this.callable = callable;
        this.kind = kind;
    }

    /**
     * The previous task's result or failure is ignored. The callable's return value becomes the
     * next task's result, and its exception fails that task.
     */
    @Override
    public Object then(Task task) throws Exception {
        return callable.call();
    }
}
