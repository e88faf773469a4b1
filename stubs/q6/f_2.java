// Stand-in for the Mobile Ads SDK's signal generator (play-services-ads, not served) under its minified name. With no ad service, E's loader always fails and N finds no timing reporter.
package q6;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.ads.zzcbk;
import com.google.android.gms.internal.ads.zzdvh;
import com.google.android.gms.internal.ads.zzfmn;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class f_2 {
    /** The SDK version a signal request reports: a = its name. */
    public static final class Version {
        public final String a;

        public Version(String name) {
            this.a = name;
        }
    }

    /** One signal request built by E: zzb() = its outcome. */
    public static final class Loader {
        private final i9.b_2 result;

        Loader(i9.b_2 result) {
            this.result = result;
        }

        public i9.b_2 zzb() {
            return result;
        }
    }

    public final Context b;
    public final zzdvh q;
    public final boolean u;
    public final boolean v;
    public final String w = "sdk_user_agent";
    public final String x = "sgi_rn";
    public final AtomicInteger y = new AtomicInteger();
    public final Version z;
    public String A;
    public final AtomicBoolean H = new AtomicBoolean();
    public final AtomicInteger I = new AtomicInteger();

    public f_2(Context context, zzdvh reporter, String sdkVersion, boolean addUserAgent, boolean addRetryCount) {
        this.b = context;
        this.q = reporter;
        this.z = new Version(sdkVersion);
        this.u = addUserAgent;
        this.v = addRetryCount;
    }

    /** The timing reporter for a signal request; there is none without an ad service. */
    public static zzfmn N(i9.b_2 request, zzcbk parameters) {
        return null;
    }

    /** Builds a signal request for the ad format; with no ad service its outcome is a failure. */
    public final Loader E(Context context, String adUnitId, String format, Object adSize, Object requestParcel, Bundle extras) {
        return new Loader(new i9.b_2(null, new IllegalStateException("No ad service for " + format + " signals.")));
    }

    /** Retries loading the signal web view; it is only counted, as no ad service can load it. */
    public final void G() {
        y.incrementAndGet();
        Log.w("Ads", "Signal web view unavailable.");
    }
}
