package app.duels;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpRoom;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.DamageRecord;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;
import com.sollaro.duels.rpg.pvp.arena.model.util.AdventureRecord;
import com.sollaro.duels.rpg.pvp.arena.model.util.EnemyRecord;

import app.callbacks.ResultCallback;
import app.callbacks2.RecordLoader;
import app.combat.ui.CloneFightCallback;
import app.pvp.net.DeleteRoomListener;
import app.store.Document;
import app.store.QueryResult;

/**
 * One task class for several Firestore steps; mode picks the step, and source and target hold
 * what that step works on:
 * 16/17: a character's adventure (16) or enemy (17) records were read; the record of the loader's
 *        player goes to the callback, or null when there is none.
 * 18: reading a global variable failed. 23: a tyrant's damage record was saved. 24: a record
 *        log was written. 25: deletes a PvP room (source = its collection, target = the room).
 * 26/27: writing a PvP room failed. 28: a user document was read; its "ads_turned_off" flag is the
 *        result. 29: reading a character's match history failed.
 * The one-string constructor is a plain SQL query for the room database.
 */
public final class DispatchTask implements OnSuccessListener, OnFailureListener {

    public final int mode;
    public final Object source;
    public final Object target;
    public final String query;

    public DispatchTask(Object source, Object target, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
        this.query = null;
    }

    /**
     * Same as the other constructor, with mode first.
     */
    public DispatchTask(int mode, Object source, Object target) {
        this(source, target, mode);
    }

    /**
     * A query-only task has mode 0: onSuccess does nothing, and onFailure only prints the failure.
     */
    public DispatchTask(String query) {
        this.mode = 0;
        this.source = null;
        this.target = null;
        this.query = query;
    }

    public final String getSql() {
        return query;
    }

    /** Mode 25: deletes the room document; callback may be null when nobody waits. */
    public final void deleteRoom(CloneFightCallback callback) {
        // Only valid in mode 25: target must be a PvpRoom and source the collection name.
        PvpRoom room = (PvpRoom) target;
        // One listener takes both the success and the failure of the delete.
        DeleteRoomListener listener = new DeleteRoomListener(this, callback);
        FirebaseFirestore.getInstance().collection((String) source).document(room.getDocumentId()).delete()
                .addOnSuccessListener(listener)
                .addOnFailureListener(listener);
    }

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 16:
            case 17: {
                RecordLoader loader = (RecordLoader) source;
                ResultCallback callback = (ResultCallback) target;
                String playerId = loader.entity.getDocumentId();
                // Only the first document whose playerId matches goes to the callback; the rest
                // are not read.
                for (Document document : ((QueryResult) result).getDocuments()) {
                    Object record;
                    String owner;
                    if (mode == 16) {
                        AdventureRecord adventureRecord = document.toObject(AdventureRecord.class);
                        record = adventureRecord;
                        owner = adventureRecord.getPlayerId();
                    } else {
                        EnemyRecord enemyRecord = document.toObject(EnemyRecord.class);
                        record = enemyRecord;
                        owner = enemyRecord.getPlayerId();
                    }
                    // A record with a null playerId never matches.
                    if (owner != null && owner.equals(playerId)) {
                        callback.onResult(record);
                        return;
                    }
                }
                // With no match, the callback gets a null array, not an array holding null.
                callback.onResult((Object[]) null);
                return;
            }
            case 23: {
                DamageRecord record = (DamageRecord) source;
                // Saving a damage record is only logged, and nobody is told.
                Log.i("TYRANT_", "Damage record saved for tyrant " + ((Tyrant) target).getDocumentId() + ": " + record);
                return;
            }
            case 24: {
                // The log's callback hears success with an empty result array.
                Log.i("DISCORD_LOG_", "Log saved: " + source);
                ((ResultCallback) target).onSuccess(new Object[0]);
                return;
            }
            case 28: {
                Document document = (Document) result;
                // A missing document or a missing flag counts as ads on.
                Boolean adsTurnedOff = document.exists() ? document.getBoolean("ads_turned_off") : null;
                ((ResultCallback) target).onResult(adsTurnedOff != null && adsTurnedOff);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Every failure is printed first, whatever the mode.
        e.printStackTrace();
        switch (mode) {
            case 16:
            case 17:
                ((ResultCallback) target).onError(e.getLocalizedMessage());
                return;
            case 18:
            case 29: {
                ResultCallback callback = (ResultCallback) target;
                // Loading is turned off before the error is reported.
                callback.setLoading(false);
                callback.onError(e.getLocalizedMessage());
                return;
            }
            default:
                // Other modes report only if target is a ResultCallback; otherwise the failure is
                // only printed.
                if (target instanceof ResultCallback) {
                    ((ResultCallback) target).onError(e.getLocalizedMessage());
                }
        }
    }
}
