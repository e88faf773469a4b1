// Stand-in for com.google.android.gms.common.api.internal.RemoteCall (play-services-base, not served):
// accept(client, taskCompletionSource) does one call against a connected client.
package com.google.android.gms.common.api.internal;

public interface RemoteCall {
    void accept(Object client, Object taskCompletionSource) throws android.os.RemoteException;
}
