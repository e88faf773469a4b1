// Stand-in for androidx.webkit's internal WebViewGlueCommunicator (androidx.webkit, not served), under the
// name the app imports: the factory the WebView APK's support library offers. No WebView APK with that
// library is installed here, so the factory supports no feature and makes no provider.
package webviewcompat;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import app.duels.WebViewFactory;

public final class WebViewGlue {
    public static final WebViewFactory factory = new WebViewFactory() {
        @Override
        public String[] getSupportedFeatures2() {
            return new String[0];
        }

        @Override
        public WebViewProviderBoundaryInterface createWebView(WebView webView) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }

        @Override
        public StaticsBoundaryInterface getStatics() {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
    };

    private WebViewGlue() {
    }
}
