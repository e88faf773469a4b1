// Stand-in for Firestore's SnapshotVersion (firebase-firestore, not served), under the name the app
// imports: the server time a document was read or written at; MIN is none.
package app.model;

public final class SnapshotTime implements Comparable<SnapshotTime> {
    public static final SnapshotTime MIN = new SnapshotTime(0L, 0);

    public final long seconds;
    public final int nanos;

    public SnapshotTime(long seconds, int nanos) {
        // No range check, unlike Firestore's Timestamp.
        this.seconds = seconds;
        this.nanos = nanos;
    }

    @Override
    public int compareTo(SnapshotTime other) {
        return seconds != other.seconds ? Long.compare(seconds, other.seconds) : Integer.compare(nanos, other.nanos);
    }
}
