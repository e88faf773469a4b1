/*
 * Reports the outcome of a Firestore room deletion to an optional callback and logs the deleted
 * room's document id, taken from the DispatchTask's target.
 */
package app.pvp.net;

import android.util.Log;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRoom;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.combat.ui.CloneFightCallback;
import app.duels.DispatchTask;
import app.duels.ScreenController;

import app.callbacks.ResultCallback;

public final class DeleteRoomListener implements OnSuccessListener, OnFailureListener {
    public final DispatchTask task;
    /** May be null when nobody waits for the result. */
    public final ResultCallback callback;

    public DeleteRoomListener(final DispatchTask task, final CloneFightCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    /** The same deletion asked through a ScreenController (payload: collection, target: room). */
    public DeleteRoomListener(final ScreenController request, final CloneFightCallback callback) {
        // Type 25 is the same value SearchRoomListener passes when it has a DispatchTask delete a
        // room.
        this(new DispatchTask(request.payload, request.target, 25), callback);
    }

    @Override
    public void onFailure(final Exception e) {
        // Failures are printed and, when a callback is present, passed on as the exception text.
        e.printStackTrace();
        if (this.callback != null) {
            this.callback.onError(e.toString());
        }

    }

    @Override
    public void onSuccess(final Object o) {
        final Void unused = (Void) o;
        if (this.callback != null) {
            this.callback.onComplete();
        }

        // Logged after the callback runs; the target must be a PvpRoom or this cast throws.
        Log.i("PVP_DELETE_", ("Deleted room " + ((PvpRoom) this.task.target).getDocumentId()).toString());
    }
}
