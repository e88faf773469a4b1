// Stand-in for protobuf-javalite's GeneratedMessageLite.Builder (com.google.protobuf:protobuf-javalite,
// under its minified name): a = the default instance it started from, b = the message being built;
// d() copies b before the first change after it was handed out, so a built message never changes.
package com.google.protobuf;

public abstract class e0_2 {
    protected final g0_2 a;
    protected g0_2 b;
    protected boolean c;

    protected e0_2(g0_2 defaultInstance) {
        this.a = defaultInstance;
        this.b = (g0_2) defaultInstance.j(4);
        this.c = false;
    }

    public final void d() {
        if (c) {
            g0_2 copy = (g0_2) a.j(4);
            g0_2.copyFields(b, copy);
            b = copy;
            c = false;
        }
    }

    /** The message built so far; later changes go to a copy. */
    public g0_2 b() {
        c = true;
        return b;
    }
}
