// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): a marker interface of the SDK's task callbacks.
package com.google.android.gms.internal.ads;

public interface zzgez {
}
