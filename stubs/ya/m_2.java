// Stand-in for Cloud Firestore's LruGarbageCollector.Results (firebase-firestore, not served) under its minified name: a = whether it ran, b = sequence numbers collected, c = targets removed, d = documents removed.
package ya;

public final class m_2 {
    public final boolean a;
    public final int b;
    public final int c;
    public final int d;

    public m_2() {
        this(false, 0, 0, 0);
    }

    public m_2(boolean hasRun, int sequenceNumbersCollected, int targetsRemoved, int documentsRemoved) {
        this.a = hasRun;
        this.b = sequenceNumbersCollected;
        this.c = targetsRemoved;
        this.d = documentsRemoved;
    }
}
