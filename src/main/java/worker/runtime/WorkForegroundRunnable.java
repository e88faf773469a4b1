/*
 * Decides whether an expedited worker must be moved to the foreground, and completes future once
 * that is settled. When isSdkAtLeastS() is false, it runs a mode-0 ForegroundUpdateRunnable to
 * obtain the worker's ForegroundInfo and registers a mode-1 one on that result. Both run on the
 * executor of the task executor, which must be a TalentLoader.
 */
package worker.runtime;

import android.content.Context;

import androidx.work.ListenableWorker;


import app.work.ForegroundUpdater;
import app.work.GeneralHelper;
import futures.ListenerRegistry;
import history.HistoryDefinition;
import loader.TalentLoader;
import tasks.TaskExecutor;
import androidx.work.impl.model.WorkSpec;

/**
 * A {@link Runnable} that moves an expedited worker to the foreground through the
 * {@link ForegroundUpdater}.
 */
public final class WorkForegroundRunnable implements Runnable {
    public static final String TAG = GeneralHelper.createLogTag("WorkForegroundRunnable");

    public final Context context;

    /**
     * Completed with null when no foreground step is needed; otherwise ForegroundUpdateRunnable
     * links it to the ForegroundRunnable's future or sets an exception on it.
     */
    public final ListenerRegistry future = new ListenerRegistry();

    public final WorkSpec workSpec;

    public final ListenableWorker worker;

    public final ForegroundUpdater foregroundUpdater;

    public final TaskExecutor taskExecutor;

    public WorkForegroundRunnable(
            Context context,
            WorkSpec workSpec,
            ListenableWorker worker,
            WorkForegroundUpdater foregroundUpdater,
            TaskExecutor taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void run() {
        // Both conditions must hold: non-expedited work, and expedited work when isSdkAtLeastS()
        // is true, skip the foreground step.
        if (workSpec.expedited && !HistoryDefinition.isSdkAtLeastS()) {
            // Ask the worker for its foreground info, then apply it once it arrives.
            final ListenerRegistry getForegroundInfoFuture = new ListenerRegistry();
            ((TalentLoader) taskExecutor).executor
                    .execute(new ForegroundUpdateRunnable(this, getForegroundInfoFuture, 0));
            getForegroundInfoFuture.addListener(new ForegroundUpdateRunnable(this,
                            getForegroundInfoFuture, 1),
                    ((TalentLoader) taskExecutor).executor);
        } else {
            // No foreground notification needs to be shown.
            future.set(null);
        }
    }
}
