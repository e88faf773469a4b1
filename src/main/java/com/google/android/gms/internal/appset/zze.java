package com.google.android.gms.internal.appset;

import android.os.Binder;
import android.os.IBinder;

/**
 * The local side of the app set callback: the binder the service answers zzf.zzb through.
 */
public abstract class zze extends Binder implements zzf {
    protected zze() {
        // attachInterface registers this object for the descriptor, so an in-process lookup gets
        // this object back directly.
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
