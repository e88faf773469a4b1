// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): the timing record of one signal generation.
package com.google.android.gms.internal.ads;

public final class zzfmc {
    public String error;
    public boolean success;
    public Throwable failure;

    public zzfmc zzc(String error) {
        this.error = error;
        return this;
    }

    public zzfmc zzh(boolean success) {
        this.success = success;
        return this;
    }

    public zzfmc zzi(Throwable failure) {
        this.failure = failure;
        return this;
    }
}
