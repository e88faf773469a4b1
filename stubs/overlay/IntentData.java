// Stand-in for the Mobile Ads SDK's AdLauncherIntentInfoParcel (play-services-ads, not served), under
// the name the application imports: what an ad's click asks to open.
package overlay;

import android.content.Intent;

public final class IntentData {
    public final boolean openInApp;
    public final Intent intent;
    public final String url;
    public final String mimeType;
    public final String packageName;
    public final String className;
    public final String flags;

    public IntentData(Intent intent, String url, String mimeType, String packageName, String className,
            String flags, boolean openInApp) {
        this.intent = intent;
        this.url = url;
        this.mimeType = mimeType;
        this.packageName = packageName;
        this.className = className;
        this.flags = flags;
        this.openInApp = openInApp;
    }
}
