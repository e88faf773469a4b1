// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): an attribution event.
package com.google.android.gms.internal.ads;

public final class zzarn {
}
