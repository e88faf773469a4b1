// Stand-in for work-runtime's NetworkMeteredController (androidx.work.impl.constraints.controllers), under
// the name the app imports: works that need a metered network.
package controllers;

import app.work.NetworkType;
import spec.WorkSpec;
import trackers.NetworkState;
import trackers.NetworkStateTracker;

public final class MeteredNetworkController extends ConstraintController {
    public MeteredNetworkController(NetworkStateTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public boolean isConstrained(Object state) {
        NetworkState network = (NetworkState) state;
        // WorkManager checks only the connection below API 26.
        return !network.connected || !network.metered;
    }
}
