// Stand-in for the Mobile Ads SDK's debug-menu dismissal (play-services-ads, not served), under the name
// the application imports: perform() closes the dialog it was made for.
package adsdebug;

import android.content.DialogInterface;

public final class DismissAction {
    public final DialogInterface dialog;

    public DismissAction(DialogInterface dialog) {
        this.dialog = dialog;
    }

    public void perform() {
        dialog.dismiss();
    }
}
