// Stand-in for the data-transport SDK's logging helper (not served) under its minified name: q(tag) = the log tag, m(value, tag, format) logs a format whose %n is the value.
package p5;

import android.util.Log;

public final class m_2 {
    private m_2() {
    }

    public static String q(String tag) {
        return "TRuntime." + tag;
    }

    public static void m(int value, String tag, String format) {
        String logTag = q(tag);
        if (Log.isLoggable(logTag, Log.WARN)) {
            Log.w(logTag, format.replace("%n", String.valueOf(value)));
        }
    }
}
