// Stand-in for Crashlytics' report Exception type (firebase-crashlytics, not served) under its minified name: a = the exception class, b = its message, c = its frames, d = its cause, e = frames left out.
package app.util;

import java.util.List;

public abstract class r1_2 {
    public final String a;
    public final String b;
    public final List c;
    public final r1_2 d;
    public final Integer e;

    protected r1_2(String type, String reason, List frames, r1_2 causedBy, Integer overflowCount) {
        this.a = type;
        this.b = reason;
        this.c = frames;
        this.d = causedBy;
        this.e = overflowCount;
    }
}
