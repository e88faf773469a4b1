// Stand-in for Cloud Firestore's document change result (firebase-firestore, not served) under its minified name: a = the changed documents, c = the keys whose existence changed.
package ga;

import java.util.Map;
import java.util.Set;

public final class h0_2 {
    public final Map a;
    public final Set c;

    public h0_2(Map changedDocuments, Set existenceChangedKeys) {
        this.a = changedDocuments;
        this.c = existenceChangedKeys;
    }
}
