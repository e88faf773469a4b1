package toast;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Posted when a loot toast is shown (ScrollRunnable 18): takes the toast back out of its holder
 * once its time is up. kind names the caller's toast style (8 = loot toast).
 */
public final class ToastDismisser implements Runnable {
    public final Activity activity;
    public final ViewGroup holder;
    public final View toast;
    public final int kind;

    public ToastDismisser(Activity activity, ViewGroup holder, View toast, int kind) {
        this.activity = activity;
        this.holder = holder;
        this.toast = toast;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only holder and toast are used; removing a view that is no longer a child does nothing.
        holder.removeView(toast);
    }
}
