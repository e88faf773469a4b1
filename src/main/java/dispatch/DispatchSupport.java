package dispatch;

import coroutines.Continuation;
import coroutines.Interceptor;

/** Resumes a continuation on its dispatcher's thread, or right here when its context has none. */
public final class DispatchSupport {

    private DispatchSupport() {
    }

    public static void resumeCancellable(Continuation continuation, Object value, Object onCancellation) {
        Object interceptor = continuation.getContext().get(Interceptor.KEY);
        // A dispatcher resumes the continuation later on its own thread. Without one, the
        // continuation resumes before this call returns.
        if (interceptor instanceof Interceptor) {
            ((Interceptor) interceptor).dispatch(continuation.getContext(), () -> continuation.resumeWith(value));
        } else {
            continuation.resumeWith(value);
        }
    }
}
