// Stand-in for Play services' BaseGmsClient.BaseConnectionCallbacks (play-services-basement's API
// under the minified name the callers use): what a client hears when its service connects or drops.
package com.google.android.gms.common.internal;

import android.os.Bundle;

public interface b_2 {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
