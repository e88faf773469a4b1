// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): the callback a signal request answers.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzcbd {
    void zzb(String errorDescription) throws RemoteException;

    void zzc(String queryInfo, String adString, android.os.Bundle extras) throws RemoteException;
}
