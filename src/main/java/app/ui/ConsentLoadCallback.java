/*
 * Form dismiss listener that logs the activity's consent status. It then registers a fresh
 * ConsentStatusListener and a new error listener for the same activity through the zza call chain.
 */
package app.ui;

import android.util.Log;

import app.common.ConsentErrorListener;
import app.consent.FormDismissListener;

import com.google.android.gms.internal.consent_sdk.zza;

public final class ConsentLoadCallback implements FormDismissListener {

    public final ConsentStatusListener consentListener;

    public ConsentLoadCallback(ConsentStatusListener consentListener) {this.consentListener = consentListener;}

    public final void loadConsentForm() {
        GameState activity = this.consentListener.activity;
        // Only the log text depends on the status; the registration below runs in both cases.
        if (activity.consentInformation.getConsentStatus() == 3) {
            Log.i("AD_CONSENT_", "loadForm -> App can start requesting ads.");
        } else {
            Log.i("AD_CONSENT_", "loadForm -> Cannot view ads? " + activity.consentInformation.getConsentStatus());
        }
        ConsentStatusListener listener = new ConsentStatusListener(activity);
        ConsentErrorListener callback = new ConsentErrorListener();
        zza.zza(activity).zzc().zzb(listener, callback);
    }

}
