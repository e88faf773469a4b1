// Stand-in for Google Analytics for Firebase's event logging step (play-services-measurement, not
// served), under the name the app imports: logs one event of an app on the measurement worker. Nothing
// is sent; the event goes to the log.
package app.events;

import android.os.Bundle;
import android.util.Log;

public final class EventTask implements Runnable {
    public final Object owner;
    public final String appId;
    public final String eventName;
    public final Bundle params;
    public final int kind;

    public EventTask(Object owner, String appId, String eventName, Bundle params, int kind) {
        this.owner = owner;
        this.appId = appId;
        this.eventName = eventName;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.i("FA", "Logging event (app " + appId + "): " + eventName + " " + params);
    }
}
