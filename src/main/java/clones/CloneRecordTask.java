package clones;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpMatch;

import app.callbacks.ResultCallback;

/**
 * Reads a clone's stored document again from the server (collection = the clone key of its level,
 * document = the clone's id), so its match history can be updated: the callback gets the stored
 * PvpMatch, or a null result when the clone's document is gone.
 */
public final class CloneRecordTask {
    public final String collection;
    public final PvpMatch clone;
    public final int kind;

    public CloneRecordTask(String collection, PvpMatch clone, int kind) {
        this.collection = collection;
        this.clone = clone;
        this.kind = kind;
    }

    public void execute(ResultCallback callback) {
        // Source.SERVER skips the local cache, so the callback sees the match as stored now. When
        // the server cannot be reached, the read fails and goes to onError.
        FirebaseFirestore.getInstance().collection(collection).document(clone.getDocumentId())
                .get(Source.SERVER)
                .addOnSuccessListener((DocumentSnapshot snapshot) -> {
                    if (snapshot.exists()) {
                        callback.onResult(snapshot.toObject(PvpMatch.class));
                    } else {
                        // A missing document is reported as a null result, not as an error.
                        callback.onResult((Object[]) null);
                    }
                })
                .addOnFailureListener(e -> callback.onError(e.getMessage()));
    }
}
