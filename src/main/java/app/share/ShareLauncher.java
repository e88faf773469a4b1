package app.share;

import android.app.Activity;
import android.content.Intent;

/** Starts the system's share chooser. */
public final class ShareLauncher {

    public static void launch(Activity activity, Intent chooser) {
        // Throws ActivityNotFoundException when no app can handle the chooser intent.
        activity.startActivity(chooser);
    }
}
