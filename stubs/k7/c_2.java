// Stand-in for Play services' client-telemetry client (play-services-base, not served) under its minified name: a client whose service is the telemetry proxy k7.a_2.
package k7;

import com.google.android.gms.common.internal.f_2;

public final class c_2 extends f_2 {
    public c_2(FailedListener failedListener) {
        super(failedListener);
    }
}
