// Stand-in for Firestore's LocalDocumentsResult (firebase-firestore, not served), under the name the app
// imports: the batch a local write was saved under, and the documents as it leaves them.
package app.local;

import java.util.Map;

public final class WriteOutcome {
    public final int batchId;
    public final Map documents;

    private WriteOutcome(int batchId, Map documents) {
        this.batchId = batchId;
        this.documents = documents;
    }

    public static WriteOutcome of(int batchId, Map documents) {
        return new WriteOutcome(batchId, documents);
    }
}
