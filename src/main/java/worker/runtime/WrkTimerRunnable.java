/*
 * Runs when a work's timer, scheduled by WorkTimer.startTimer, runs out. It then stops that work
 * through its DelayedWorkTracker listener, unless the timer was already stopped or replaced.
 */
package worker.runtime;

import app.work.GeneralHelper;
import tracking.DelayedWorkTracker;

/**
 * Runnable that executes when a Worker's timeout exceeds.
 */
public final class WrkTimerRunnable implements Runnable {

    public final WorkTimer timer;

    public final String workSpecId;

    public WrkTimerRunnable(
            WorkTimer timer,
            String workSpecId) {
        this.timer = timer;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        // Holding WorkTimer's lock makes the check and removal atomic with respect to startTimer
        // and stopTimer.
        synchronized (timer.lock) {
            // Compared by identity: if startTimer ran twice for one id, the first runnable finds
            // the second in the map and removes nothing.
            WrkTimerRunnable removed = timer.timerTasks.get(workSpecId) == this
                    ? (WrkTimerRunnable) timer.timerTasks.remove(workSpecId) : null;

            // A missing or newer entry means stopTimer removed it or startTimer replaced it, so no listener is notified.
            if (removed != null) {
                TimerListener listener = (TimerListener) timer.timerListeners.remove(workSpecId);
                if (listener != null) {
                    // The listener must be a DelayedWorkTracker; any other TimerListener throws
                    // ClassCastException here.
                    DelayedWorkTracker tracker = (DelayedWorkTracker) listener;
                    GeneralHelper.getInstance().debug(DelayedWorkTracker.TAG,
                            String.format("Exceeded time limits on execution for %s", workSpecId),
                            new Throwable[0]);
                    tracker.stopWork();
                }
            } else {
                GeneralHelper.getInstance().debug("WrkTimerRunnable",
                                String.format("Timer with %s is already marked as complete.",
                                workSpecId)
                );
            }
        }
    }
}
