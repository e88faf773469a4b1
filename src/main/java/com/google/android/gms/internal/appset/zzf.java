/*
 * Callback contract that receives a call's status together with a string-and-number response
 * parcel.
 */
package com.google.android.gms.internal.appset;

import android.os.IInterface;

import app.appset.StringIntPairParcelable;

import com.google.android.gms.common.api.Status;

public interface zzf extends IInterface {
    void zzb(Status status, StringIntPairParcelable responseParcelable);
}
