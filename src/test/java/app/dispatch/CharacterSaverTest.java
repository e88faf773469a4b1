/*
 * Checks that CharacterSaver writes a Player into the Firestore instance under
 * users/account-1/characters/character-1. The first test reads that document back and turns it
 * into a Player again with FirestoreRequest.toEntities. The second test follows the callback's
 * loading flag across the save. The save finishes only once the main looper is drained, so each
 * test idles the looper before checking what the save left behind.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.callbacks.ResultCallback;
import app.callbacks2.FirestoreRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CharacterSaverTest {

    @Test
    public void savedCharacterLoadsBackFromItsDocument() {
        Player player = new Player();
        player.setName("Arlen");
        player.setDocumentId("character-1");
        // A one-element array lets the anonymous callback store a value that the test reads
        // afterwards; it stays null unless onError is called.
        final String[] error = {null};
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onError(String message) {
                error[0] = message;
            }
        };

        new CharacterSaver("users", "account-1", player).save(callback);
        // Runs the queued main-looper tasks so the write and its callbacks have finished before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(error[0]);
        // The document path expected from the saver: the collection, the account's document, its
        // "characters" subcollection, then the player's document id.
        DocumentSnapshot stored = FirebaseFirestore.getInstance().collection("users")
                .document("account-1").collection("characters").document("character-1").get().getResult();
        assertTrue(stored.exists());
        ArrayList<DocumentSnapshot> documents = new ArrayList<>();
        documents.add(stored);
        // toEntities converts a list of snapshots, so the one stored snapshot is wrapped in a list
        // and the single result is the reloaded Player.
        Player loaded = (Player) FirestoreRequest.toEntities(null, documents).get(0);
        assertEquals("Arlen", loaded.getName());
        assertEquals("character-1", loaded.getDocumentId());
        // A fresh Player saved once must come back with save iteration 1.
        assertEquals(1, loaded.getSaveIteration());
        assertEquals(player.getLevel(), loaded.getLevel());
    }

    @Test
    public void loadingEndsOnceTheSaveIsWritten() {
        Player player = new Player();
        player.setName("Arlen");
        player.setDocumentId("character-1");
        final boolean[] loading = {false};
        ResultCallback callback = new ResultCallback() {
            @Override
            public void setLoading(boolean shown) {
                loading[0] = shown;
            }
        };

        new CharacterSaver("users", "account-1", player).save(callback);
        // Loading is shown at once, before the looper has run any of the save's work.
        assertTrue(loading[0]);
        shadowOf(Looper.getMainLooper()).idle();

        // Loading is cleared only after the write's completion has run on the main looper.
        assertFalse(loading[0]);
    }
}
