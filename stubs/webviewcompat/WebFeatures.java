// Stand-in for androidx.webkit's internal WebViewFeatureInternal (androidx.webkit, not served), under the
// name the app imports: a WebView feature, supported when the WebView APK's support library says so.
package webviewcompat;

import java.util.Arrays;

public final class WebFeatures {
    public static final WebFeatures MESSAGE_LISTENER = new WebFeatures("WEB_MESSAGE_LISTENER");

    public final String name;

    private WebFeatures(String name) {
        this.name = name;
    }

    public boolean isSupported() {
        return Arrays.asList(WebViewGlue.factory.getSupportedFeatures2()).contains(name);
    }
}
