// Stand-in for Cloud Firestore's TargetState (firebase-firestore, not served) under its minified name: a = pending responses, b = the document changes, c = whether anything changed.
package cb;

import java.util.HashMap;
import java.util.Map;

public final class a0_2 {
    public int a;
    public final Map<za.i_2, wa.h_2> b = new HashMap<>();
    public boolean c;
}
