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
    /** With mergeFields, the only top-level fields a set() writes; null writes all of them. */
    final java.util.List<String> fieldsToMerge;

    protected SetOptions(boolean merge) {
        this(merge, null);
    }

    private SetOptions(boolean merge, java.util.List<String> fieldsToMerge) {
        this.merge = merge;
        this.fieldsToMerge = fieldsToMerge;
    }

    public static SetOptions merge() {
        return MERGE;
    }

    /** Merges only the named fields of the data into the stored document. */
    public static SetOptions mergeFields(String... fields) {
        return new SetOptions(true, java.util.Arrays.asList(fields));
    }
}
