/*
 * Combines several constraint controllers into one answer per piece of work and forwards changes
 * to a WorkConstraintsCallback. The constructor builds the fixed controller array. replace hands
 * each controller the new work and installs this tracker as their callback. onConstraintsChanged
 * filters the reported ids through areAllConstraintsMet and passes the unconstrained ones on, and
 * reset clears tracked ids and detaches controllers from their trackers. All four public methods
 * synchronize on the same lock; because Java monitors are reentrant, onConstraintsChanged can call
 * areAllConstraintsMet while holding it.
 */
package work.constraints;

import android.content.Context;

import app.work.GeneralHelper;

import controllers.BroadcastConstraintController;
import controllers.ConstraintController;
import controllers.ConstraintsChangedListener;
import controllers.MeteredNetworkController;
import controllers.NetworkConnectivityController;

import tasks.TaskExecutor;

import trackers.NetworkStateTracker;
import trackers.TrackerRegistry;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Track every {@link ConstraintController}.
 */
public final class WorkConstraintsTracker implements ConstraintsChangedListener {

    public static final String TAG = GeneralHelper.createLogTag("WorkConstraintsTracker");

    /**
     * Every public method here synchronizes on this object. It is assigned last in the
     * constructor, after the controllers exist.
     */
    public final Object lock;
    public final WorkConstraintsCallback listener;
    /**
     * Seven controllers: five broadcast-based ones, plus two network ones that share the
     * registry's network state tracker.
     */
    public final ConstraintController[] controllers;

    public WorkConstraintsTracker(
            Context context,
            TaskExecutor taskExecutor,
            WorkConstraintsCallback listener) {
        // Only the application context is handed to the controllers and the tracker registry.
        Context appContext = context.getApplicationContext();
        this.listener = listener;
        this.controllers = new ConstraintController[]{
                new BroadcastConstraintController(appContext, taskExecutor, 0),
                new BroadcastConstraintController(appContext, taskExecutor, 1),
                new BroadcastConstraintController(appContext, taskExecutor, 4),
                new BroadcastConstraintController(appContext, taskExecutor, 2),
                new BroadcastConstraintController(appContext, taskExecutor, 3),
                new NetworkConnectivityController(
                        (NetworkStateTracker) TrackerRegistry.getInstance(appContext, taskExecutor).networkStateTracker),
                new MeteredNetworkController(
                        (NetworkStateTracker) TrackerRegistry.getInstance(appContext, taskExecutor).networkStateTracker)};
        lock = new Object();
    }

    /**
     * @param workSpecId The identifier of the work.
     * @return {@code true} If no controller constrains the given work.
     */
    public final boolean areAllConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                Object currentValue = controller.currentValue;
                // A controller blocks the work only when three things hold: it has a current
                // value, that value is constraining, and the work is among its matching ids. The
                // first such controller is logged and ends the loop with false.
                if (currentValue != null
                        && controller.isConstrained(currentValue)
                        && controller.matchingIds.contains(workSpecId)) {
                    String message =
                            String.format(
                                    "Work %s constrained by %s",
                                    workSpecId, controller.getClass().getSimpleName());
                    GeneralHelper.getInstance().debug(TAG, message);
                    return false;
                }
            }
            // No controllers matching the id, or none constraining it, both give true.
            return true;
        }
    }

    @Override
    public final void onConstraintsChanged(ArrayList workSpecIds) {
        synchronized (lock) {
            WorkConstraintsCallback callback = listener;
            // With a null listener the notification is dropped and nothing is computed.
            if (callback != null) {
                ArrayList unconstrainedIds = new ArrayList();
                // Each id is checked against every controller: for ids A and B where only B is
                // constrained, the callback receives just A. The callback is invoked even when the
                // resulting list is empty.
                for (Object workSpecId : workSpecIds) {
                    if (areAllConstraintsMet((String) workSpecId)) {
                        unconstrainedIds.add(workSpecId);
                    }
                }
                callback.onAllConstraintsMet(unconstrainedIds);
            }
        }
    }

    /**
     * Starts tracking the given work. Previously tracked work is replaced.
     *
     * @param workSpecs The work to track
     */
    public final void replace(Collection workSpecs) {
        synchronized (lock) {
            // Detach the callbacks while the tracked work is replaced.
            for (ConstraintController controller : controllers) {
                // Only controllers that had a callback are told of the detach, through
                // updateCallback with their current value.
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }
            // All controllers get the new work before any is reattached, so callbacks resume only
            // once every controller holds the same set.
            for (ConstraintController controller : controllers) {
                controller.replace(workSpecs);
            }
            for (ConstraintController controller : controllers) {
                // Controllers already pointing at this tracker are not notified again.
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.updateCallback(this, controller.currentValue);
                }
            }
        }
    }

    /**
     * Resets state to report zero constrained work.
     */
    public final void reset() {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                ArrayList matchingIds = controller.matchingIds;
                // Controllers with no tracked ids are skipped, so their tracker listener is left
                // as it is. The others lose their ids and stop listening to their tracker.
                if (!matchingIds.isEmpty()) {
                    matchingIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }
}
