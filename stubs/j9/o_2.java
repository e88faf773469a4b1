// Stand-in for Firebase's Timestamp (firebase-common, not served) under its second minified name: the same timestamp as app.skills.RecordTimestamp.
package j9;

import java.util.Date;

public final class o_2 extends app.skills.RecordTimestamp {
    public o_2(Date date) {
        super(date);
    }
}
