// Stand-in for Cloud Firestore's RollingSequenceNumberBuffer (firebase-firestore, not served) under its minified name: keeps the b smallest sequence numbers seen; a.peek() = the largest of them.
package ya;

import java.util.Collections;
import java.util.PriorityQueue;

public final class n_2 {
    public final PriorityQueue<Long> a;
    public final int b;

    public n_2(int maxElements) {
        this.b = maxElements;
        this.a = new PriorityQueue<>(Math.max(1, maxElements), Collections.reverseOrder());
    }

    public void a(Long sequenceNumber) {
        if (a.size() < b) {
            a.add(sequenceNumber);
        } else if (sequenceNumber < a.peek()) {
            a.poll();
            a.add(sequenceNumber);
        }
    }
}
