/*
 * Builds and sends one Firestore request for a character, chosen by an integer mode fixed at
 * construction. The execute method switches on the mode. Mode 0 reads from the server, mode 1
 * shows loading and uses the default source, and mode 2 reads from the cache. Every other mode
 * merges a server "last_signed_in" timestamp into a document. The constructors decide which string
 * argument lands in which field, so the field names do not describe their contents in every mode.
 */
package app.core;

import android.content.Context;

import app.util.AppHelpers;

import app.duels.DispatchTask;

import app.dispatch.DocumentWriteListener;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;

import pvp.clone.ResultListener;

import app.callbacks.ResultCallback;

import com.google.firebase.firestore.FieldValue;
import app.store.FirestoreSource;
import com.google.firebase.firestore.SetOptions;

import session.FirestoreSession;

public final class CharacterStore {

    /**
     * Set to 0 by the Context constructor and to 4 by the two-string constructor, and set freely
     * by the four-argument one. Only 0, 1 and 2 have their own case in execute.
     */
    public final int mode;
    public static FirestoreSession sharedFirestore;

    public final String matchHistoryCollection;

    public final String userId;

    public final String characterId;

    public CharacterStore(Context context, String userId, String characterId) {
        mode = 0;
        this.userId = userId;
        this.characterId = characterId;
        // The collection name is the fixed prefix with the app signature hash appended.
        this.matchHistoryCollection = "release_match_history_".concat(AppHelpers.getSignatureHash(context));
    }

    /**
     * For example, mode 2 called with (a, b, c) stores userId=b, characterId=c and
     * matchHistoryCollection=a. Mode 3 called with (a, b, c) stores userId=a, characterId=c and
     * matchHistoryCollection=b.
     */
    public CharacterStore(int mode, String userId, String characterId, String matchHistoryCollection) {
        this.mode = mode;

        // Modes 2 and 3 take their string arguments in a different order.
        if (mode != 2) {
            if (mode != 3) {
                this.userId = userId;
                this.characterId = characterId;
                this.matchHistoryCollection = matchHistoryCollection;
            } else {
                this.userId = userId;
                this.characterId = matchHistoryCollection;
                this.matchHistoryCollection = characterId;
            }
        } else {
            this.userId = characterId;
            this.characterId = matchHistoryCollection;
            this.matchHistoryCollection = userId;
        }
    }

    public CharacterStore(String matchHistoryColletion, String characterName) {
        mode = 4;
        // The default branch of execute never reads userId, so this fixed label only fills the
        // field.
        this.userId = "DBHelper_CreateCharacter";
        this.characterId = characterName;
        this.matchHistoryCollection = matchHistoryColletion;
    }

    /**
     * The view receives the outcome asynchronously through the listeners attached here. Only modes
     * 1 and default call setLoading(true) before the request starts.
     */
    public final void execute(ResultCallback view) {
        switch (mode) {
            case 0: {
                // SERVER skips the local cache, so this read fails when there is no network
                // instead of returning cached data.
                FirestoreSource source = FirestoreSource.SERVER;

                FirebaseFirestore.getInstance()
                        .a(matchHistoryCollection)
                        .d(userId)
                        .c("characters")
                        .d(characterId)
                        .e(source)
                        .addOnSuccessListener(new ResultListener(view, 3))
                        .addOnFailureListener(new DispatchTask(this, view, 29));
                return;
            }
            case 1: {
                view.setLoading(true);
                FirebaseFirestore.getInstance()
                        .a(userId)
                        .d(characterId)
                        .c("characters")
                        .d(matchHistoryCollection)
                        .e(FirestoreSource.DEFAULT)
                        .addOnSuccessListener(new ResultListener(view, 5))
                        .addOnFailureListener(new SwitchingHandler(1, this, view));
                return;
            }
            case 2: {
                // CACHE reads only local data. The same ValueFetchListener type handles both
                // success and failure.
                FirestoreSource source = FirestoreSource.CACHE;

                FirebaseFirestore.getInstance()
                        .a(matchHistoryCollection)
                        .d(userId)
                        .e(source)
                        .addOnSuccessListener(new ValueFetchListener(this, view))
                        .addOnFailureListener(new ValueFetchListener(this, view));
                return;
            }
            // Reached for mode 3, for mode 4 from the two-string constructor, and for any other
            // value.
            default: {
                view.setLoading(true);

                FirebaseFirestore firestore = FirebaseFirestore.getInstance();

                HashMap<String, Object> map = new HashMap<>();
                map.put(
                        "last_signed_in",
                        FieldValue.serverTimestamp());

                firestore
                        .a(matchHistoryCollection)
                        .d(characterId)
                        .g(map, SetOptions.MERGE)
                        .addOnSuccessListener(new DocumentWriteListener(this, view))
                        .addOnFailureListener(new DocumentWriteListener(this, view));

                return;
            }
        }
    }

}
