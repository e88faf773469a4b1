package app.dispatch;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Date;

import app.callbacks2.ListenerHub;

import com.google.firebase.firestore.SetOptions;

import app.callbacks.ResultCallback;

import app.core.SwitchingHandler;

/**
 * Saves a character document to Firestore.
 */
public final class CharacterSaver {

    public final Player entity;
    public final String userId;
    public final String usersCollection;
    // Taken when the saver is created and stored as the character's last save date.
    public long lastSaveTime;

    public CharacterSaver(String usersCollection, String userId, Player entity) {
        this.userId = userId;
        this.entity = entity;
        this.usersCollection = usersCollection;
        if (entity != null) {
            this.lastSaveTime = new Date().getTime();
            entity.getSaveIteration();
        }
    }

    /**
     * Does nothing when there is no character, so the callback is never told loading started or
     * finished.
     */
    public void save(ResultCallback callback) {
        if (this.entity == null) {
            return;
        }

        this.entity.getSaveStateLog();

        // Each save bumps the iteration by one; repeated calls on the same saver keep incrementing
        // but reuse the same lastSaveTime.
        int nextIteration = this.entity.getSaveIteration() + 1;
        this.entity.setSaveIteration(nextIteration);
        this.entity.setLastSaveDate(this.lastSaveTime);

        this.entity.getSaveStateLog();

        // Set before the write is issued; success and cancel clear it here, and the failure path
        // receives the callback directly.
        callback.setLoading(true);

        // Path is users/{userId}/characters/{documentId}; the character object itself is the
        // written document.
        FirebaseFirestore.d().a(usersCollection).d(userId).c("characters").d(this.entity.getDocumentId()).g(this.entity, SetOptions.DEFAULT)
                .addOnSuccessListener(new MultiHandler(this, 1))
                .addOnSuccessListener(unused -> callback.setLoading(false))
                .addOnCanceledListener(new ListenerHub(this, 6))
                .addOnCanceledListener(() -> callback.setLoading(false))
                .addOnFailureListener(new app.core.SwitchingHandler(4, this, callback));
    }
}
