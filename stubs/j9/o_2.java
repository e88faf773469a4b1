// Stand-in for Firebase's Timestamp (firebase-common, not served) under its second minified name: the same timestamp as app.skills.o_2.
package j9;

import java.util.Date;

public final class o_2 extends app.skills.o_2 {
    public o_2(Date date) {
        super(date);
    }
}
