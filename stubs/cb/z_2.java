// Stand-in for Cloud Firestore's TargetChange (firebase-firestore, not served) under its minified name: a = resume token, b = current, e / d / c = keys added / modified / removed.
package cb;

import java.util.Set;

public final class z_2 {
    public final com.google.protobuf.m_2 a;
    public final boolean b;
    public final Set<za.i_2> e;
    public final Set<za.i_2> d;
    public final Set<za.i_2> c;

    public z_2(com.google.protobuf.m_2 resumeToken, boolean current, Set<za.i_2> added, Set<za.i_2> modified, Set<za.i_2> removed) {
        this.a = resumeToken;
        this.b = current;
        this.e = added;
        this.d = modified;
        this.c = removed;
    }
}
