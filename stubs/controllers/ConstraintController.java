// Stand-in for work-runtime's ConstraintController (androidx.work.impl.constraints.controllers), under the
// name the app imports: for one kind of constraint, the works that have it, the tracked state, and the
// callback told when those works' constraint is met.
package controllers;

import java.util.ArrayList;
import java.util.Collection;

import spec.WorkSpec;
import trackers.StateTracker;

public abstract class ConstraintController implements StateTracker.Listener {
    public final StateTracker tracker;
    public final ArrayList<String> matchingIds = new ArrayList<>();
    public Object currentValue;
    public ConstraintsChangedListener callback;

    protected ConstraintController(StateTracker tracker) {
        this.tracker = tracker;
    }

    /** Whether the work has this kind of constraint. */
    public abstract boolean hasConstraint(WorkSpec workSpec);

    /** Whether the state keeps this kind of constraint from being met. */
    public abstract boolean isConstrained(Object state);

    public void replace(Collection workSpecs) {
        matchingIds.clear();
        for (Object workSpec : workSpecs) {
            if (hasConstraint((WorkSpec) workSpec)) {
                matchingIds.add(((WorkSpec) workSpec).id);
            }
        }
        if (matchingIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
        updateCallback(callback, currentValue);
    }

    /** Tells the callback the matching works when the state no longer constrains them. */
    public void updateCallback(ConstraintsChangedListener callback, Object value) {
        if (matchingIds.isEmpty() || callback == null) {
            return;
        }
        // A null state counts as met here; WorkManager's controller counts it as not met and
        // reports not-met works too.
        if (value == null || !isConstrained(value)) {
            callback.onConstraintsChanged(new ArrayList(matchingIds));
        }
    }

    @Override
    public void onConstraintChanged(Object state) {
        currentValue = state;
        updateCallback(callback, state);
    }
}
