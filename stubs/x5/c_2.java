// Stand-in for the data-transport SDK's clocks (not served) under their minified name: kind 0 reads the wall time, kind 1 the time since boot.
package x5;

import android.os.SystemClock;

public final class c_2 implements a_2 {
    public final int a;

    public c_2(int kind) {
        this.a = kind;
    }

    @Override
    public long a() {
        return a == 0 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
