package app.arena.spawn;

import java.util.Random;

import random.RandomSource;

/** Small runtime helpers: B joins a scope's context with an added one, Q() is the shared random source. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /**
     * The result is always scopeContext.plus(added); a null scopeContext throws
     * NullPointerException.
     */
    public static md.ElementContext B(md.ElementContext scopeContext, md.ElementContext added, boolean isNewCoroutine) {
        return scopeContext.plus(added);
    }

    public static Random Q() {
        return RandomSource.getRandom();
    }
}
