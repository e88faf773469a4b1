// Stand-in for Firestore's OverlayedDocument (firebase-firestore, not served), under the name the app
// imports: a document as the local writes make it, and the fields those writes touched.
package app.local;

import app.changes.FieldSet;
import app.model.Doc;

public final class OverlayedDoc {
    public final Doc document;
    public final FieldSet mask;

    public OverlayedDoc(Doc document, FieldSet mask) {
        this.document = document;
        this.mask = mask;
    }
}
