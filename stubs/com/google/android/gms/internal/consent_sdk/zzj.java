// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform, not served): ConsentInformation. No consent service is reached: an update succeeds and consent is not required (status 1), so no form is shown.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.ConsentRequest;
import app.consent.InfoUpdateSuccessListener;

public final class zzj {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;

    private int consentStatus = UNKNOWN;

    public int getConsentStatus() {
        return consentStatus;
    }

    /**
     * failure is unused; the SDK calls it on failed updates.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequest request,
                                         final InfoUpdateSuccessListener success, Object failure) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                consentStatus = NOT_REQUIRED;
                success.onConsentInfoUpdateSuccess();
            }
        });
    }
}
