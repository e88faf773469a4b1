// Stand-in for Firestore's DocumentOverlayCache (firebase-firestore, not served), under the name the app
// imports: the overlay (the local write on top of the remote document) of each document, with the batch
// that made it; kept in memory.
package app.local;

import java.util.HashMap;
import java.util.Map;

import app.changes.Change;
import app.model.DocKey;

public final class OverlayStore {
    /** An overlay and its batch. */
    public static final class Overlay {
        public final int batchId;
        public final Change change;

        Overlay(int batchId, Change change) {
            this.batchId = batchId;
            this.change = change;
        }
    }

    public final Map<DocKey, Overlay> overlays = new HashMap<>();

    public synchronized void saveOverlays(int batchId, Map changes) {
        for (Object entry : changes.entrySet()) {
            Map.Entry<DocKey, Change> e = (Map.Entry<DocKey, Change>) entry;
            overlays.put(e.getKey(), new Overlay(batchId, e.getValue()));
        }
    }

    public synchronized Overlay get(DocKey key) {
        return overlays.get(key);
    }
}
