// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): a config flag; with no ad service every flag is off.
package com.google.android.gms.internal.ads;

public final class zzbeg {
    public final String name;

    public zzbeg(String name) {
        this.name = name;
    }
}
