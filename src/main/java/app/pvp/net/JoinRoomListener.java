/*
 * Adds our combatant to team 2 of a chosen room and, once the write succeeds, loads the room again
 * through PvpTaskHolder. Mode 1 receives the fresh snapshot of the room held in the task's target,
 * appends the combatant and writes the room back. That write gets mode 3 for success and mode 2
 * for failure, and both land in the default branches.
 */
package app.pvp.net;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRoom;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;


import app.callbacks.ResultCallback;

import state.RoomTaskState;

import ua.d0_2;
import ua.h_2;

public final class JoinRoomListener implements OnFailureListener, OnSuccessListener {
    public final RoomTaskState task;
    public final ResultCallback callback;
    /** 1 adds us to the queried room, any other value handles the finished join write. */
    public final int mode;

    public JoinRoomListener(final RoomTaskState task, final ResultCallback callback, final int mode) {
        this.mode = mode;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onFailure(final Exception e) {
        // Mode 0 stops loading before reporting. Every other mode, including the write's mode 2,
        // reports error 91 and then stops loading.
        switch (this.mode) {
            case 0: {
                this.callback.setLoading(false);
                this.callback.onError("Error 942 - "+e.getLocalizedMessage());
                break;
            }
            default: {
                this.callback.onError("Error 91 - Error during creating room in arena."+e.getLocalizedMessage());
                this.callback.setLoading(false);
            }
        }
    }

    @Override
    public void onSuccess(final Object o) {
        switch (this.mode) {
            case 1: {
                final h_2 room = (h_2) o;
                this.task.log("Join this room directly by id: " + ((PvpRoom)this.task.target).getDocumentId() + " -> " + room.d());
                // The room as just read is joined, so changes made since the search found it are
                // kept; only a room gone from the store falls back to the searched copy.
                final PvpRoom pvpRoom = room.a() ? room.g(PvpRoom.class) : (PvpRoom)this.task.target;
                // Team 2 grows by one; the combatant is not checked for already being present.
                pvpRoom.getTeam2().add((Combatant)this.task.combatant);
                // The document id is taken from the searched room in target, whichever copy was
                // joined.
                FirebaseFirestore.d().a((String)this.task.collectionName).d(((PvpRoom)this.task.target).getDocumentId()).g(pvpRoom, d0_2.d).addOnSuccessListener(new JoinRoomListener(this.task, this.callback, 3)).addOnFailureListener(new JoinRoomListener(this.task, this.callback, 2));

                break;
            }
            default: {
                final Void unused = (Void) o;
                this.task.log("Joined with this information: " + (PvpRoom)this.task.target + ", to this room: " + ((PvpRoom)this.task.target).getDocumentId());

                this.task.log("Now we are shooting the 'load current room' task to find and return our newly joined room: " + ((PvpRoom)this.task.target).getDocumentId());


                (new PvpTaskHolder((String)this.task.collectionName, (String)this.task.characterId, (String)this.task.roomId, (Combatant)this.task.combatant)).runTask(new app.callbacks2.ResultCallback(this, 6));
                break;
            }
        }

    }
}
