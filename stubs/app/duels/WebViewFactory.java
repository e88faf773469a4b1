// Stand-in for androidx.webkit's internal WebViewProviderFactory (androidx.webkit, not served), under the
// name the app imports: what the WebView APK's support-library factory offers.
package app.duels;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface WebViewFactory {
    String[] getSupportedFeatures2();

    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();
}
