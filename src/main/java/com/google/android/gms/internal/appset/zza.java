package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The base of the app set service's binder proxy: zza() is a parcel headed by the interface token,
 * zzb(code, parcel) sends it one way to the remote binder.
 */
public class zza implements IInterface {
    private final IBinder zza;
    private final String zzb;

    protected zza(IBinder remote, String descriptor) {
        this.zza = remote;
        this.zzb = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return zza;
    }

    protected final Parcel zza() {
        Parcel data = Parcel.obtain();
        // The token must match the descriptor the remote side checks before it reads the parcel.
        data.writeInterfaceToken(zzb);
        return data;
    }

    /** A failed remote call is thrown on unchecked, as the callers declare none. */
    protected final void zzb(int code, Parcel data) {
        try {
            // One-way: there is no reply parcel, and the call returns without waiting for the
            // remote side.
            zza.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            // The parcel is recycled here, so callers must not touch data after zzb.
            data.recycle();
        }
    }
}
