// Stand-in for Firestore's MutationBatch (firebase-firestore, not served), under the name the app imports:
// the writes of one local commit (base writes first, then the user's), under a batch id.
package app.changes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.model.DocKey;
import app.model.MutableDoc;
import app.skills.Timestamp;

public final class ChangeBatch {
    public final int id;
    public final Timestamp localWriteTime;
    public final List<Change> baseChanges;
    public final List<Change> changes;

    public ChangeBatch(int id, Timestamp localWriteTime, List<Change> baseChanges, List<Change> changes) {
        this.id = id;
        this.localWriteTime = localWriteTime;
        this.baseChanges = new ArrayList<>(baseChanges);
        this.changes = new ArrayList<>(changes);
    }

    public HashSet<DocKey> keys() {
        HashSet<DocKey> keys = new HashSet<>();
        for (Change change : changes) {
            keys.add(change.key);
        }
        return keys;
    }

    /** Applies the batch's writes of the document to it; the fields they touched (null for all), added to mask. */
    public FieldSet applyTo(MutableDoc doc, FieldSet mask) {
        FieldSet result = mask;
        for (List<Change> list : java.util.Arrays.asList(baseChanges, changes)) {
            for (Change change : list) {
                if (!change.key.equals(doc.key)) {
                    continue;
                }
                FieldSet touched = change.applyTo(doc);
                if (touched == null || result == null) {
                    result = null;
                } else {
                    result = result.union(touched);
                }
            }
        }
        return result;
    }
}
