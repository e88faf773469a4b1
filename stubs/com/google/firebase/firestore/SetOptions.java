// Stand-in for com.google.firebase.firestore.SetOptions (firebase-firestore, not served): whether a
// set() replaces the stored document or merges into it. c and d are the names the minified callers use.
// Not final, so that the minified name ua.d0_2 can stand for it too.
package com.google.firebase.firestore;

public class SetOptions {
    public static final SetOptions OVERWRITE = new SetOptions(false);
    public static final SetOptions MERGE = new SetOptions(true);
    /** The options set() uses when none are given. */
    public static final SetOptions DEFAULT = OVERWRITE;
    public static final SetOptions c = OVERWRITE;
    public static final SetOptions d = MERGE;

    final boolean merge;

    protected SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
