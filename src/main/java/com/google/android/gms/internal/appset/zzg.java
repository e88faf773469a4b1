/*
 * Client-side proxy over an IBinder bound to the app set service descriptor; zzc packs a request
 * parcelable and a callback into one parcel and sends it as transaction 1.
 */
package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.appset.StringPairParcelable;

public final class zzg extends zza implements IInterface {
    public zzg(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.appset.internal.IAppSetService");
    }

    public final void zzc(StringPairParcelable requestParcelable, zzf callback) {
        Parcel zza = zza();
        // Parcel data is read back sequentially, so the request must be written before the
        // callback to match the order the receiving side reads them.
        zzc.zzb(zza, requestParcelable);
        zzc.zzc(zza, callback);
        zzb(1, zza);
    }
}
