// Stand-in for the WebView support-library boundary interface org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface (androidx.webkit's boundary with the WebView APK, not served): no WebView provider implements it here.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderBoundaryInterface {
    void addWebMessageListener(String jsObjectName, String[] allowedOriginRules, InvocationHandler listener);
}
