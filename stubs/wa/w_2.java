// Stand-in for Cloud Firestore's core Query (firebase-firestore, not served) under its minified name: a = the collection path, b = the required field values; e(document) tells whether the document matches.
package wa;

import java.util.Map;
import java.util.Objects;

public final class w_2 {
    public final String a;
    public final Map<String, Object> b;

    public w_2(String collectionPath, Map<String, Object> equalities) {
        this.a = collectionPath;
        this.b = equalities;
    }

    /**
     * Equalities only; the library also checks order-by and bounds.
     */
    public boolean e(za.m_2 document) {
        if (!document.d()) {
            return false;
        }
        String path = document.b.a;
        int slash = path.lastIndexOf('/');
        if (slash < 0 || !path.substring(0, slash).equals(a)) {
            return false;
        }
        for (Map.Entry<String, Object> entry : b.entrySet()) {
            if (!Objects.equals(document.f.get(entry.getKey()), entry.getValue())) {
                return false;
            }
        }
        return true;
    }
}
