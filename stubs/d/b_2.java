// Stand-in for AndroidX Activity's ActivityResult under its minified name (the served class is final): a = result code, b = the returned data.
package d;

import android.content.Intent;

public final class b_2 {
    public final int a;
    public final Intent b;

    public b_2(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }
}
