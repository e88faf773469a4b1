// Stand-in for Cloud Firestore's Source (firebase-firestore, not served) under its minified name.
package ua;

import com.google.firebase.firestore.Source;

public final class f0_2 extends Source {
    public static final f0_2 DEFAULT = new f0_2("DEFAULT");
    public static final f0_2 SERVER = new f0_2("SERVER");
    public static final f0_2 CACHE = new f0_2("CACHE");

    private f0_2(String name) {
        super(name);
    }
}
