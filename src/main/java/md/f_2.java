package md;

/** The context key of the continuation interceptor (the dispatcher): a is the key. */
public final class f_2 {
    public static final f_2 a = new f_2();

    private f_2() {
    }

    @Override
    public String toString() {
        return "ContinuationInterceptor";
    }
}
