/*
 * Starts loading a character's adventure or enemy records from Firestore: recordType 0 reads
 * adventure records and any other value reads enemy records. The collection id is the character
 * name in lower case with spaces turned into underscores, so 'Iron Knight' becomes
 * 'iron_knight_adventure_records_collection'. Success goes to a DispatchTask holding the wanted
 * callback, and failure goes to an ErrorHandler holding this loader.
 */
package app.callbacks2;

import android.util.Log;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.google.firebase.firestore.FirebaseFirestore;

import app.duels.DispatchTask;
import app.errors.ErrorHandler;
import app.store.FirestoreSource;

public final class RecordLoader {
    public final int recordType;
    public final String userId;
    public final String characterName;
    /**
     * Kept for the listeners that receive this loader; loadRecords itself never reads it.
     */
    public final Player entity;

    public RecordLoader(String userId, String characterName, Player entity, int recordType) {
        this.recordType = recordType;
        this.userId = userId;
        this.characterName = characterName;
        this.entity = entity;
    }

    public final void loadRecords(app.callbacks.ResultCallback wanted) {
        switch (recordType) {
            case 0:
                String recordsId = characterName.toLowerCase().replace(" ", "_") + "_adventure_records_collection";
                FirebaseFirestore.getInstance().collection(userId).document("adventure_records")
                        .collection(recordsId).get(FirestoreSource.DEFAULT).addOnSuccessListener(new DispatchTask( this, wanted, 16)).addOnFailureListener(new ErrorHandler(this,21));
                break;
            default:
                Log.i("ENEMY_RECORD_", "loading enemy record if there is any");
                String recordsId2 = characterName.toLowerCase().replace(" ", "_") + "_enemy_records_collection";
                FirebaseFirestore.getInstance().collection(userId).document("enemy_records")
                        .collection(recordsId2).get(FirestoreSource.DEFAULT).addOnSuccessListener(new DispatchTask( this, wanted, 17)).addOnFailureListener(new ErrorHandler(this, 22));
                break;
        }
    }
}
