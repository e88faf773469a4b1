package app.requests;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import app.callbacks2.TyrantRecordCallback;

/** Reads a tyrant's record from the server: one document per tyrant name under the key. */
public final class TyrantRequests {

    private TyrantRequests() {
    }

    public static void loadTyrantRecord(String key, int regionIndex, Combatant tyrant, TyrantRecordCallback callback) {
        // Source.SERVER bypasses the local cache, so an offline read fails and reaches the
        // callback as its failure listener. The tyrant's name is the document id.
        FirebaseFirestore.getInstance().collection(key).document("tyrant_records")
                .collection("tyrant_records_collection").document(tyrant.getName())
                .get(Source.SERVER).addOnSuccessListener(callback).addOnFailureListener(callback);
    }
}
