package md;

/** The context key of the continuation interceptor (the dispatcher): a is the key. */
public final class InterceptorKey {
    public static final InterceptorKey a = new InterceptorKey();

    /**
     * The only instance is a. equals is not overridden, so lookups match by identity.
     */
    private InterceptorKey() {
    }

    @Override
    public String toString() {
        return "ContinuationInterceptor";
    }
}
