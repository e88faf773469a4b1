/*
 * Holds what the foreground path needs: the configuration, a WorkSpecDao taken from the database
 * once at construction, and the task executor that ForegroundUpdateRunnable reads to post its
 * ForegroundRunnable.
 */
package worker.runtime;

import androidx.work.impl.WorkDatabase;

import app.work.ForegroundUpdater;
import app.work.GeneralHelper;
import androidx.work.Configuration;
import tasks.TaskExecutor;
import androidx.work.impl.model.WorkSpecDao;

/**
 * A {@link ForegroundUpdater} backed by the work database.
 */
public final class WorkForegroundUpdater implements ForegroundUpdater {

    public final Configuration clock;

    public final WorkSpecDao workSpecDao;

    public final TaskExecutor taskExecutor;

    static {
        GeneralHelper.createLogTag("WMFgUpdater");
    }

    public WorkForegroundUpdater(
            WorkDatabase workDatabase,
            Configuration clock,
            TaskExecutor taskExecutor) {
        this.clock = clock;
        this.taskExecutor = taskExecutor;
        workSpecDao = workDatabase.workSpecDao();
    }
}
