/*
 * Handles the end of an asynchronous step. Given a Throwable or null, it does one of three things:
 * it moves a Deferred's outcome into a Completer's future, it removes a queued Runnable from a
 * dispatcher, or it calls b on a Mutex with second. first and second are cast for the chosen kind
 * only when the callback runs, so a wrong pairing shows up at that point as a ClassCastException.
 */
package app.tasks2;

import de.Deferred;

import ee.HandlerDispatcher;

import id.Unit;

import java.util.concurrent.CancellationException;

import q.Completer;
import q.SafeFuture;

import td.Function1;

import ud.Lambda;

/**
 * Completion callback whose behaviour is selected by {@code kind}.
 */
public final class CompletionHandler extends Lambda implements Function1 {
    /**
     * Only 0 and 1 are matched; every other value takes the Mutex branch in invoke(Throwable).
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CompletionHandler(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Every kind delegates to invoke(Throwable) and returns Unit.a. A non-Throwable argument fails
     * the cast, while null is allowed.
     */
    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.a;
        switch (kind) {
            case 0:
                invoke((Throwable) object);
                return unit;
            case 1:
                invoke((Throwable) object);
                return unit;
            default:
        }
        invoke((Throwable) object);
        return unit;
    }

    public final void invoke(Throwable th) {
        switch (kind) {
            case 0:
                // Null means the Deferred finished normally, so its value is read with c(). A
                // CancellationException cancels the future with interruption, and any other
                // throwable is passed to i.
                if (th != null) {
                    if (th instanceof CancellationException) {
                        Completer completer = (Completer) first;
                        // d is set even when b is already null. a, b and c are cleared only if the
                        // call on future.b returns true, so a call that returns false leaves them
                        // in place.
                        completer.d = true;
                        SafeFuture future = completer.b;
                        if (future != null) {
                            if (future.b.cancel(true)) {
                                completer.a = null;
                                completer.b = null;
                                completer.c = null;
                            }
                        }
                    } else {
                        Completer completer = (Completer) first;
                        completer.d = true;
                        SafeFuture future = completer.b;
                        if (future != null) {
                            if (future.b.i(th)) {
                                completer.a = null;
                                completer.b = null;
                                completer.c = null;
                            }
                        }
                    }
                } else {
                    Completer completer = (Completer) first;
                    // c() runs before d is set, so if it throws, the completer is left untouched.
                    Object result = ((Deferred) second).c();
                    completer.d = true;
                    SafeFuture future = completer.b;
                    if (future != null) {
                        if (future.b.h(result)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                }
                return;
            // Removes the Runnable in second from the b of the dispatcher in first; the throwable
            // is ignored.
            case 1:
                ((HandlerDispatcher) first).b.removeCallbacks((Runnable) second);
                return;
            // The throwable is ignored here too; only second is passed to the Mutex's b.
            default:
        }
        ((ke.Mutex) first).b(second);
    }
}
