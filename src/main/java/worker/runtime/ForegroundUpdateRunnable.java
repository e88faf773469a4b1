/*
 * Performs the two steps that WorkForegroundRunnable schedules for an expedited worker. Mode 0
 * asks the worker for its ForegroundInfo and links the answer into the shared future. The other
 * mode runs as that future's listener: it marks the worker as running in the foreground, posts a
 * ForegroundRunnable through the updater's executor, and links the owner's future to that
 * runnable's future. Any failure, including a worker that gives no ForegroundInfo, completes the
 * owner's future with that exception.
 */
package worker.runtime;

import androidx.work.ListenableWorker;

import java.util.UUID;

import androidx.work.ForegroundInfo;
import app.work.GeneralHelper;
import foreground.ForegroundRunnable;
import futures.ListenerRegistry;
import loader.TalentLoader;
import tasks.TaskExecutor;

public final class ForegroundUpdateRunnable implements Runnable {

    // 0 requests the foreground info, any other mode applies the received one.
    public final int mode;
    public final WorkForegroundRunnable owner;
    public final ListenerRegistry future;

public ForegroundUpdateRunnable(WorkForegroundRunnable owner, ListenerRegistry listenerRegistry, int i) {
    this.mode = i;
    this.owner = owner;
    this.future = listenerRegistry;
}
    @Override
    public final void run() {
        int i = this.mode;
        ListenerRegistry updateFuture = this.future;
        WorkForegroundRunnable worker = this.owner;
        switch (i) {
            case 0:
                // Links the future to the worker's own async result, so the listener registered on
                // it runs once the worker answers.
                updateFuture.setFuture(worker.worker.getForegroundInfoAsync());
                return;
            default:
                try {
                    // When this runs as the listener that WorkForegroundRunnable registers, the
                    // future is already complete. A failure of the worker's answer is thrown here
                    // and caught below.
                    ForegroundInfo foregroundInfo = (ForegroundInfo) updateFuture.get();
                    if (foregroundInfo != null) {
                        GeneralHelper.getInstance().debug(
                                WorkForegroundRunnable.TAG,
                                String.format(
                                        "Updating notification for %s",
                                        worker.workSpec.id
                                )
                        );
                        ListenableWorker listenableWorker = worker.worker;
                        listenableWorker.setRunInForeground(true);
                        ListenerRegistry innerFuture = worker.future;
                        // The casts need a WorkForegroundUpdater whose task executor is a
                        // TalentLoader; otherwise the ClassCastException goes to the owner's
                        // future.
                        WorkForegroundUpdater fgUpdater = (WorkForegroundUpdater) worker.foregroundUpdater;

                        ListenerRegistry fgFuture2 = new ListenerRegistry();
                        UUID id = listenableWorker.getId();
                        ForegroundRunnable foregroundRunnable = new ForegroundRunnable(
                                fgUpdater,
                                fgFuture2,
                                id,
                                foregroundInfo,
                                worker.context,
                                1
                        );

                        TaskExecutor taskExecutor = fgUpdater.taskExecutor;
                        ((TalentLoader) taskExecutor).post(foregroundRunnable);

                        // The owner's future now completes with whatever the posted
                        // ForegroundRunnable sets on fgFuture2.
                        innerFuture.setFuture(fgFuture2);

                        return;
                    }
                    // Thrown inside the try, so the catch reports it through the owner's future
                    // like every other failure.
                    throw new IllegalStateException(
                            String.format("Worker was marked important (%s) but did not provide ForegroundInfo", worker.workSpec.id)
                    );
                } catch (Throwable th) {
                    worker.future.setException(th);
                    return;
                }
        }
    }
}
