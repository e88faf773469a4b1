/*
 * Starts one of two arena operations against a Firestore room collection. One is a search for an
 * open room, handed to SearchRoomListener. The other is a room task run through PvpTaskHolder with
 * a TaskCallback. The constructor fixes the type and log tag once, and run picks the path from
 * taskType.
 */
package app.pvp.net;

import android.util.Log;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.google.firebase.firestore.FirebaseFirestore;

import app.flow.TaskCallback;

import app.callbacks.ResultCallback;

import ua.f0_2;

public final class ArenaTask {
    public final int taskType;
    public final String logTag;
    public final String action;
    public final String characterId;
    public final String roomId;
    public final Combatant player;
    public final String collectionName;

    /**
     * @param collectionName name of the Firestore collection holding the rooms
     * @param taskType 0 searches for an open room, any other value starts the room task
     */
    public ArenaTask(final String collectionName, final String characterId, final String roomId, final Combatant player, final int taskType) {
        this.taskType = taskType;
        // Only the log tag and the action differ between the branches; type 1 gets the SEARCH tag
        // and every other type gets the ROOM tag.
        if (this.taskType == 1) {
            this.logTag = "SEARCH";
            this.action = "CREATE_ROOM";
            this.characterId = characterId;
            this.roomId = roomId;
            this.player = player;
            this.collectionName = collectionName;
        } else {
            this.logTag = "ROOM";
            this.action = "DELETE";
            this.characterId = characterId;
            this.roomId = roomId;
            this.player = player;
            this.collectionName = collectionName;
        }
    }

    public static void logStart(final String msg, final String tag) {
        Log.i("PVP_LOGIC_START_" + tag, msg.toString());
    }

    public void run(final ResultCallback callback) {
        switch (this.taskType) {
            case 0: {
                this.logSearch("========== SEARCH ROOM TASK ============");
                // The whole collection is read with the f0_2.SERVER source; one SearchRoomListener
                // takes the success and a second one takes the failure. This path does not touch
                // the loading flag.
                FirebaseFirestore.d().a(this.collectionName).a(f0_2.SERVER).addOnSuccessListener(new SearchRoomListener(this, callback)).addOnFailureListener(new SearchRoomListener(this, callback));
                break;
            }
            default: {
                logStart("========== STARTING TASK ============", this.logTag);
                callback.setLoading(true);
                // Loading is switched on before the holder runs, unlike the search path.
                new PvpTaskHolder(this.collectionName, this.characterId, this.roomId, this.player).runTask(new TaskCallback(1, this, callback));
            }
        }

    }

    /**
     * The log tag is PVP_LOGIC_SEARCH_ followed by the tag chosen in the constructor.
     */
    public void logSearch(final String msg) {
        Log.i("PVP_LOGIC_SEARCH_" + this.logTag, msg.toString());
    }

}
