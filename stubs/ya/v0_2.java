// Stand-in for Cloud Firestore's TargetData (firebase-firestore, not served) under its minified name: a = target, b = target id, c = sequence number, d = purpose, e = snapshot version, f = last limbo-free version, g = resume token, h = expected count; b(seq) and a(token, version) copy it with one change.
package ya;

import com.google.protobuf.m_2;

public final class v0_2 {
    public final Object a;
    public final int b;
    public final long c;
    public final Object d;
    public final za.p_2 e;
    public final za.p_2 f;
    public final m_2 g;
    public final Integer h;

    public v0_2(Object target, int targetId, long sequenceNumber, Object purpose, za.p_2 snapshotVersion,
                za.p_2 lastLimboFreeSnapshotVersion, m_2 resumeToken, Integer expectedCount) {
        this.a = target;
        this.b = targetId;
        this.c = sequenceNumber;
        this.d = purpose;
        this.e = snapshotVersion;
        this.f = lastLimboFreeSnapshotVersion;
        this.g = resumeToken;
        this.h = expectedCount;
    }

    public v0_2 b(long sequenceNumber) {
        return new v0_2(a, b, sequenceNumber, d, e, f, g, h);
    }

    public v0_2 a(m_2 resumeToken, za.p_2 snapshotVersion) {
        return new v0_2(a, b, c, d, snapshotVersion, f, resumeToken, null);
    }

    @Override
    public String toString() {
        return "TargetData{target=" + a + ", targetId=" + b + ", sequenceNumber=" + c + ", purpose=" + d
                + ", snapshotVersion=" + e + ", lastLimboFreeSnapshotVersion=" + f + "}";
    }
}
