// Stand-in for Play services' ListenerHolder (play-services-base's API under the minified name the
// callers use): a listener, the looper its calls are made on, and the type it was registered as.
package com.google.android.gms.common.api.internal;

import android.os.Looper;

public final class o_2 {
    public final Looper a;
    public volatile Object b;
    public final String c;

    public o_2(Looper looper, Object listener, String listenerType) {
        this.a = looper;
        this.b = listener;
        this.c = listenerType;
    }
}
