package haptics;

import android.content.Context;
import android.os.Vibrator;

/** A short vibration run after a delay, e.g. when a hit lands in combat. Kind 1: one buzz. */
public final class VibrationTask implements Runnable {

    public final Context context;
    public final long durationMillis;
    public final int kind;

    public VibrationTask(Context context, long durationMillis, int kind) {
        this.context = context;
        this.durationMillis = durationMillis;
        this.kind = kind;
    }

    @Override
    public void run() {
        // getSystemService can return null, for instance when the device has no vibrator service.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // The duration is in milliseconds, and kind plays no part in it.
            vibrator.vibrate(durationMillis);
        }
    }
}
