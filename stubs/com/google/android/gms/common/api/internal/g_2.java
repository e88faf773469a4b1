// Stand-in for Play services' GoogleApiManager client-connection callbacks (play-services-base's
// internal under the minified name the callers use): told when a client connects or is suspended.
package com.google.android.gms.common.api.internal;

public interface g_2 {
    void onConnected();

    void onConnectionSuspended(int cause);
}
