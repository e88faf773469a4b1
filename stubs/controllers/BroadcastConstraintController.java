// Stand-in for work-runtime's BatteryChargingController, BatteryNotLowController, NetworkUnmeteredController,
// NetworkNotRoamingController and StorageNotLowController (androidx.work.impl.constraints.controllers),
// under the name the app imports. Kind: 0 = charging, 1 = battery not low, 2 = unmetered network,
// 3 = network not roaming, 4 = storage not low.
package controllers;

import android.content.Context;

import java.util.concurrent.Executor;

import app.work.NetworkType;
import spec.WorkSpec;
import trackers.NetworkState;
import trackers.StateTracker;
import trackers.TrackerRegistry;

/**
 * One class stands for five controllers picked by kind; kinds 2 and 3 both listen to the shared
 * network state tracker, while the others read a Boolean state.
 */
public final class BroadcastConstraintController extends ConstraintController {
    public final int kind;

    public BroadcastConstraintController(Context context, Executor executor, int kind) {
        super(trackerFor(TrackerRegistry.getInstance(context, executor), kind));
        this.kind = kind;
    }

    private static StateTracker trackerFor(TrackerRegistry registry, int kind) {
        switch (kind) {
            case 0:
                return registry.batteryChargingTracker;
            case 1:
                return registry.batteryNotLowTracker;
            case 4:
                return registry.storageNotLowTracker;
            default:
                return registry.networkStateTracker;
        }
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        switch (kind) {
            case 0:
                return workSpec.constraints.requiresCharging;
            case 1:
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                return workSpec.constraints.requiredNetworkType == NetworkType.UNMETERED;
            case 3:
                return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
            default:
                return workSpec.constraints.requiresStorageNotLow;
        }
    }

    @Override
    public boolean isConstrained(Object state) {
        switch (kind) {
            case 2: {
                NetworkState network = (NetworkState) state;
                return !network.connected || network.metered;
            }
            case 3: {
                NetworkState network = (NetworkState) state;
                return !network.connected || !network.notRoaming;
            }
            default:
                return !((Boolean) state);
        }
    }
}
