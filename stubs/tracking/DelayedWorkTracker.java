// Stand-in for work-runtime's internal DelayMetCommandHandler (androidx.work:work-runtime), under the
// name the app imports: the handler of one work whose delay has passed; when its time limit runs out,
// stopWork stops that work.
package tracking;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;

import app.work.GeneralHelper;
import worker.runtime.TimerListener;

public final class DelayedWorkTracker implements TimerListener {
    public static final String TAG = GeneralHelper.createLogTag("DelayMetCommandHandler");

    public final Context context;
    public final String workSpecId;

    public DelayedWorkTracker(Context context, String workSpecId) {
        this.context = context;
        this.workSpecId = workSpecId;
    }

    public void stopWork() {
        WorkManagerImpl.getInstance(context).stopWork(workSpecId);
    }
}
