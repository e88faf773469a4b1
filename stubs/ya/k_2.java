// Stand-in for Cloud Firestore's LruDelegate / ReferenceDelegate (firebase-firestore, not served) under its minified name: g() = cache size in bytes, c() = target count, b/e feed the targets / orphaned documents' sequence numbers to a consumer, a/f remove what is at or below a sequence number, o() = current sequence number, d(key) marks a limbo document as used.
package ya;

import android.util.SparseArray;

public interface k_2 {
    long g();

    long c();

    void b(l_2 consumer);

    void e(l_2 consumer);

    int a(long upperBound, SparseArray activeTargets);

    int f(long upperBound);

    long o();

    void d(za.i_2 key);
}
