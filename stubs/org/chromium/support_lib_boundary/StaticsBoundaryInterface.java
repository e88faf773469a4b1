// Stand-in for the WebView support-library boundary interface org.chromium.support_lib_boundary.StaticsBoundaryInterface (androidx.webkit's boundary with the WebView APK, not served): no WebView provider implements it here.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
