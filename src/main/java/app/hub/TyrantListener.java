/*
 * Receives Firestore snapshots of one tyrant record, decodes each into a Tyrant, attaches an enemy
 * built from the template and hands the record to a RegionView. Listen errors are only logged and
 * absent documents are skipped. A document that cannot be decoded shows an error dialog.
 */
package app.hub;

import android.util.Log;

import app.arena.ui2.RegionView;
import app.arena.spawn.EnemyFactory;

import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import util.Skills;

public final class TyrantListener implements EventListener {

    public final ExploreFragment owner;
    public final Tyrant tyrantTemplate;
    public final RegionView callback;


    public TyrantListener(ExploreFragment owner, Tyrant tyrantTemplate, RegionView callback) {
        this.owner = owner;
        this.tyrantTemplate = tyrantTemplate;
        this.callback = callback;
    }

    @Override
    public final void onEvent(Object snapshot, FirebaseFirestoreException e) {
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) snapshot;
        // A failed listen carries an exception, so the event stops here without reading the
        // snapshot.
        if (e != null) {
            Log.e("TYRANT_", "Listen failed.", e);
            return;
        }
        // Pending writes mean the event came from a local change that the server has not yet
        // confirmed. It is logged and then handled like any other event.
        if (documentSnapshot != null && documentSnapshot.getMetadata().hasPendingWrites()) {
            Log.e("TYRANT_", "TyrantRecord event triggered, was local, is it a problem?");
        }
        if (!documentSnapshot.exists()) {
            return;
        }
        Tyrant tyrantRecordGot = documentSnapshot.toObject(Tyrant.class);
        if (tyrantRecordGot == null) {
            Log.e("TYRANT_", "tyrantRecordGot is null");
            Skills.showError(owner.requireContext(), "Error 742 - Unexpected error");
            return;
        }
        // The enemy does not come from the document. Each event attaches a fresh enemy built
        // by the template's enemy name, so records never share one enemy object.
        tyrantRecordGot.setEnemyInstance(EnemyFactory.create(tyrantTemplate.getEnemy()));
        if (documentSnapshot.exists()) {
            Log.i("TYRANT_", tyrantRecordGot.toString());
            callback.updateTyrantRecord(tyrantRecordGot);
        }
    }
}
