package app.webkit;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Reaches the WebView provider's boundary objects: an invocation handler handed over by the
 * provider is seen through one of the support library's boundary interfaces.
 */
public final class ResultCallback {

    private ResultCallback() {
    }

    /** A proxy of the boundary interface whose calls go to the handler; null for a null handler. */
    public static Object castTo(Class<?> boundaryInterface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        // The proxy is defined in the interface's class loader, so the interface must be visible
        // there. Every call on the proxy reaches handler.invoke.
        return Proxy.newProxyInstance(boundaryInterface.getClassLoader(), new Class<?>[]{boundaryInterface}, handler);
    }
}
