package app.provider;

/** Hands out one dependency (built on demand). */
public interface Provider {
    /**
     * Returns an untyped Object, so each caller casts it to the type it expects.
     */
    Object get();
}
