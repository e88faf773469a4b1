// Stand-in for Play services' BaseGmsClient.ConnectionProgressReportCallbacks (play-services-basement's
// API under the minified name the callers use): f is told how binding to the service ended.
package com.google.android.gms.common.internal;

public interface d_2 {
    void f(i7.b_2 result);
}
