// Stand-in for play-services-base's GoogleApi.Settings.Builder (not served), under the name the app
// imports: the status-to-exception mapper and the looper a Google API client answers on.
package resource;

import android.os.Looper;

import keys.KeyHelper;

public final class Resource {
    /** GoogleApi.Settings: what build() makes. */
    public static final class Settings {
        public final KeyHelper exceptionMapper;
        public final Looper looper;

        Settings(KeyHelper exceptionMapper, Looper looper) {
            this.exceptionMapper = exceptionMapper;
            this.looper = looper;
        }
    }

    public final int kind;
    public final int flags;
    public KeyHelper exceptionMapper;
    public Looper looper;

    public Resource(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    /** Unset values get the defaults: the default mapper and the main looper. */
    public Settings build() {
        if (exceptionMapper == null) {
            exceptionMapper = new KeyHelper(kind);
        }
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        return new Settings(exceptionMapper, looper);
    }
}
