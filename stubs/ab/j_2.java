// Stand-in for Cloud Firestore's MutationResult (firebase-firestore, not served) under its minified name: a = the version the write was committed at, b = the transform results.
package ab;

import java.util.List;

public class j_2 {
    public final za.p_2 a;
    public final List<Object> b;

    public j_2(za.p_2 version, List<Object> transformResults) {
        this.a = version;
        this.b = transformResults;
    }
}
