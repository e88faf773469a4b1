package worker.runtime;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.work.GeneralHelper;
import threads.ThreadFactory;

/**
 * Tracks a timer per work; a listener is notified when its timer runs out after 10 minutes.
 */
public final class WorkTimer {
    public static final String TAG = GeneralHelper.createLogTag("WorkTimer");

    public final ScheduledExecutorService scheduler;

    /**
     * Both maps are keyed by work spec id and guarded by lock. An id has an entry in both maps or
     * in neither.
     */
    public final HashMap timerTasks;
    public final HashMap timerListeners;
    public final Object lock;

    public WorkTimer() {
        ThreadFactory threadFactory =
                new ThreadFactory(this);

        timerTasks = new HashMap();
        timerListeners = new HashMap();
        lock = new Object();
        // A single thread runs all timeouts, so they fire one after another.
        scheduler = Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    /**
     * Starts a timer for the specified {@code workSpecId}.  If this timer exceeds
     * 600000 milliseconds, then the listener will be notified.
     *
     * @param workSpecId The work spec id to signal
     * @param listener   The {@link TimerListener} to call back on timeout
     */
    public final void startTimer(
            String workSpecId,
            TimerListener listener) {
        synchronized (lock) {
            GeneralHelper.getInstance().debug(TAG, String.format("Starting timer for %s", workSpecId));
            // Clears any earlier entry for the id. The task already scheduled for it is not
            // cancelled.
            stopTimer(workSpecId);
            WrkTimerRunnable runnable =
                    new WrkTimerRunnable(this, workSpecId);
            timerTasks.put(workSpecId, runnable);
            timerListeners.put(workSpecId, listener);
            // 600000 ms is 10 minutes.
            scheduler.schedule(runnable, 600000L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Stops the timer for the specified {@code workSpecId}.
     *
     * @param workSpecId The work spec id to stop timing
     */
    public final void stopTimer(String workSpecId) {
        synchronized (lock) {
            Runnable removed = (Runnable) timerTasks.remove(workSpecId);
            // For an id with no running timer, nothing is logged or removed.
            if (removed != null) {
                GeneralHelper.getInstance().debug(TAG, String.format("Stopping timer for %s", workSpecId));
                timerListeners.remove(workSpecId);
            }
        }
    }
}
