package ee;

import android.os.Handler;

import md.ElementContext;

/** A dispatcher over an Android Handler: b is the handler whose thread runs the blocks. */
public final class HandlerDispatcher implements md.ContinuationInterceptor {
    public final Handler b;

    public HandlerDispatcher(Handler handler) {
        this.b = handler;
    }

    @Override
    public void a(ElementContext context, Runnable block) {
        // post queues the block on the handler's thread, even when the caller is already on that
        // thread.
        b.post(block);
    }
}
