package app.arena.spawn;

import java.util.Random;

/** Small runtime helpers: B joins a scope's context with an added one, Q() is the shared random source. */
public final class d_2 {
    private static final Random RANDOM = new Random();

    private d_2() {
    }

    public static md.j_2 B(md.j_2 scopeContext, md.j_2 added, boolean isNewCoroutine) {
        return scopeContext.plus(added);
    }

    public static Random Q() {
        return RANDOM;
    }
}
