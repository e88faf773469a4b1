// Stand-in for Firestore's Mutation (firebase-firestore, not served), under the name the app imports: a
// write of one document, with its precondition and field transforms. compute gives the write that turns
// the remote document into the local one (its overlay).
package app.changes;

import java.util.ArrayList;
import java.util.List;

import app.model.DocData;
import app.model.DocKey;
import app.model.MutableDoc;

public class Change {
    public final DocKey key;
    public final WriteCondition precondition;
    public final List<FieldChange> transforms;

    public Change(DocKey key, WriteCondition precondition, List<FieldChange> transforms) {
        this.key = key;
        this.precondition = precondition;
        this.transforms = transforms == null ? new ArrayList<FieldChange>() : transforms;
    }

    /** Writes the change's fields into the document; the fields it touched, or null for all. */
    public FieldSet applyTo(MutableDoc doc) {
        return null;
    }

    /** The overlay for the document: its masked fields (all of them for a null mask), none for an empty mask. */
    public static Change compute(MutableDoc doc, FieldSet mask) {
        if (mask != null && mask.fields.isEmpty()) {
            return null;
        }
        DocData data = doc.data == null ? new DocData() : doc.data;
        DocData fields = mask == null ? data : data.only(mask);
        FieldSet written = mask == null ? DocData.extractMask(data.mapValue()) : mask;
        // This is always a patch. Firestore answers with a delete for a missing document and a set
        // for a null mask.
        return new PatchChange(doc.key, fields, written, new WriteCondition(null, null));
    }
}
