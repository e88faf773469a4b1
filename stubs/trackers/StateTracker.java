// Stand-in for work-runtime's ConstraintTracker (androidx.work.impl.constraints.trackers), as the app's
// constraint controllers use it: follows one device state (charging, battery, storage, network) while
// anyone listens, and tells the listeners each change on the executor.
package trackers;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class StateTracker {
    /** Told the tracked state, first when it starts listening and then on each change. */
    public interface Listener {
        void onConstraintChanged(Object state);
    }

    public final Context context;
    public final Executor executor;
    private final Set<Listener> listeners = new LinkedHashSet<>();
    private Object state;

    protected StateTracker(Context context, Executor executor) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.executor = executor;
    }

    public synchronized void addListener(Listener listener) {
        if (listeners.add(listener)) {
            if (listeners.size() == 1) {
                state = readState();
                startTracking();
            }
            listener.onConstraintChanged(state);
        }
    }

    public synchronized void removeListener(Listener listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) {
            stopTracking();
        }
    }

    protected synchronized void setState(final Object newState) {
        if (state == newState || (state != null && state.equals(newState))) {
            return;
        }
        state = newState;
        for (final Listener listener : listeners.toArray(new Listener[0])) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onConstraintChanged(newState);
                }
            });
        }
    }

    public abstract Object readState();

    protected abstract void startTracking();

    protected abstract void stopTracking();
}
