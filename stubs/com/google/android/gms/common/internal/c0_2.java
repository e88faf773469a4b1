// Stand-in for Play services' minified continuation c0 (play-services-basement, not served): the continuation a serial task queue chains after each task so the next task starts whatever the previous one's result (kind 15: drop the result).
package com.google.android.gms.common.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class c0_2 implements Continuation {
    public final Object owner;
    public final int kind;

    public c0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
