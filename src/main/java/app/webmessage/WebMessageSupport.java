package app.webmessage;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import adapters.MessageListenerAdapter;

import app.errors.ErrorHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import webviewcompat.WebFeatures;
import webviewcompat.WebViewGlue;

/**
 * Helpers for registering JavaScript message listeners on a WebView and for reading the
 * loaded WebView package.
 */

public abstract class WebMessageSupport {
    public static final int defaultFlags = 0;

    // The parsed values are not kept.
    static {
        Uri.parse("*");
        Uri.parse("");
    }

    /**
     * Reads the loaded package through reflection on a hidden framework class; any lookup or
     * access failure reaches the caller as the declared checked exceptions.
     */
    public static PackageInfo getWebViewPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Class clazz = Class.forName("android.webkit.WebViewFactory");
            Method method = clazz.getMethod("getLoadedPackageInfo");
            PackageInfo info = (PackageInfo) method.invoke(null);
            return info;
    }
    /**
     * Injects a JavaScript object named {@code jsObjectName} into the given WebView whose
     * {@code postMessage()} calls are delivered to {@code listener}.
     *
     * @param webView The WebView instance for which the message listener is created.
     * @param jsObjectName the name for the injected JavaScript object for this given listener.
     * @param allowedOriginRules the origin rules for which the {@link WebMessageListener}
     *                           should be injected.
     * @param listener the callback that receives the messages posted from JavaScript.
     * @throws UnsupportedOperationException when this API is not supported by the current
     *                                      WebView APK
     */
    public static void addWebMessageListener(WebView webView, String jsObjectName, Set<String> allowedOriginRules, WebMessageListener listener)
    {
        // Checked before any provider work, so an unsupported WebView fails fast without touching
        // the view.
        if (!WebFeatures.MESSAGE_LISTENER.isSupported()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        // The same ErrorHandler type wraps both the provider here and the listener below; only the
        // numeric argument differs, 15 versus 14.
        ErrorHandler webViewProvider = new ErrorHandler(WebViewGlue.factory.createWebView(webView), 15);
        // The boundary call takes an array, so the set is copied; an empty set yields an empty
        // rules array, and a null set throws NullPointerException.
        String[] originRules = allowedOriginRules.toArray(new String[0]);
        ((WebViewProviderBoundaryInterface) webViewProvider.target).addWebMessageListener(jsObjectName, originRules, new MessageListenerAdapter(new ErrorHandler(listener, 14)));
    }

}
