// Stand-in for Firestore's PatchMutation (firebase-firestore, not served), under the name the app imports:
// sets the masked fields of a document to the given values.
package app.changes;

import java.util.Map;

import app.model.DocData;
import app.model.DocKey;
import app.model.FieldRef;
import app.model.MutableDoc;
import messages.ValueMessage;

public final class PatchChange extends Change {
    public final DocData data;
    public final FieldSet mask;

    public PatchChange(DocKey key, DocData data, FieldSet mask, WriteCondition precondition) {
        super(key, precondition, null);
        this.data = data;
        this.mask = mask;
    }

    @Override
    public FieldSet applyTo(MutableDoc doc) {
        // The precondition and transforms are ignored here. Firestore checks the precondition and
        // applies the transforms.
        if (doc.data == null) {
            doc.data = new DocData();
        }
        for (FieldRef field : mask.fields) {
            ValueMessage value = data.get(field);
            if (value != null) {
                doc.data.set(field, value);
            }
        }
        if (doc.type != MutableDoc.FOUND) {
            doc.type = MutableDoc.FOUND;
        }
        return mask;
    }
}
