// Stand-in for Firestore's Precondition (firebase-firestore, not served), under the name the app imports:
// what must hold for a write to apply (an update time, or whether the document exists); none when both
// are null.
package app.changes;

import app.model.SnapshotTime;

public final class WriteCondition {
    public final SnapshotTime updateTime;
    public final Boolean exists;

    public WriteCondition(SnapshotTime updateTime, Boolean exists) {
        this.updateTime = updateTime;
        this.exists = exists;
    }
}
