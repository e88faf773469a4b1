// Stand-in for the parts of work-runtime's WorkManagerImpl that its runnables reach (androidx.work:
// work-runtime keeps them behind getters), under the name the app imports: the work database and the
// processor.
package workmanager;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

public class WorkerWrapper {
    public final WorkDatabase workDatabase;
    public final Processor processor;

    public WorkerWrapper(WorkManagerImpl workManager) {
        this.workDatabase = workManager.getWorkDatabase();
        this.processor = new Processor(workManager.getProcessor());
    }
}
