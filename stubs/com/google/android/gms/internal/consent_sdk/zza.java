// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform, not served): the SDK's per-app component; zzb() is the consent information, zzc() the form loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.consent.ConsentFailureListener;
import app.consent.FormLoadSuccessListener;

public final class zza {
    /** Loads consent forms; with no consent service none is available. */
    public static final class FormLoader {
        public void zzb(FormLoadSuccessListener success, final Object failure) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (failure instanceof ConsentFailureListener) {
                        ((ConsentFailureListener) failure).onConsentFailure("No available form can be built.");
                    }
                }
            });
        }
    }

    private static zza instance;

    private final zzj consentInformation = new zzj();
    private final FormLoader formLoader = new FormLoader();

    public static synchronized zza zza(Context context) {
        if (instance == null) {
            instance = new zza();
        }
        return instance;
    }

    public zzj zzb() {
        return consentInformation;
    }

    public FormLoader zzc() {
        return formLoader;
    }
}
