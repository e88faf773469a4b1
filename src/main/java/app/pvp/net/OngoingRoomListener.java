/*
 * Scans a Firestore query result for a room where our account and character appear. It then checks
 * that room for reasons it can no longer be played: a whole team abandoned or dead, or our own
 * combatant dead or abandoned. The first matching room with no such problem goes to the callback's
 * onResult; otherwise onResult gets null. The PvpTaskHolder supplies the account id through extra,
 * the character id through callback, and the log. Loading is switched off after both success and
 * failure.
 */
package app.pvp.net;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRoom;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callbacks.ResultCallback;

import ua.b0_2;
import ua.h_2;

/**
 * Looks through the queried rooms for the one we are playing in and checks whether it is still usable.
 */
public final class OngoingRoomListener implements OnFailureListener, OnSuccessListener {
    public final PvpTaskHolder task;
    public final ResultCallback callback;

    public OngoingRoomListener(final PvpTaskHolder task, final ResultCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void onFailure(final Exception e) {
        e.printStackTrace();
        // The stack trace is printed before error 777 is reported and loading is stopped.
        final String error = "Error 777 - "+e.getLocalizedMessage();
        this.callback.onError(error);
        this.callback.setLoading(false);
    }

    @Override
    public void onSuccess(final Object o) {
        PvpRoom ourCurrentRoom = null;
        // Holds the problem list of the last room examined; only its size decides between success
        // and null at the end.
        List<Object> errors = new ArrayList<>();
        // The result is iterated document by document in query order.
        Iterator documents = ((b0_2) o).iterator();

        while (documents.hasNext()) {
            final h_2 queryDocumentSnapshot = (h_2) documents.next();
            List<Object> customErrors = new ArrayList<>();
            final PvpRoom room = queryDocumentSnapshot.g(PvpRoom.class);
            this.task.log("Searching for our ongoing room, is this it? " + queryDocumentSnapshot.e() + " -> " + room);

            // Reset for each document so that a match from an earlier, rejected room does not
            // carry over.
            ourCurrentRoom = null;
            for (Combatant P : room.getTeam1()) {
                // A member matches only when both the account id and the character id equal ours.
                if (((String)this.task.extra).equals(P.getOwnerAccId()) && ((String)this.task.callback).equals(P.getCharacterId())) {
                    this.task.log("Condition met -> owner_acc_id and owner_character_id matched! We are in team 1.");
                    ourCurrentRoom = room;
                    break;
                }

                this.task.log("Checking condition in team 1 -> owner_acc_id and owner_character_id not matched... accId: " + (String)this.task.extra + " != " + P.getOwnerAccId() + ", " + "charId: " + (String)this.task.callback + " != " + P.getCharacterId());
            }

            if (ourCurrentRoom == null) {
                // The empty check only changes the log; iterating an empty team would find nothing
                // either way.
                if (room.getTeam2().size() != 0) {
                    for (Combatant P : room.getTeam2()) {
                        if (((String)this.task.extra).equals(P.getOwnerAccId()) && ((String)this.task.callback).equals(P.getCharacterId())) {
                            this.task.log("Condition met -> owner_acc_id and owner_character_id matched! We are in team 2.");
                            ourCurrentRoom = room;
                            break;
                        }

                        this.task.log("Checking condition in team 2 -> owner_acc_id and owner_character_id not matched... accId: " + (String)this.task.extra + " != " + P.getOwnerAccId() + ", " + "charId: " + (String)this.task.callback + " != " + P.getCharacterId());
                    }
                } else {
                    this.task.log("Team 2 was empty, so we wasn't in team 2 for sure.");
                }
            }

            if (ourCurrentRoom != null) {
                this.task.log("Found a room, let's if it is abandoned or too old or are we dead?");
                // The team 1 flags start true. The team 2 flags start true only when team 2 has
                // members, so an empty team 2 adds no errors.
                boolean team1AbandonedByEveryone = true;
                // With an empty team 1, both team 1 flags stay true and each adds an error.
                boolean team1AllDead = true;
                boolean weAreDead = false;
                boolean weJustAbandoned = false;

                // Our own entry is recognised here by character id alone, unlike the match above,
                // which also needs the account id.
                for (Combatant P : room.getTeam1()) {
                    if (!P.isAbandoned()) {
                        team1AbandonedByEveryone = false;
                    }
                    if (P.getCharacterId().equals(this.task.callback)) {
                        if (P.isAbandoned()) {
                            weJustAbandoned = true;
                        }
                        if (P.isDead()) {
                            weAreDead = true;
                        }
                    }
                    if (!P.isDead()) {
                        team1AllDead = false;
                    }
                }

                // Example: a team 2 with one dead member gives team2AllDead true and an error; an
                // empty team 2 gives false for both flags.
                boolean team2AbandonedByEveryone = room.getTeam2().size() != 0;
                boolean team2AllDead = room.getTeam2().size() != 0;

                for (Combatant P : room.getTeam2()) {
                    if (!P.isAbandoned()) {
                        team2AbandonedByEveryone = false;
                    }
                    if (P.getCharacterId().equals(this.task.callback)) {
                        if (P.isAbandoned()) {
                            weJustAbandoned = true;
                        }
                        if (P.isDead()) {
                            weAreDead = true;
                        }
                    }
                    if (!P.isDead()) {
                        team2AllDead = false;
                    }
                }

                if (team1AbandonedByEveryone) {
                    final String err = "Everybody abandoned the room from team 1." + queryDocumentSnapshot.e() + " -> " + ourCurrentRoom;
                    customErrors.add(err);
                    this.task.log("Everybody abandoned the room from team 1 =>" + queryDocumentSnapshot.e() + " -> " + ourCurrentRoom);
                }

                if (team2AbandonedByEveryone) {
                    final String err = "Everybody abandoned the room from team 2." + queryDocumentSnapshot.e() + " -> " + ourCurrentRoom;
                    customErrors.add(err);
                    this.task.log("Everybody abandoned the room from team 2 =>" + queryDocumentSnapshot.e() + " -> " + ourCurrentRoom);
                }

                if (room.getTeam2().size() == 0) {
                    this.task.log("There was no team 2, it is empty.");
                }

                if (team1AllDead) {
                    final String err = "Everybody is dead in team 1.";
                    customErrors.add(err);
                    this.task.log(err);
                }

                if (team2AllDead) {
                    final String err = "Everybody is dead in team 2.";
                    customErrors.add(err);
                    this.task.log(err);
                }

                // Being dead and having abandoned the room each add their own error, so one room
                // can collect several.
                if (weAreDead) {
                    final String err = "We are already dead in this room.";
                    customErrors.add(err);
                    this.task.log("We are already dead in this room " + queryDocumentSnapshot.e() + ", can't join.");
                }

                if (weJustAbandoned) {
                    final String err = "Room was abandoned by us before.";
                    customErrors.add(err);
                    this.task.log("Room " + queryDocumentSnapshot.e() + " was abandoned by us before.");
                }

                // A room with no problems ends the search at once, leaving errors empty and
                // ourCurrentRoom set.
                if (customErrors.size() <= 0) {
                    errors = customErrors;
                    break;
                }

                this.task.log("There was some problems with this room: " + customErrors);
                this.task.log("So we are keep on searching...");
            } else {
                this.task.log("Keep searching for ongoing room...");
            }

            // For a rejected room or one we are not in, errors takes that room's list, so after
            // the loop it reflects only the last document.
            errors = customErrors;
        }

        // Example: room A (ours, with everyone in team 2 dead) followed by room B (not ours) ends
        // with empty errors and ourCurrentRoom null, so the result is null without the problem
        // log. If A comes last instead, the problem branch logs A's id.
        if (errors.size() == 0) {
            if (ourCurrentRoom != null) {
                this.task.log("Calling onSuccess() with our room as a parameter after searched and found it. " + ourCurrentRoom.getDocumentId());
                this.callback.onResult(ourCurrentRoom);
            }else{
                this.task.log("Calling onSuccess() with null because we didn't find a room.");
                this.callback.onResult(null);
            }
        } else {
            // Errors are only added for a room we are in, so ourCurrentRoom is set whenever this
            // branch runs.
            this.task.log("Calling onSuccess() with null. Problem(s) with the room " + ourCurrentRoom.getDocumentId() + ", " + errors);
            this.callback.onResult(null);
        }

        // Loading is cleared after every outcome, including the null results.
        this.callback.setLoading(false);
    }
}
