// Stand-in for work-runtime's WorkSpec as a plain record (androidx.work.impl.model.WorkSpec keeps other
// field names), under the name the app imports: everything stored about one work.
package spec;

import app.work.WorkConstraints;
import app.work.WorkData;
import app.work.WorkState;

/**
 * Backoff defaults to linear here, where WorkManager defaults to exponential.
 */
public final class WorkSpec {
    public String id;
    public WorkState state = WorkState.ENQUEUED;
    public String workerClassName;
    public String inputMergerClassName;
    public WorkData input = WorkData.EMPTY;
    public WorkData output = WorkData.EMPTY;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public WorkConstraints constraints = WorkConstraints.NONE;
    public int runAttemptCount;
    /** 0 = exponential, 1 = linear. */
    public int backoffPolicy = 1;
    public long backoffDelayDuration = 30000L;
    public long periodStartTime;
    public long minimumRetentionDuration;
    public long scheduleRequestedAt = -1L;
    public boolean expedited;
    /** 0 = run as non-expedited work, 1 = drop the work request. */
    public int outOfQuotaPolicy = 1;
}
