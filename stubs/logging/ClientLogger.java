// Stand-in for play-services-basement's internal Logger (not served), under the name the app imports:
// a tagged logger whose lines carry a prefix.
package logging;

import android.util.Log;

public final class ClientLogger {
    public final String tag;
    public final String prefix;

    public ClientLogger(String tag, String[] prefixes) {
        this.tag = tag;
        this.prefix = prefixes.length == 0 ? "" : "[" + String.join(",", prefixes) + "] ";
    }

    public void log(String format, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, prefix + (args.length == 0 ? format : String.format(format, args)));
        }
    }
}
