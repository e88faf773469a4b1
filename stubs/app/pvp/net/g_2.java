// Stand-in for Cloud Firestore's MutationBatchResult (firebase-firestore, not served) under its minified name: b = batch, c = commit version, d = results, e = stream token, f = versions of the written documents.
package app.pvp.net;

public final class g_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public g_2(ab.i_2 batch, za.p_2 commitVersion, java.util.List<ab.j_2> results, com.google.protobuf.m_2 streamToken, na.d_2 docVersions) {
        this.b = batch;
        this.c = commitVersion;
        this.d = results;
        this.e = streamToken;
        this.f = docVersions;
    }
}
