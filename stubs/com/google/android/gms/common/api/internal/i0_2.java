// Stand-in for Play services' GoogleApiManager client runner (play-services-base's internal under the
// minified name the callers use): f(cause) is run on the manager's handler when its connection drops.
package com.google.android.gms.common.api.internal;

public interface i0_2 {
    void f(int cause);
}
