// Stand-in for work-runtime's NetworkConnectedController (androidx.work.impl.constraints.controllers),
// under the name the app imports: works that need any connected network.
package controllers;

import app.work.NetworkType;
import spec.WorkSpec;
import trackers.NetworkState;
import trackers.NetworkStateTracker;

public final class NetworkConnectivityController extends ConstraintController {
    public NetworkConnectivityController(NetworkStateTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
    }

    @Override
    public boolean isConstrained(Object state) {
        NetworkState network = (NetworkState) state;
        // WorkManager ignores validation below API 26.
        return !network.connected || !network.validated;
    }
}
