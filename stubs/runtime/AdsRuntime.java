// Stand-in for the Mobile Ads SDK's runtime singleton (play-services-ads, not served), under the name
// the application imports: the helpers the SDK's click handling uses. adUtils and intentLauncher are
// one launcher.
package runtime;

import adsdebug.AdUtils;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final AdUtils adUtils = new AdUtils();
    public final AdUtils intentLauncher = adUtils;

    private AdsRuntime() {
    }
}
