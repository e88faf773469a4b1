// Stand-in for Google Analytics for Firebase's measurement service (play-services-measurement, not served) under its minified name: l = its client, zzl() = its worker, whose u(task) runs the task on the worker thread.
package a8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class j7_2 {
    /** The measurement worker thread. */
    public static final class Worker {
        private final ExecutorService thread = Executors.newSingleThreadExecutor();

        public void u(Runnable task) {
            thread.execute(task);
        }
    }

    public final c5_2 l;
    private final Worker worker = new Worker();

    public j7_2(c5_2 client) {
        this.l = client;
    }

    public Worker zzl() {
        return worker;
    }
}
