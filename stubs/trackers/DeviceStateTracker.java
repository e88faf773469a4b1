// Stand-in for work-runtime's BatteryChargingTracker, BatteryNotLowTracker and StorageNotLowTracker
// (androidx.work.impl.constraints.trackers): kind 0 = whether the device charges, 1 = whether the battery
// is not low (above 15% or charging), 2 = whether storage is not low. Each state is a Boolean.
package trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.concurrent.Executor;

public final class DeviceStateTracker extends BroadcastStateTracker {
    public static final int CHARGING = 0;
    public static final int BATTERY_NOT_LOW = 1;
    public static final int STORAGE_NOT_LOW = 2;

    public final int kind;

    public DeviceStateTracker(Context context, Executor executor, int kind) {
        super(context, executor);
        this.kind = kind;
    }

    @Override
    protected IntentFilter intentFilter() {
        IntentFilter filter = new IntentFilter();
        switch (kind) {
            case CHARGING:
                // From API 23, work-runtime listens for ACTION_CHARGING and ACTION_DISCHARGING
                // instead.
                filter.addAction(Intent.ACTION_POWER_CONNECTED);
                filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
                break;
            case BATTERY_NOT_LOW:
                filter.addAction(Intent.ACTION_BATTERY_OKAY);
                filter.addAction(Intent.ACTION_BATTERY_LOW);
                break;
            default:
                filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
                filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        }
        return filter;
    }

    @Override
    public Object readState() {
        if (kind == STORAGE_NOT_LOW) {
            Intent storage = context.registerReceiver(null, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW));
            return storage == null;
        }
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return Boolean.FALSE;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        if (kind == CHARGING) {
            return charging;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Charging counts as not low here, while work-runtime checks only the level and an unknown
        // status.
        return charging || status == BatteryManager.BATTERY_STATUS_UNKNOWN || (scale > 0 && level / (float) scale > 0.15f);
    }
}
