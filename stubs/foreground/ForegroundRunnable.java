// Stand-in for the foreground step of work-runtime's WorkForegroundUpdater.setForegroundAsync
// (androidx.work:work-runtime keeps it as an anonymous class), under the name the app imports: moves a
// running work into the foreground service and completes the future, or fails it.
package foreground;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import java.util.UUID;

import futures.ListenerRegistry;
import worker.runtime.WorkForegroundUpdater;

public final class ForegroundRunnable implements Runnable {
    public final WorkForegroundUpdater updater;
    public final ListenerRegistry future;
    public final UUID id;
    public final ForegroundInfo foregroundInfo;
    public final Context context;
    public final int kind;

    public ForegroundRunnable(WorkForegroundUpdater updater, ListenerRegistry future, UUID id,
            ForegroundInfo foregroundInfo, Context context, int kind) {
        this.updater = updater;
        this.future = future;
        this.id = id;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (!future.isCancelled()) {
                String workSpecId = id.toString();
                WorkInfo.State state = updater.workSpecDao.getState(workSpecId);
                if (state == null || state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // Sends no notify intent, unlike WorkManager, which also starts the foreground
                // service with the notification.
                WorkManagerImpl.getInstance(context).getProcessor().startForeground(workSpecId, foregroundInfo);
            }
            future.set(null);
        } catch (Throwable th) {
            future.setException(th);
        }
    }
}
