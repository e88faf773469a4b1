// Stand-in for work-runtime's internal Processor (androidx.work.impl.Processor keeps its lock and work map
// private), under the name the app imports: work-runtime's processor, with the map of the works started
// through it and the lock that guards that map open to its callers.
package workmanager;

import java.util.HashMap;
import java.util.Map;

public class Processor {
    public final androidx.work.impl.Processor processor;
    public final Object lock = new Object();
    /** The works started through this processor and not stopped yet, by work spec id. */
    public final Map<String, Boolean> enqueuedWorks = new HashMap<>();

    public Processor(androidx.work.impl.Processor processor) {
        this.processor = processor;
    }

    public boolean startWork(String workSpecId) {
        synchronized (lock) {
            if (enqueuedWorks.containsKey(workSpecId)) {
                return false;
            }
            enqueuedWorks.put(workSpecId, Boolean.TRUE);
        }
        return processor.startWork(workSpecId);
    }

    public boolean stopForegroundWork(String workSpecId) {
        synchronized (lock) {
            enqueuedWorks.remove(workSpecId);
        }
        return processor.stopForegroundWork(workSpecId);
    }

    public boolean stopWork(String workSpecId) {
        synchronized (lock) {
            enqueuedWorks.remove(workSpecId);
        }
        return processor.stopWork(workSpecId);
    }
}
