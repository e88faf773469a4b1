package de;

import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.LockSupport;

import md.ElementContext;

/**
 * The coroutine that runBlocking waits for: P starts the block in the context's dispatcher, the
 * result (or a de.CompletedExceptionally failure) becomes its state y(), and the waiting thread is woken. e is the
 * event loop of the waiting thread, if it has one; l(cause) cancels it.
 */
public final class BlockingCoroutine implements od.Continuation {
    private static final Incomplete ACTIVE = new Incomplete() {
        @Override
        public String toString() {
            return "Active";
        }
    };

    private final ElementContext context;
    private final Thread blockedThread;
    public final EventLoop e;
    private volatile Object state = ACTIVE;

    public BlockingCoroutine(ElementContext context, Thread blockedThread, EventLoop eventLoop) {
        this.context = context;
        this.blockedThread = blockedThread;
        this.e = eventLoop;
    }

    @Override
    public ElementContext getContext() {
        return context;
    }

    public void P(int start, Object receiver, td.Function2 block) {
        Runnable run = () -> {
            // A coroutine that is already complete or cancelled when this runs never starts the
            // block.
            if (!(state instanceof Incomplete)) {
                return;
            }
            try {
                Object result = block.invoke(receiver, this);
                // SUSPENDED means the block finishes later through resumeWith on this object.
                if (result != od.Continuation.SUSPENDED) {
                    resumeWith(result);
                }
            } catch (Throwable t) {
                resumeWith(new CompletedExceptionally(t));
            }
        };
        md.ContinuationInterceptor dispatcher = (md.ContinuationInterceptor) context.get(md.InterceptorKey.a);
        // With no dispatcher, the block runs on the calling thread before P returns.
        if (dispatcher == null) {
            run.run();
        } else {
            dispatcher.a(context, run);
        }
    }

    @Override
    public synchronized void resumeWith(Object result) {
        // Only the first completion counts, and it wakes the thread waiting on this coroutine.
        if (state instanceof Incomplete) {
            state = result;
            LockSupport.unpark(blockedThread);
        }
    }

    public Object y() {
        return state;
    }

    public boolean l(Throwable cause) {
        // Returns whether the state was still Incomplete before this call; a null cause becomes a
        // CancellationException.
        boolean active = state instanceof Incomplete;
        resumeWith(new CompletedExceptionally(cause != null ? cause : new CancellationException("Cancelled")));
        return active;
    }
}
