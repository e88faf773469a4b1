/*
 * Receives document snapshot events and routes them by the mode set at construction. For a combat
 * screen it turns each room snapshot into a PvpRoom stored on the activity, starts combat once
 * both teams have members, and shows a leave dialog when the room cannot be read. Listener errors
 * are logged in that mode and sent to the crash reporter in mode 0.
 */
package app.core;

import android.util.Log;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRoom;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

import app.store.Document;
import store.EventListener;
import store.FirestoreException;

import app.dialog.ArenaDialog;
import app.dialog.ConfirmClickListener;

import crash.CrashReporter;

/**
 * Mode 0 watches a character document for a {@link CharacterStore}; any other mode watches
 * the PVP room of a {@link CombatActivity}.
 */
public final class PvpEventListener implements EventListener {
    public final int mode;
    public final Object target;

    /**
     * Any mode other than 0 makes target be treated as a CombatActivity, so the two arguments must
     * agree or the casts in handleEvent fail.
     */
    public PvpEventListener(Object target, int n) {
        mode = n;
        this.target = target;
    }

    @Override
    public final void onEvent(Object obj, FirestoreException firestoreException) {
        // Both cases call the same method, so the mode switch inside handleEvent does the actual
        // routing.
        switch (mode) {
            case 0:
                handleEvent((Document) obj, firestoreException);
                return;
            default:
                handleEvent((Document) obj, firestoreException);
                return;
        }
    }

    public final void handleEvent(Document obj, FirestoreException firestoreException) {
        boolean fromCache;
        switch (mode) {

            case 0:
                // Listener errors in this mode go only to the crash reporter, and the method
                // returns before reading the snapshot.
                if (firestoreException != null) {
                    CharacterStore thiz = (CharacterStore) target;
                    String.valueOf((Object) firestoreException.code);
                    Object localizedMessage = firestoreException.getMessage();
                    String.valueOf(localizedMessage);
                    CrashReporter.getInstance().recordException(firestoreException);
                    return;
                }
                if (obj != null) {
                    CharacterStore thiz = (CharacterStore) target;
                    fromCache = obj.getMetadata().isFromCache();
                    obj.getId();
                    Object snapshotData = obj.getData();
                    String.valueOf(snapshotData);
                    return;
                } else {
                    CharacterStore thiz = (CharacterStore) target;
                    return;
                }

            default:
                if (firestoreException != null) {
                    Log.w(((CombatActivity) target).eventListenerTag + "_FAILED", "Listen failed.", firestoreException);
                    return;
                }
                // Pending writes mean the snapshot carries this client's own uncommitted change
                // rather than a server update. The flag only adds the warning log and picks the
                // Local or Server prefix in the debug logs below.
                boolean local = obj != null && obj.getMetadata().hasPendingWrites();
                if (local) {
                    Log.e(((CombatActivity) target).eventListenerTag + "_TRIGGERED", "PVP EVENT TRIGGER WAS LOCAL, NOT SERVER SIDED. IS IT A PROBLEM?");
                }
                CombatActivity thiz = (CombatActivity) target;
                // The room is replaced on every event, so ongoingRoom reflects the latest
                // snapshot. A null result sends control to the dialog branch.
                thiz.ongoingRoom = obj.toObject(PvpRoom.class);

                if (thiz.ongoingRoom != null) {
                    // Example: with one player in team1 and an empty team2 the screen keeps
                    // waiting. Once team2 gains one entry, both sizes are nonzero and combat is
                    // drawn.
                    if (thiz.ongoingRoom.getTeam1().size() != 0 && thiz.ongoingRoom.getTeam2().size() != 0) {
                        Log.i("PVP_GUI", "Waiting for PVP opponent... CANCELLED! Because PVP enemy found!");
                        // The waiting timer task is removed before drawing, so it does not fire
                        // after an opponent has been found.
                        thiz.waitingTimerHandler.removeCallbacks(thiz.waitingTimerTask);
                        thiz.drawCombat("listener shot");
                    }

                    if (obj.exists()) {
                        Log.d(thiz.eventListenerTag+"_TRIGGERED", (local ? "Local" : "Server")+" data: "+obj.getData());
                    } else {
                        Log.d(thiz.eventListenerTag + "_TRIGGERED", (local ? "Local" : "Server") + " data: null");
                    }
                } else {
                        ArenaDialog arenaDialog = new ArenaDialog(thiz, "There was an unexpected connection error. Please try again.");
                        arenaDialog.setCancelable(false);
                        arenaDialog.setOkText(thiz.getString(R.string.leave));
                        // The dialog's OK handling comes from a ConfirmClickListener built with
                        // this listener, the dialog and mode 1.
                        arenaDialog.artworkView = new ConfirmClickListener(this, arenaDialog, 1);
                        arenaDialog.show();
                }
                return;
        }
    }

}
