// Stand-in for Play services' TelemetryData (play-services-basement's safe-parcelable under the
// minified name the callers use): the client-call telemetry a logging call sends.
package com.google.android.gms.common.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class w_2 extends AbstractSafeParcelable {
    public final int a;

    public w_2(int telemetryConfigVersion) {
        this.a = telemetryConfigVersion;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
    }
}
