// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging, not served), under its minified name: a = the message bundle, b = its data map once built, i() = its notification.
package nb;

import android.os.Bundle;

import java.util.Map;

public final class t_2 {
    /** The notification part of a message: a = title, b = body. */
    public static final class Notification {
        public final String a;
        public final String b;

        public Notification(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }

    public final Bundle a;
    public Map<String, String> b;

    public t_2(Bundle bundle) {
        this.a = bundle;
    }

    public Notification i() {
        String title = a.getString("gcm.n.title");
        String body = a.getString("gcm.n.body");
        return title == null && body == null ? null : new Notification(title, body);
    }
}
