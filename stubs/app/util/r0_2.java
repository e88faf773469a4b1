// Stand-in for Crashlytics' report Exception (firebase-crashlytics, not served) under its minified name, as built by PvpTaskHolder.buildStackTrace.
package app.util;

import java.util.List;

public final class r0_2 extends r1_2 {
    public r0_2(String type, String reason, List frames, r1_2 causedBy, Integer overflowCount) {
        super(type, reason, frames, causedBy, overflowCount);
    }

    @Override
    public String toString() {
        return "Exception{type=" + a + ", reason=" + b + ", frames=" + c + ", causedBy=" + d + ", overflowCount=" + e + "}";
    }
}
