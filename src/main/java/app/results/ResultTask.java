package app.results;

import app.library.ArenaCallback;

/** Hands a request's value to its callback on the thread it is posted to. */
public final class ResultTask implements Runnable {
    public final Object source;
    public final ArenaCallback callback;
    public final Object value;
    public final int kind;

    public ResultTask(Object source, ArenaCallback callback, Object value, int kind) {
        this.source = source;
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only value reaches the callback, always through onSuccess, whatever kind holds. A null
        // callback throws here.
        callback.onSuccess(value);
    }
}
