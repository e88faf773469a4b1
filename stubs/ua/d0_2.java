// Stand-in for Cloud Firestore's SetOptions (firebase-firestore, not served) under its minified name: c = overwrite, d = merge.
package ua;

import com.google.firebase.firestore.SetOptions;

public final class d0_2 extends SetOptions {
    public static final d0_2 c = new d0_2(false);
    public static final d0_2 d = new d0_2(true);

    private d0_2(boolean merge) {
        super(merge);
    }
}
