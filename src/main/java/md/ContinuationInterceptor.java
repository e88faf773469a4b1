package md;

import java.util.Collections;
import java.util.Map;

/** A continuation interceptor, i.e. a dispatcher: a(context, block) runs the block where the dispatcher says. */
public interface ContinuationInterceptor extends ElementContext {
    void a(ElementContext context, Runnable block);

    @Override
    default Map<Object, ElementContext> elements() {
        // Keyed by InterceptorKey.a, so plus with another interceptor replaces this one.
        return Collections.singletonMap(InterceptorKey.a, this);
    }
}
