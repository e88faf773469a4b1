package status;

import java.util.concurrent.Executor;

/**
 * The executor a platform call delivers its callback on: it runs the callback on the calling thread.
 * The kind tells which call it was made for.
 */
public final class ApiStatus implements Executor {
    public final int kind;

    public ApiStatus(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
