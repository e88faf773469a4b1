// Stand-in for Cloud Firestore's RemoteDocumentCache (firebase-firestore, not served) under its minified name: f(key) = the cached document (an invalid one when none), n(document, readTime) stores it, r(keys) reads several, s(keys) removes them.
package ya;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import za.i_2;
import za.m_2;

public final class b0_2 {
    private final Map<i_2, m_2> documents = new HashMap<>();

    public m_2 f(i_2 key) {
        m_2 document = documents.get(key);
        return document != null ? document : m_2.invalid(key);
    }

    public void n(m_2 document, za.p_2 readTime) {
        document.e = readTime;
        documents.put(document.b, document);
    }

    public Map r(Iterable keys) {
        Map<i_2, m_2> result = new HashMap<>();
        for (Object key : keys) {
            result.put((i_2) key, f((i_2) key));
        }
        return result;
    }

    public void s(List keys) {
        for (Object key : keys) {
            documents.remove(key);
        }
    }
}
