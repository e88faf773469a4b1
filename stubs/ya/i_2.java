// Stand-in for Cloud Firestore's LocalStore (firebase-firestore, not served) under its minified name: a = persistence, c = the mutation queue, d / f = the local views, e = remote documents, i = the target cache, j = the active targets; n = how old (s) a resume token may get before it is persisted again.
package ya;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    /** The queue of acknowledged-but-unremoved write batches: g acknowledges, i removes, a checks it. */
    public static final class MutationQueue {
        private final List<ab.i_2> batches = new ArrayList<>();
        private com.google.protobuf.m_2 streamToken;

        public void add(ab.i_2 batch) {
            batches.add(batch);
        }

        public void g(ab.i_2 batch, com.google.protobuf.m_2 token) {
            ad.d_2.z3(batches.contains(batch), "Can only acknowledge queued batches");
            streamToken = token;
        }

        public void i(ab.i_2 batch) {
            batches.remove(batch);
        }

        public void a() {
            ad.d_2.z3(batches.size() <= Integer.MAX_VALUE, "Mutation queue overflow");
        }
    }

    public static final int n = 300;

    public final ad.d_2 a;
    public final MutationQueue c = new MutationQueue();
    public final b0_2 e = new b0_2();
    public final g_2 d = new g_2(e);
    public final g_2 f = d;
    public final u0 i = new u0();
    public final SparseArray<v0_2> j = new SparseArray<>();

    public i_2(ad.d_2 persistence) {
        this.a = persistence;
    }

    /** Whether the new target data must be written: no token yet, an old one, or documents changed. */
    public static boolean c(v0_2 oldData, v0_2 newData, cb.z_2 change) {
        if (oldData.g == null || oldData.g.isEmpty()) {
            return true;
        }
        if (newData.e.c - oldData.e.c >= n) {
            return true;
        }
        return change != null && change.e.size() + change.d.size() + change.c.size() > 0;
    }
}
