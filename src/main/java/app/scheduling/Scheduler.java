package app.scheduling;

import java.util.concurrent.Executor;

/** Runs event uploads on an executor, with the event store, a clock and the dispatcher they go through. */
public class Scheduler {
    public final Executor executor;
    public final Object eventStore;
    public final Clock clock;
    public final Object dispatcher;

    public Scheduler(Executor executor, Object eventStore, Clock clock, Object dispatcher) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.clock = clock;
        this.dispatcher = dispatcher;
    }

    /**
     * Only hands work to the executor; the store, clock and dispatcher are not touched. The thread
     * and ordering follow the executor.
     */
    public void schedule(Runnable work) {
        executor.execute(work);
    }
}
