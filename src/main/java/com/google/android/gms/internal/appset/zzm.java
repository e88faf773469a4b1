/*
 * Remote call that asks the app set service for its data. It takes the client's service proxy,
 * sends an empty request, and gives the task completion source to a zzo callback that carries the
 * reply back.
 */
package com.google.android.gms.internal.appset;

import app.appset.StringPairParcelable;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzm implements RemoteCall {
    public final zzp zza;

    public zzm(zzp owner) {
        this.zza = owner;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object api, Object source) {
        zzp owner = this.zza;
        // The api argument must be a zzd and source a TaskCompletionSource; any other type fails
        // the cast with a ClassCastException.
        f_2 gmsClient = (zzd) api;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) source;
        ((zzg) gmsClient.getService()).zzc(new StringPairParcelable(null, null), new zzo(owner, taskCompletionSource));
    }
}
