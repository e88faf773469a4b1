/*
 * Logs the consent status read from the activity's consent information after an update succeeds;
 * the callback keeps no state beyond that activity.
 */
package game;

import android.util.Log;

import app.consent.InfoUpdateSuccessListener;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

/** Hears that MainActivity's consent information was updated. */
public final class ConsentCallback implements InfoUpdateSuccessListener {

    public final MainActivity activity;

    public ConsentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // The status is read when the callback runs, so it reflects the information just updated.
        Log.i("Consent", "Consent status: " + activity.consentInformation.getConsentStatus());
    }
}
