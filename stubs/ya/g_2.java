// Stand-in for Cloud Firestore's LocalDocumentsView (firebase-firestore, not served) under its minified name: a = the remote documents; g(docs) records the documents' local views, b(keys) / e(docs, keys) read them back, x(batchId) drops what a batch left.
package ya;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class g_2 {
    public final b0_2 a;
    private final Map<Object, Object> views = new HashMap<>();
    private final Map<Integer, Set<Object>> keysByBatch = new HashMap<>();

    public g_2(b0_2 remoteDocuments) {
        this.a = remoteDocuments;
    }

    public void g(Map documents) {
        views.putAll(documents);
    }

    public Map b(Set keys) {
        Map<Object, Object> result = new HashMap<>();
        for (Object key : keys) {
            Object view = views.get(key);
            result.put(key, view != null ? view : a.f((za.i_2) key));
        }
        return result;
    }

    public Map e(Map documents, Set existenceChangedKeys) {
        g(documents);
        Set<Object> keys = new HashSet<>(documents.keySet());
        keys.addAll(existenceChangedKeys);
        return b(keys);
    }

    public void x(int batchId) {
        Set<Object> keys = keysByBatch.remove(batchId);
        if (keys != null) {
            views.keySet().removeAll(keys);
        }
    }
}
