// Stand-in for Cloud Firestore's Mutation (firebase-firestore, not served) under its minified name: a = the document's key, c = the written fields; b(document, result) applies the acknowledged write to the cached document.
package ab;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    public final za.i_2 a;
    public final Map<String, Object> c;

    public h_2(za.i_2 key, Map<String, Object> fields) {
        this.a = key;
        this.c = fields;
    }

    public void b(za.m_2 document, j_2 result) {
        Map<String, Object> data = new HashMap<>(document.f);
        data.putAll(c);
        document.f = data;
        document.c = 2;
        document.d = result.a;
        document.g = 3;
    }
}
