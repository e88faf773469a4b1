// Stand-in for work-runtime's Trackers (androidx.work.impl.constraints.trackers), under the name the app
// imports: the one tracker of each device state, shared by all controllers.
package trackers;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TrackerRegistry {
    private static TrackerRegistry instance;

    public final StateTracker batteryChargingTracker;
    public final StateTracker batteryNotLowTracker;
    public final StateTracker storageNotLowTracker;
    public final StateTracker networkStateTracker;

    private TrackerRegistry(Context context, Executor executor) {
        batteryChargingTracker = new DeviceStateTracker(context, executor, DeviceStateTracker.CHARGING);
        batteryNotLowTracker = new DeviceStateTracker(context, executor, DeviceStateTracker.BATTERY_NOT_LOW);
        storageNotLowTracker = new DeviceStateTracker(context, executor, DeviceStateTracker.STORAGE_NOT_LOW);
        networkStateTracker = new NetworkStateTracker(context, executor);
    }

    public static synchronized TrackerRegistry getInstance(Context context, Executor executor) {
        if (instance == null) {
            instance = new TrackerRegistry(context, executor);
        }
        return instance;
    }
}
