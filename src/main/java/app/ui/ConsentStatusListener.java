/*
 * Consent callbacks for one GameState. When consent info updates, it registers a new listener of
 * its own kind through the zza call chain. When a form loads while the status is 2, it shows the
 * form with a ConsentLoadCallback as dismiss listener, and that callback in turn registers another
 * listener of this kind.
 */
package app.ui;

import android.util.Log;

import app.common.ConsentErrorListener;
import app.consent.ConsentFormHandle;
import app.consent.FormLoadSuccessListener;
import app.consent.InfoUpdateSuccessListener;

import com.google.android.gms.internal.consent_sdk.zza;

public final class ConsentStatusListener implements FormLoadSuccessListener, InfoUpdateSuccessListener {

    public final GameState activity;

    public ConsentStatusListener(GameState activity) {this.activity = activity;}

    @Override
    public final void onConsentFormLoadSuccess(ConsentFormHandle consentForm) {
        GameState activity = this.activity;
        // With any other status, the loaded form is not shown.
        if (activity.consentInformation.getConsentStatus() == 2) {
            ConsentLoadCallback loadCallback = new ConsentLoadCallback(this);
            consentForm.show(activity, loadCallback);
        }
    }
    @Override
    public final void onConsentInfoUpdateSuccess() {
        Log.i("AD_CONSENT_", "checkAdConsentStatus -> onConsentInfoUpdateSuccess()");
        GameState activity = this.activity;
        ConsentStatusListener listener = new ConsentStatusListener(activity);
        ConsentErrorListener callback = new ConsentErrorListener();
        zza.zza(activity).zzc().zzb(listener, callback);
    }
}
