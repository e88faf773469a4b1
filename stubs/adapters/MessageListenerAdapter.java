// Stand-in for androidx.webkit's internal WebMessageListenerAdapter (androidx.webkit, not served), under
// the name the app imports: the handler the WebView calls when a page posts a message. It holds the app's
// listener (an ErrorHandler of kind 14, whose target is the listener); with no WebView provider here no
// message is ever posted, so a call reaches nothing.
package adapters;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import app.errors.ErrorHandler;

public final class MessageListenerAdapter implements InvocationHandler {
    public final ErrorHandler listener;

    public MessageListenerAdapter(ErrorHandler listener) {
        this.listener = listener;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                default:
                    return "MessageListenerAdapter(" + listener.target + ")";
            }
        }
        // Returns null; the androidx.webkit adapter passes messages to its listener.
        return null;
    }
}
