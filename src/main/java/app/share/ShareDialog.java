package app.share;

import android.app.Activity;

/** A share offer for some text; the chooser it opens runs on this activity. */
public final class ShareDialog {

    public final Activity activity;

    /**
     * Holds the activity itself; keep this object no longer than the activity lives.
     */
    public ShareDialog(Activity activity) {
        this.activity = activity;
    }
}
