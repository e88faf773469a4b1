package d;

import android.content.Intent;

/** AndroidX Activity's ActivityResult under its short name (the served class is final): a = result code, b = the returned data. */
public final class ActivityResult {
    public final int a;
    public final Intent b;

    /**
     * Callers read the result code as a and the returned data as b.
     */
    public ActivityResult(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }
}
