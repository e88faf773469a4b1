/*
 * Holds the arguments of one PvP room step and, when started, issues a single Firestore read whose
 * outcome goes to a listener that carries the step on and reports through the callback. The
 * constructor used fixes the kind, and the shared fields mean different things per kind, so start
 * casts them according to the kind.
 */
package state;

import android.util.Log;

import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRoom;

import app.callbacks.ResultCallback;
import app.pvp.net.AbandonRoomListener;
import app.pvp.net.JoinRoomListener;
import app.store.FirestoreSource;
import pvp.clone.CloneSelectionListener;

/**
 * One PvP room step, started with start (or execute):
 * - abandon (collection, account id, character id, player, room id): reads the room and marks the
 *   player's entry in it as abandoned (AbandonRoomListener); target holds the account id;
 * - join (collection, character id, room id, combatant, room): adds the combatant to the room's
 *   team 2 (JoinRoomListener); target holds the room;
 * - clone pick (activity, clone collection, account id, character id, combatant, player): reads
 *   the clones and picks an opponent (CloneSelectionListener).
 */
public final class RoomTaskState {

    public static final int ABANDON = 0;
    public static final int JOIN = 1;
    public static final int PICK_CLONE = 2;

    /**
     * Chooses the branch in start; the constructor that sets it also decides which of the fields
     * below stay null.
     */
    public final int kind;
    public final Object collectionName;
    public final Object characterId;
    public final Object roomId;
    /**
     * Holds the account id for abandon and clone pick, but the PvpRoom for join.
     */
    public final Object target;
    public final Object combatant;
    public final Object player;
    /**
     * Set only for the clone pick and null for the other kinds.
     */
    public final Object context;

    public RoomTaskState(String collectionName, String accountId, String characterId, Player player, String roomId) {
        this.kind = ABANDON;
        this.collectionName = collectionName;
        this.target = accountId;
        this.characterId = characterId;
        this.player = player;
        this.combatant = null;
        this.roomId = roomId;
        this.context = null;
    }

    public RoomTaskState(String collectionName, String characterId, String roomId, Combatant combatant, PvpRoom room) {
        this.kind = JOIN;
        this.collectionName = collectionName;
        this.characterId = characterId;
        this.roomId = roomId;
        this.combatant = combatant;
        this.target = room;
        this.player = null;
        this.context = null;
    }

    public RoomTaskState(Object context, String collectionName, String accountId, String characterId, Combatant combatant, Player player) {
        this.kind = PICK_CLONE;
        this.context = context;
        this.collectionName = collectionName;
        this.target = accountId;
        this.characterId = characterId;
        this.combatant = combatant;
        this.player = player;
        this.roomId = null;
    }

    /**
     * The tag includes the collection name, so the log lines of each collection can be told apart,
     * for example PVP_LOGIC_ROOM_rooms for a collection named rooms.
     */
    public final void log(String message) {
        Log.i("PVP_LOGIC_ROOM_" + collectionName, message);
    }

    public final void execute(ResultCallback callback) {
        start(callback);
    }

    public final void start(ResultCallback callback) {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        switch (kind) {
            case ABANDON: {
                log("Abandoning room " + roomId);
                // One listener object serves both success and failure.
                AbandonRoomListener listener = new AbandonRoomListener(this, callback, 1);
                // Reads the room with FirestoreSource.SERVER, while the clone pick reads with
                // DEFAULT.
                firestore.collection((String) collectionName).document((String) roomId).get(FirestoreSource.SERVER)
                        .addOnSuccessListener(listener)
                        .addOnFailureListener(listener);
                return;
            }
            case JOIN: {
                // Join takes the document id from the PvpRoom in target, not from roomId, which
                // this constructor also sets.
                log("Joining room " + ((PvpRoom) target).getDocumentId());
                // The success and failure listeners differ only in their last argument: 1 on
                // success, 0 on failure.
                firestore.collection((String) collectionName).document(((PvpRoom) target).getDocumentId())
                        .get(FirestoreSource.SERVER)
                        .addOnSuccessListener(new JoinRoomListener(this, callback, 1))
                        .addOnFailureListener(new JoinRoomListener(this, callback, 0));
                return;
            }
            // The constructors set only ABANDON, JOIN or PICK_CLONE, so this branch runs only for
            // PICK_CLONE.
            default: {
                log("Looking for a clone in " + collectionName);
                // Reads the whole collection rather than one document; a failure goes straight to
                // the callback as the exception's localized message.
                firestore.collection((String) collectionName).get(FirestoreSource.DEFAULT)
                        .addOnSuccessListener(new CloneSelectionListener(this, callback))
                        .addOnFailureListener(e -> callback.onError(e.getLocalizedMessage()));
            }
        }
    }
}
