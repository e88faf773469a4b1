// Stand-in for Cloud Firestore's MutationBatch (firebase-firestore, not served) under its minified name: a = batch id, d = its writes; b() = the keys the batch writes.
package ab;

import java.util.HashSet;
import java.util.List;

public class i_2 {
    public final int a;
    public final List<h_2> d;

    public i_2(int batchId, List<h_2> mutations) {
        this.a = batchId;
        this.d = mutations;
    }

    public HashSet<za.i_2> b() {
        HashSet<za.i_2> keys = new HashSet<>();
        for (h_2 mutation : d) {
            keys.add(mutation.a);
        }
        return keys;
    }
}
