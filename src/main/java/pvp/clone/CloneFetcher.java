/*
 * Runs one Firestore request about a known clone in the collection named by collectionName, and
 * mode decides which request. Mode 0 builds a chain from the clone's document id and sends both
 * outcomes to CallbackListener. Any other mode runs a request with FirestoreSource.SERVER and
 * sends its outcome to CloneLookupListener. That listener receives this fetcher so it can match
 * documents against the clone's id.
 */
package pvp.clone;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.PvpMatch;
import com.google.firebase.firestore.FirebaseFirestore;

import app.store.FirestoreSource;
import app.combat.ui.CloneMatchCallback;

public final class CloneFetcher {

// ------  Class attrs, cTor, IVs
    public final int mode;

    public final PvpMatch clone;

    public final String collectionName;

    /**
     * 0 :: Delete the clone's document from the collection
     * other :: Look the clone up in the collection
     */
    public CloneFetcher(
            String collectionName,
            PvpMatch clone,
            int mode) {
        this.mode = mode;
        this.clone = clone;
        this.collectionName = collectionName;
    }


/***********************************************************************************************************************
 ***********************************************************************************************************************
 ***********************************************************************************************************************
 ***** Method(s)
 ***********************************************************************************************************************
 **********************************************************************************************************************/

    public final void fetch(CloneMatchCallback callback) {

        String collectionName = this.collectionName;

        switch (mode) {
            case 0:
                FirebaseFirestore.d().a(collectionName).d(clone.getDocumentId()).d()
                        .addOnFailureListener(new CallbackListener(callback)).addOnSuccessListener(new CallbackListener(callback));
                break;
            default:
                // CloneLookupListener calls its callback without a null check, so this branch
                // needs a non-null callback; only mode 0 tolerates the fetch(null) that
                // CloneSelectionListener makes.
                FirebaseFirestore.d().a(collectionName).a(FirestoreSource.SERVER).addOnSuccessListener(new CloneLookupListener(this, callback)).addOnFailureListener(new CloneLookupListener(this, callback));
                break;
        }
    }
}
