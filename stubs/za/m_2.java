// Stand-in for Cloud Firestore's MutableDocument (firebase-firestore, not served) under its minified name: b = key, c = kind (1 invalid, 2 found, 3 no document, 4 unknown), d = version, e = read time, g = state (1 synced, 2 local changes, 3 committed changes); c() = has pending writes, d() = is a found document.
package za;

import java.util.HashMap;
import java.util.Map;

public class m_2 {
    public final i_2 b;
    public int c;
    public p_2 d;
    public p_2 e;
    public int g;
    public Map<String, Object> f;

    public m_2(i_2 key, int kind, p_2 version, p_2 readTime, int state, Map<String, Object> data) {
        this.b = key;
        this.c = kind;
        this.d = version;
        this.e = readTime;
        this.g = state;
        this.f = data;
    }

    /** A key with no document known for it yet. */
    public static m_2 invalid(i_2 key) {
        return new m_2(key, 1, p_2.b, p_2.b, 1, new HashMap<>());
    }

    public boolean c() {
        return g == 2 || g == 3;
    }

    public boolean d() {
        return c == 2;
    }

    @Override
    public String toString() {
        return "Document{key=" + b + ", version=" + d + ", readTime=" + e + ", type=" + c + ", documentState=" + g + ", value=" + f + "}";
    }
}
