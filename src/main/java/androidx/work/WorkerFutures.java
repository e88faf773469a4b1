package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

/**
 * The result future of a Worker (package-private in work-runtime), for the posted step that runs
 * doWork and hands its result or failure on (ScrollRunnable 8).
 */
public final class WorkerFutures {

    private WorkerFutures() {
    }

    public static SettableFuture<ListenableWorker.Result> of(Worker worker) {
        // Compiling in package androidx.work is what gives access to Worker's package-private
        // mFuture.
        return worker.mFuture;
    }
}
