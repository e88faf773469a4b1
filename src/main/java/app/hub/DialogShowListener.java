/*
 * When a dialog appears, schedules a ScrollRunnable with code 26 to run one second later on a
 * Handler tied to the showing thread's looper.
 */
package app.hub;

import android.content.DialogInterface;
import android.os.Handler;

import app.task.ScrollRunnable;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ExploreFragment fragment;

    public DialogShowListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        final Handler h = new Handler();
        h.postDelayed(new ScrollRunnable(this, 26), 1000L);
    }
}
