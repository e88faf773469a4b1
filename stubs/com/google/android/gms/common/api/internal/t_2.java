// Stand-in for Play services' RemoteCall (play-services-base's API under the minified name the callers
// use): the work done against a connected client, completing the given TaskCompletionSource.
package com.google.android.gms.common.api.internal;

public interface t_2 extends RemoteCall {
}
