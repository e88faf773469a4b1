/*
 * Callback that turns the service's reply into a task result. The response parcel's label and
 * number become an Elements value. The status, that value and the stored TaskCompletionSource are
 * then passed together to PlayServicesUtils.setTaskResult.
 */
package com.google.android.gms.internal.appset;

import appset.Elements;
import app.appset.StringIntPairParcelable;
import app.play.services.PlayServicesUtils;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzo extends zze {
    final TaskCompletionSource zza;

    public zzo(zzp owner, TaskCompletionSource taskCompletionSource) {
        this.zza = taskCompletionSource;
    }

    @Override // com.google.android.gms.internal.appset.zzf
    public final void zzb(Status status, StringIntPairParcelable responseParcelable) {
        Elements appSetId;
        Status callStatus = status;
        // A null response parcel yields a null result rather than an exception, and the status is
        // forwarded either way.
        if (responseParcelable != null) {
            appSetId = new Elements(responseParcelable.label, responseParcelable.number);
        } else {
            appSetId = null;
        }
        PlayServicesUtils.setTaskResult(callStatus, appSetId, this.zza);
    }
}
