/*
 * Subclasses work-runtime's greedy scheduler and adds no behaviour of its own.
 */
package app.work2;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.greedy.GreedyScheduler;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * The scheduler a DelayedWorkTracker delays work for: work-runtime's greedy scheduler.
 */
public class Elements extends GreedyScheduler {
    /**
     * All four arguments go unchanged to GreedyScheduler's constructor.
     */
    public Elements(Context context, Configuration configuration, TaskExecutor taskExecutor, WorkManagerImpl workManager) {
        super(context, configuration, taskExecutor, workManager);
    }
}
