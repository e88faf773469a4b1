package worker.runtime;

import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;

import app.work.GeneralHelper;

/**
 * A utility for handling {@link PowerManager.WakeLock}s, a mechanism that allows an application to request CPU
 * resources even when the screen is off. This class helps keep track of outstanding wake locks by
 * tagging them.
 */
public abstract class WakeLocks {

    public static final String TAG = GeneralHelper.createLogTag("WakeLocks");

    /**
     * Weak keys let a lock that is no longer referenced drop out of the map. The value is the tag
     * the lock was created with.
     */
    public static final WeakHashMap<PowerManager.WakeLock, String> wakeLocks = new WeakHashMap<>();

    /**
     * Creates a tagged {@link PowerManager.WakeLock} tracked by this class with a specified {@code tag}.
     *
     * @param context  Any context
     * @param lockName The tag for the wake lock
     * @return A tracked {@link PowerManager.WakeLock}
     */
    public static PowerManager.WakeLock newWakeLock(
            Context context,
            String lockName) {
        PowerManager powerManager =
                (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        // Example: lockName "sync" gives the tag "WorkManager: sync".
        String wakeLockTag = "WorkManager: " + lockName;
        PowerManager.WakeLock wakeLock =
                powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag);
        // WeakHashMap is not synchronized, so writes go through this monitor.
        synchronized (wakeLocks) {
            wakeLocks.put(wakeLock, wakeLockTag);
        }
        return wakeLock;
    }
}
