/*
 * Holds a delegate, a scheduler callback and a raw-typed map of pending entries, all set in the
 * constructor; the shown code stores them and does nothing else.
 */
package app.work2;

import app.work.GeneralHelper;

import java.util.HashMap;

import app.library.ArenaCallback;

public final class DelayedWorkTracker {

    public static final String TAG = GeneralHelper.createLogTag("DelayedWorkTracker");

    public final Elements delegate;
    public final ArenaCallback scheduler;
    public final HashMap pending;

    public DelayedWorkTracker(Elements delegate, ArenaCallback scheduler) {
        this.delegate = delegate;
        this.scheduler = scheduler;
        this.pending = new HashMap();
    }
}
