// Stand-in for Firebase Messaging's RequestDeduplicator (firebase-messaging, not served) under its minified name: b = the pending token request of each key.
package nb;

import java.util.HashMap;
import java.util.Map;

public final class u_2 {
    public final Map<String, Object> b = new HashMap<>();
}
