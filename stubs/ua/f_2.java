// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore, not served) under its minified name: what a reference offers as the minified callers reach it (f() = id, g = set); com.google.firebase.firestore.DocumentReference is the one implementation.
package ua;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.SetOptions;

public abstract class f_2 {
    public abstract String f();

    public abstract Task<Void> g(Object data, SetOptions options);
}
