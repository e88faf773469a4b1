package app.callbacks2;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;

import util.Skills;

/**
 * Takes a tyrant's record read by TyrantRequests: a stored record is kept in TyrantRecords and
 * handed to the callback; with none stored yet, the tyrant is spawned (its first record written)
 * and the callback hears of it from there.
 */
public final class TyrantRecordCallback implements OnSuccessListener<DocumentSnapshot>, OnFailureListener {
    public final String key;
    public final int regionIndex;
    public final Combatant tyrant;
    public final app.callbacks.ResultCallback callback;

    public TyrantRecordCallback(String key, int regionIndex, Combatant tyrant, app.callbacks.ResultCallback callback) {
        this.key = key;
        this.regionIndex = regionIndex;
        this.tyrant = tyrant;
        this.callback = callback;
    }

    @Override
    public void onSuccess(DocumentSnapshot snapshot) {
        // toObject runs only for an existing document; a missing document, or one that maps to
        // null, counts as no record.
        Tyrant record = snapshot.exists() ? snapshot.toObject(Tyrant.class) : null;
        if (record == null) {
            // The tyrant has no record yet, so it is spawned; saveTyrantRecord reports to the
            // callback, so nothing more happens here.
            Skills.saveTyrantRecord(key, regionIndex, tyrant, null, callback);
            return;
        }
        // Cached before the callback runs, so anything the callback starts finds the record in
        // TyrantRecords.
        TyrantRecords.put(record);
        callback.onResult(record);
    }

    @Override
    public void onFailure(Exception e) {
        callback.onError(e.getMessage());
    }
}
