// Stand-in for Cloud Firestore's sequence-number consumers of the LRU collector (firebase-firestore, not served) under their minified name: kind 0 takes a target's data, kind 1 a bare sequence number, and adds it to the buffer.
package ya;

import java.util.function.Consumer;

public final class l_2 implements Consumer<Object> {
    public final n_2 a;
    public final int b;

    public l_2(n_2 buffer, int kind) {
        this.a = buffer;
        this.b = kind;
    }

    @Override
    public void accept(Object value) {
        a.a(b == 0 ? Long.valueOf(((v0_2) value).c) : (Long) value);
    }
}
