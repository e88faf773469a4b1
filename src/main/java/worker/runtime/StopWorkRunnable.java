/*
 * Stops one work by id inside a database transaction, using the work database and Processor taken
 * from a WorkerWrapper. With stopInForeground set, the Processor's foreground stop is used.
 * Otherwise, a RUNNING state for work the Processor has not enqueued is reset first, then the
 * plain stop runs. The stop result is only logged.
 */
package worker.runtime;

import androidx.work.impl.WorkDatabase;

import app.work.GeneralHelper;
import androidx.work.WorkInfo;
import workmanager.Processor;
import workmanager.WorkerWrapper;
import androidx.work.impl.model.WorkSpecDao;

/**
 * A {@link Runnable} that stops a work through the {@link Processor}.
 */
public final class StopWorkRunnable implements Runnable {

    public static final String TAG = GeneralHelper.createLogTag("StopWorkRunnable");

    /**
     * Holds a WorkerWrapper; run takes both the database and the Processor from it.
     */
    public final WorkerWrapper processor;
    public final String workSpecId;

    public final boolean stopInForeground;

    public StopWorkRunnable(
            WorkerWrapper processor,
            String workSpecId,
            boolean stopInForeground) {
        this.processor = processor;
        this.workSpecId = workSpecId;
        this.stopInForeground = stopInForeground;
    }

    @Override
    public void run() {
        final WorkerWrapper workerWrapper = processor;
        WorkDatabase workDatabase = workerWrapper.workDatabase;
        Processor fgProcessor = workerWrapper.processor;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        // beginTransaction() opens the transaction that setTransactionSuccessful() marks successful
        // and endTransaction() closes.
        workDatabase.beginTransaction();
        try {
            boolean isEnqueued;
            // The enqueued-works map is read under the Processor's own lock, and only a boolean
            // leaves the block.
            synchronized (fgProcessor.lock) {
                isEnqueued = fgProcessor.enqueuedWorks.containsKey(workSpecId);
            }
            boolean status;
            if (stopInForeground) {
                status = workerWrapper.processor.stopForegroundWork(workSpecId);
            } else {
                // A running work that the processor doesn't hold goes back to ENQUEUED.
                if (!isEnqueued && workSpecDao.getState(workSpecId) == WorkInfo.State.RUNNING) {
                    workSpecDao.setState(WorkInfo.State.ENQUEUED, workSpecId);
                }
                status = fgProcessor.stopWork(workSpecId);
            }
            GeneralHelper.getInstance().debug(TAG, String.format("StopWorkRunnable for %s; Processor.stopWork = %s",
                    workSpecId, status));
            // Reached only if nothing above throws. Otherwise endTransaction in finally closes the
            // transaction without marking it successful, so the state change is rolled back.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }
}
