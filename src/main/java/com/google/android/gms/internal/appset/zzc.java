package com.google.android.gms.internal.appset;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers of the app set service calls.
 */
public final class zzc {
    private zzc() {
    }

    /** A parcelable behind a presence flag. */
    public static void zzb(Parcel parcel, Parcelable value) {
        // The int flag lets the reader tell null from a value, so it must read the flag first.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** A callback's binder, or null. */
    public static void zzc(Parcel parcel, IInterface callback) {
        parcel.writeStrongBinder(callback == null ? null : callback.asBinder());
    }
}
