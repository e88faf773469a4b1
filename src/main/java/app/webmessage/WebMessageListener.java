package app.webmessage;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;

/**
 * Callback registered via {@link WebMessageSupport#addWebMessageListener} that receives
 * messages posted from JavaScript.
 */
public interface WebMessageListener {
    /**
     * Called when JavaScript posts a message to the registered listener.
     *
     * @param view the web view making the callback
     * @param message the data message from JavaScript
     * @param sourceOrigin the origin of the JavaScript message
     * @param isMainFrame whether the message is from the main frame or an iframe
     * @param replyProxy the sender JavaScript listener object
     */
    void onPostMessage(WebView view, WebMessagePayload message,
                       Uri sourceOrigin, boolean isMainFrame,
                       MoveAI replyProxy) throws IllegalAccessException, InvocationTargetException, JSONException ;

}
