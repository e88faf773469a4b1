// Stand-in for Google Analytics for Firebase's event logger (play-services-measurement, not served) under its minified name: H / I log an event, J sets a user property, x() starts a new session id; with no analytics service they only go to the log.
package a8;

import android.os.Bundle;
import android.util.Log;

public class u5_2 {
    public void H(String origin, String name, Bundle params, long timestamp) {
        Log.d("FA", "Logging event (" + origin + "): " + name + ", " + params + " @" + timestamp);
    }

    public void I(String origin, String name, Bundle params, boolean addAutoParams, boolean useOriginalName, long timestamp) {
        H(origin, name, params, timestamp);
    }

    public void J(String origin, String name, long value, long timestamp) {
        Log.d("FA", "Setting user property (" + origin + "): " + name + " = " + value + " @" + timestamp);
    }

    public void x() {
        Log.d("FA", "New session id");
    }
}
