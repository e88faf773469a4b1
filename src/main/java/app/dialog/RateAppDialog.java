/*
 * Handles a three-choice rating prompt opened from the maps list fragment held in the listener
 * hub. "No thanks" and "rate now" both store the choice under PLAY_STORE_RATE_KEY through the
 * host's context. "Rate now" also opens the app's store page. "Remind later" only sets a static
 * flag.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import adventure.MapsListFragment;
import app.callbacks2.ListenerHub;
import prefs.PreferenceStore;

public final class RateAppDialog extends BaseDialog implements View.OnClickListener {

    public Button rateNowButton;
    public Button noThanksButton;
    public Button remindLaterButton;
    /**
     * The flag is static, so all instances share it. It is not written to preferences, so it lasts
     * only for the process, unlike the other two choices.
     */
    public static boolean neverAskAgain;
    public ListenerHub host;

    public RateAppDialog(Context context) {
        super(context);
    }

    @Override
    public final void onClick(View view) {
        if (noThanksButton.equals(view)) {
            PreferenceStore.from(((MapsListFragment) host.target).getHostContext()).putString("PLAY_STORE_RATE_KEY", "no_thanks");

            dismiss();
        } else if (rateNowButton.equals(view)) {
            PreferenceStore.from(((MapsListFragment) host.target).getHostContext()).putString("PLAY_STORE_RATE_KEY", "store_opened");

            Uri appPageUrl = Uri.parse("https://play.google.com/store/apps/details?id=com.example.duels.rpg.pvp.arena");
            // A view intent lets the system choose the handler for the store page.
            Intent openStoreIntent = new Intent(Intent.ACTION_VIEW, appPageUrl);
            ((MapsListFragment) host.target).launchActivity(openStoreIntent);

            dismiss();
        } else if (remindLaterButton.equals(view)) {
            neverAskAgain = true;

            dismiss();
        }
    }

}
