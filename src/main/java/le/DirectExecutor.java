package le;

import java.util.concurrent.Executor;

/** The direct executor: runs each task at once on the calling thread; a is the instance. */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor a = new DirectExecutor();

    private DirectExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        // The task runs before execute returns, and anything it throws reaches the caller.
        command.run();
    }
}
