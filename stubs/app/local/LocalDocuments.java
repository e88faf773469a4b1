// Stand-in for the parts of Firestore's LocalStore that a local write uses (firebase-firestore, not
// served), under the name the app imports: the remote documents, the overlays and their resolver, and the
// queue of local write batches; all kept in memory.
package app.local;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.changes.ChangeBatch;
import app.model.DocKey;
import app.model.MutableDoc;
import app.skills.Timestamp;

public final class LocalDocuments {
    /** RemoteDocumentCache: the documents as last read from the server. */
    public static final class RemoteDocs {
        public final Map<DocKey, MutableDoc> documents = new HashMap<>();

        /** Each key's document; an invalid one for a key never read. */
        public synchronized Map getAll(Set keys) {
            Map result = new HashMap();
            for (Object key : keys) {
                MutableDoc doc = documents.get(key);
                result.put(key, doc != null ? doc : new MutableDoc((DocKey) key, MutableDoc.INVALID, null));
            }
            return result;
        }
    }

    /** MutationQueue: the local write batches not yet acknowledged. */
    public static final class ChangeQueue {
        public final List<ChangeBatch> batches = new ArrayList<>();
        private int nextBatchId = 1;

        public synchronized ChangeBatch addBatch(Timestamp localWriteTime, List baseChanges, List changes) {
            ChangeBatch batch = new ChangeBatch(nextBatchId++, localWriteTime, baseChanges, changes);
            batches.add(batch);
            return batch;
        }
    }

    public final RemoteDocs remoteDocs = new RemoteDocs();
    public final ChangeQueue changeQueue = new ChangeQueue();
    public final OverlayStore overlayStore = new OverlayStore();
    public final OverlayResolver overlayResolver = new OverlayResolver(overlayStore);
}
