// Stand-in for the overlay part of Firestore's LocalDocumentsView (firebase-firestore, not served), under
// the name the app imports: finds the stored overlays of documents and applies them, giving each
// document as the local writes make it.
package app.local;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.changes.FieldSet;
import app.model.DocKey;
import app.model.MutableDoc;

public final class OverlayResolver {
    public final OverlayStore overlayStore;

    public OverlayResolver(OverlayStore overlayStore) {
        this.overlayStore = overlayStore;
    }

    /** Puts the stored overlay of each key that has one into overlays. */
    public void populateOverlays(Map overlays, Set keys) {
        for (Object key : keys) {
            OverlayStore.Overlay overlay = overlayStore.get((DocKey) key);
            if (overlay != null) {
                overlays.put(key, overlay);
            }
        }
    }

    /** Each document with its overlay applied (keys in recalculate are taken as they are). */
    public HashMap computeViews(Map docs, Map overlays, Set recalculate) {
        HashMap views = new HashMap();
        for (Object entry : docs.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            MutableDoc doc = (MutableDoc) e.getValue();
            OverlayStore.Overlay overlay = (OverlayStore.Overlay) overlays.get(e.getKey());
            FieldSet mask = new FieldSet(new java.util.HashSet<>());
            // Keys in recalculate are not recomputed from queued batches here; Firestore
            // recomputes and saves their overlays.
            if (overlay != null && !recalculate.contains(e.getKey())) {
                FieldSet touched = overlay.change.applyTo(doc);
                mask = touched == null ? null : touched;
            }
            views.put(e.getKey(), new OverlayedDoc(doc, mask));
        }
        return views;
    }
}
