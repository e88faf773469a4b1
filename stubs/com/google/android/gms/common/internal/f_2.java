// Stand-in for Play services' BaseGmsClient (play-services-basement's API under the minified name the
// callers use): a client of one Play services service. No Play services process exists here, so no
// client is ever bound: getService() fails as an unconnected client does, and getRemoteService only
// records the scopes asked for. zzc(client) is the client's connection-failed listener.
package com.google.android.gms.common.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class f_2 {
    /** BaseGmsClient.BaseOnConnectionFailedListener. */
    public interface FailedListener {
        void onConnectionFailed(i7.b_2 result);
    }

    private final FailedListener failedListener;
    private IInterface service;
    private final Set<Scope> requestedScopes = new HashSet<>();

    protected f_2(FailedListener failedListener) {
        this.failedListener = failedListener;
    }

    public static FailedListener zzc(f_2 client) {
        return client.failedListener;
    }

    public Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    public void getRemoteService(Object accountAccessor, Set<Scope> scopes) {
        synchronized (this) {
            requestedScopes.addAll(scopes);
        }
    }

    /**
     * service is never set, so this always throws, as the real client does before connecting.
     */
    public final IInterface getService() {
        synchronized (this) {
            if (service == null) {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
            return service;
        }
    }
}
