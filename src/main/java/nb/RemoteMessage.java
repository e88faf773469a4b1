package nb;

import android.os.Bundle;

import java.util.Map;

/**
 * A received push message: a holds the message's extras, b the data payload once it is collected
 * from them, and getNotification() the notification part, if the message has one.
 */
public class RemoteMessage {

    public final Bundle a;
    public Map<String, String> b;
    private Notification notification;

    public RemoteMessage(Bundle extras) {
        this.a = extras;
    }

    /** The notification's title and body, or null for a data-only message. */
    public final Notification getNotification() {
        // Only a found notification is cached; a data-only message looks its keys up again on
        // every call.
        if (notification == null) {
            String title = value("title");
            String body = value("body");
            // Either part alone makes a notification; the missing one stays null.
            if (title != null || body != null) {
                notification = new Notification(title, body);
            }
        }
        return notification;
    }

    private String value(String key) {
        // The "gcm.notification." key wins; the "gcm.n." key is read only when the first is
        // absent.
        String value = a.getString("gcm.notification." + key);
        return value != null ? value : a.getString("gcm.n." + key);
    }

    /** A message's notification part: title and body. */
    public static final class Notification {
        public final String title;
        public final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
