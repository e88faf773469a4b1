package listeners;

import android.app.Activity;
import android.util.Log;

import app.arena.util.SoundEffects;
import app.consent.ConsentFailureListener;

/** The button click of the character creation screens, and the consent update's failure listener. */
public final class ArenaListener implements ConsentFailureListener {

    public static void trackClick(Activity activity) {
        // Only the button sound plays here.
        SoundEffects.playSimpleButton(activity);
    }

    @Override
    public void onConsentFailure(String message) {
        // The failure is only logged; the player is not told about it.
        Log.w("Consent", message);
    }
}
