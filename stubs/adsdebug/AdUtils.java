// Stand-in for the Mobile Ads SDK's intent launcher (play-services-ads, not served), under the name the
// application imports: opens a link or an intent the way the SDK's click handling does. openUri
// answers 5 when an activity took the link.
package adsdebug;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class AdUtils {
    static final int OPENED = 5;

    /** Opens uri in the activity that views it; throws ActivityNotFoundException when none does. */
    public static int openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return OPENED;
    }

    public void openIntent(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /** Marks the intent as a custom-tab link, with no tab session, before it is launched. */
    public void openWithExtras(Context context, Intent intent) {
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
    }
}
