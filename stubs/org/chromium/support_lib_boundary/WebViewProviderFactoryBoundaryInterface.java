// Stand-in for the WebView support-library boundary interface org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface (androidx.webkit's boundary with the WebView APK, not served): no WebView provider implements it here.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView webView);

    InvocationHandler getStatics();

    String[] getSupportedFeatures();
}
