package core;

import com.google.android.gms.tasks.OnFailureListener;

import app.callbacks.ResultCallback;

/** A failed server read (kind 0): the request it came from is source, and its error goes to the callback. */
public final class FailureListener implements OnFailureListener {
    /**
     * kind and source are kept for callers; onFailure does not read them.
     */
    public final int kind;
    public final Object source;
    public final ResultCallback callback;

    public FailureListener(int kind, Object source, ResultCallback callback) {
        this.kind = kind;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        // Only the message goes on, and it is null for an exception made without one.
        callback.onError(e.getMessage());
    }
}
