// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): an overlay display event: zza() = its code, zzb() = its session token.
package com.google.android.gms.internal.ads;

public final class zzfwr {
    private final int code;
    private final String token;

    public zzfwr(int code, String token) {
        this.code = code;
        this.token = token;
    }

    public int zza() {
        return code;
    }

    public String zzb() {
        return token;
    }
}
