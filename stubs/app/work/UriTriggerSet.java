// Stand-in for work-runtime's ContentUriTriggers (androidx.work), under the name the app imports: the
// content URIs whose change starts a work.
package app.work;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class UriTriggerSet {
    /** A watched URI, and whether changes below it count too. */
    public static final class Trigger {
        public final Uri uri;
        public final boolean triggerForDescendants;

        public Trigger(Uri uri, boolean triggerForDescendants) {
            this.uri = uri;
            this.triggerForDescendants = triggerForDescendants;
        }
    }

    public final Set<Trigger> triggers = new HashSet<>();
}
