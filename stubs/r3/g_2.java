// Stand-in for Cloud Firestore's RemoteEvent (firebase-firestore, not served) under its minified name: b = snapshot version, c = target changes, d = target mismatches, e = document updates, f = resolved limbo documents.
package r3;

public final class g_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public g_2(za.p_2 snapshotVersion, java.util.Map targetChanges, java.util.Map targetMismatches, java.util.Map documentUpdates, java.util.Set resolvedLimboDocuments) {
        this.b = snapshotVersion;
        this.c = targetChanges;
        this.d = targetMismatches;
        this.e = documentUpdates;
        this.f = resolvedLimboDocuments;
    }
}
