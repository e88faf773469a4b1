package handlers;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import app.callbacks.ResultCallback;
import pay.PayContext;

/**
 * The failure side of writing a player's clone document (kind 15, beside ArenaCallback 27 for the
 * success): the failure is logged with the cloned character, and the callback hears the error.
 */
public final class CloneFailureListener implements OnFailureListener {
    public final PayContext request;
    public final ResultCallback callback;
    public final int kind;

    public CloneFailureListener(PayContext request, ResultCallback callback, int kind) {
        this.request = request;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        // Casts request.combatant to Combatant, which throws ClassCastException for any other
        // type. Passing e as the last argument logs its stack trace.
        Log.w("CLONE_", "Cloning failed for " + ((Combatant) request.combatant).getName() + ": " + e.getMessage(), e);
        // The callback gets only the message, which can be null because an exception may carry
        // none.
        callback.onError(e.getMessage());
    }
}
