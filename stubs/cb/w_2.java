// Stand-in for Cloud Firestore's remote store as target-metadata provider (firebase-firestore, not served) under its minified name: a = the target cache, d = the listened targets by id.
package cb;

import java.util.HashMap;
import java.util.Map;

public final class w_2 implements g0_2 {
    public final ya.u0 a;
    public final Map<Integer, ya.v0_2> d = new HashMap<>();

    public w_2(ya.u0 targetCache) {
        this.a = targetCache;
    }
}
