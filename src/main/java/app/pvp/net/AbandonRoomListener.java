/*
 * Marks the current player's combatant as abandoned in a PvP room stored in Firestore. An instance
 * in mode 1 receives the fetched room snapshot. It finds our entry by account id and character id
 * in team 1 and team 2, sets its abandoned flag and writes the whole room back. A second instance,
 * in mode 2, receives that write's result and completes the callback. Both share the
 * RoomTaskState, which supplies the account id (target), character id, collection name and the
 * log.
 */
package app.pvp.net;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRoom;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;

import app.errors.ErrorHandler;

import app.callbacks.ResultCallback;

import state.RoomTaskState;

import ua.d0_2;
import ua.h_2;

/**
 * Serves as both success and failure listener for the same Firestore task; the step it handles is
 * fixed by mode at construction.
 */
public final class AbandonRoomListener implements OnFailureListener, OnSuccessListener {
    public final RoomTaskState task;
    public final ResultCallback callback;
    /** 1 handles the queried room document, any other value the finished abandon write. */
    public final int mode;

    public AbandonRoomListener(final RoomTaskState task, final ResultCallback callback, final int mode) {
        this.mode = mode;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onFailure(final Exception e) {
        // Any failure reports the message with the 7802 prefix and clears the loading state, in
        // whichever mode this instance runs.
        final String error = "Error 7802 - "+e.getLocalizedMessage();
        this.callback.onError(error);
        this.callback.setLoading(false);
    }

    @Override
    public void onSuccess(final Object o) {
        switch (this.mode) {
            case 1: {
                final h_2 room = (h_2) o;
                this.task.log("This is the room which we are going to abandon: " + this.task.roomId + " (parameter), " +
                        "which we queried: " + room.e() + " (result)");

                // A null conversion is treated as having no room to abandon and completes without
                // an error.
                final PvpRoom pvpRoom = room.g(PvpRoom.class);
                if (pvpRoom!=null) {
                    boolean isBelongsToTeam1 = false;
                    boolean isBelongsToTeam2 = false;
                    // Index of our combatant in whichever team matched; it stays -1 when we are in
                    // neither team.
                    int teamPlayerIndex = -1;
                    // Set when our entry is already marked as abandoned.
                    boolean canAbandon = false;

                    // The teamPlayerIndex < 0 condition stops the scan after the first match, so a
                    // matching entry that is not yet abandoned ends the loop just as the break
                    // does.
                    for (int i = 0; teamPlayerIndex < 0 && i < pvpRoom.getTeam1().size(); ++i) {
                        final Combatant P = pvpRoom.getTeam1().get(i);
                        if (((String) this.task.target).equals(P.getOwnerAccId()) && ((String) this.task.characterId).equals(P.getCharacterId())) {
                            isBelongsToTeam1 = true;
                            this.task.log(pvpRoom.getDocumentId() + " -> Team 1 condition met -> owner_acc_id and owner_character_id matched! We are in team 1.");

                            if (P.isAbandoned()) {
                                canAbandon = true;
                                teamPlayerIndex = i;
                                break;
                            }

                            teamPlayerIndex = i;
                        } else {
                            this.task.log(pvpRoom.getDocumentId() + " -> checking condition in team 1 -> owner_acc_id and owner_character_id not matched... accId: " + (String) this.task.target + " != " + P.getOwnerAccId() + ", " + "charId: " + (String) this.task.characterId + " != " + P.getCharacterId());
                        }
                    }

                    // Team 2 is scanned even after a team 1 match; its first match stops the loop
                    // through either break.
                    for (int i = 0; i < pvpRoom.getTeam2().size(); ++i) {
                        final Combatant P = pvpRoom.getTeam2().get(i);
                        if (((String) this.task.target).equals(P.getOwnerAccId()) && ((String) this.task.characterId).equals(P.getCharacterId())) {
                            this.task.log(pvpRoom.getDocumentId() + " -> Team 2 condition met -> owner_acc_id and owner_character_id matched! We are in team 2.");
                            isBelongsToTeam2 = true;

                            if (P.isAbandoned()) {
                                canAbandon = true;
                                teamPlayerIndex = i;
                                break;
                            }

                            teamPlayerIndex = i;
                            break;
                        } else {
                            this.task.log(pvpRoom.getDocumentId() + " -> checking condition in team 2 -> owner_acc_id and owner_character_id not matched... accId: " + (String) this.task.target + " != " + P.getOwnerAccId() + ", " + "charId: " + (String) this.task.characterId + " != " + P.getCharacterId());
                        }
                    }

                    // If our entry is already abandoned, nothing is written and the task completes.
                    if (canAbandon) {
                        this.task.log("Found a room " + pvpRoom.getDocumentId() + " but is already abandoned by by us. (It is uncertain whether others are still playing, we don't need that information here.)");
                        this.callback.onComplete();
                    } else {
                        this.task.log("Abandoning room: " + pvpRoom.getDocumentId());
                        this.task.log("Starting abandoning sub-task with playerIndex: " + teamPlayerIndex + " and room: " + pvpRoom);
                        if (!isBelongsToTeam1 && !isBelongsToTeam2) {
                            // Being in neither team is a broken state, so it reports an error instead of
                            // writing the room back.
                            this.callback.onError("Player " + (String) this.task.characterId + " was not found in any of the teams during abandonment in this room: " + pvpRoom);
                            this.callback.setLoading(false);
                        } else {
                            // Only our entry in the local copy is changed; the rest of the room
                            // goes back as it was read.
                            final FirebaseFirestore firestore = FirebaseFirestore.d();
                            final String documentId = pvpRoom.getDocumentId();
                            if (isBelongsToTeam1) {
                                pvpRoom.getTeam1().get(teamPlayerIndex).setAbandoned(true);
                            } else if (isBelongsToTeam2) {
                                pvpRoom.getTeam2().get(teamPlayerIndex).setAbandoned(true);
                            }

                            // The whole room is written back to its own document. On success, the
                            // new mode 2 listener reaches the default branch; failures of this
                            // write go to ErrorHandler instead of onFailure here.
                            firestore.a((String)this.task.collectionName).d(documentId).g(pvpRoom, d0_2.d).addOnSuccessListener(new AbandonRoomListener(this.task, this.callback, 2)).addOnFailureListener(new ErrorHandler(this.task, 26));
                        }
                    }
                } else {
                    this.task.log("Calling onSuccess() with null, because we don't have an ongoing room or so we cannot abandon it.");
                    this.callback.onComplete();
                }
                break;
            }

            // Reached by the listener created for the write; the Void result carries nothing, so
            // it only logs and completes.
            default: {
                final Void unused = (Void) o;
                this.task.log("Room is abandoned.");
                this.callback.onComplete();
                break;
            }
        }

    }
}
