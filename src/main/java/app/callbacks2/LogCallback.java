package app.callbacks2;

import android.util.Log;

import app.callbacks.ResultCallback;

/**
 * A callback whose outcome is only logged (kind 1: the match history record read after a match).
 */
public final class LogCallback extends ResultCallback {

    public final int kind;

    public LogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object... result) {
        Log.i("MATCH_HISTORY_", "Loaded (" + kind + "): " + (result == null || result.length == 0 ? null : result[0]));
    }

    @Override
    public final void onError(String message) {
        Log.w("MATCH_HISTORY_", "Error (" + kind + "): " + message);
    }
}
