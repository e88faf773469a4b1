/*
 * Stores the work database and task executor passed at construction, together with a class log
 * tag.
 */
package worker.runtime;

import androidx.work.impl.WorkDatabase;

import app.work.GeneralHelper;
import app.work.ProgressUpdater;
import tasks.TaskExecutor;

/**
 * A {@link ProgressUpdater} implementation.
 */
public final class WorkProgressUpdater implements ProgressUpdater {

    public final WorkDatabase database;

    public final TaskExecutor taskExecutor;

    public static final String TAG = GeneralHelper.createLogTag("WorkProgressUpdater");

    public WorkProgressUpdater(
            WorkDatabase database,
            TaskExecutor taskExecutor) {
        this.database = database;
        this.taskExecutor = taskExecutor;
    }
}
