// Stand-in for the data-transport SDK's SafeLoggingExecutor (not served) under its minified name: runs each task on the wrapped executor and logs what a task throws instead of letting it escape.
package q2;

import android.util.Log;

import java.util.concurrent.Executor;

public final class b_2 implements Executor {
    public final Executor a;
    public final int b;

    public b_2(Executor executor, int kind) {
        this.a = executor;
        this.b = kind;
    }

    @Override
    public void execute(Runnable command) {
        a.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                Log.e("Executor", "Background execution failure.", e);
            }
        });
    }
}
