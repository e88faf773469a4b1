package app.common;

import android.util.Log;

import app.consent.ConsentFailureListener;

/** Hears why the consent form could not be loaded or shown; the game goes on without it. */
public final class ConsentErrorListener implements ConsentFailureListener {

    @Override
    public void onConsentFailure(String message) {
        // Only logged as a warning; nothing is retried and the game continues.
        Log.w("AD_CONSENT_", "consent form failed: " + message);
    }
}
