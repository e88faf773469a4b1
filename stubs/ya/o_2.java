// Stand-in for Cloud Firestore's LruGarbageCollector (firebase-firestore, not served) under its minified name: a = its delegate, b = its params.
package ya;

public final class o_2 {
    public final k_2 a;
    public final ua.w_2 b;

    public o_2(k_2 delegate, ua.w_2 params) {
        this.a = delegate;
        this.b = params;
    }
}
