// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): the kind of an event the SDK posts.
package com.google.android.gms.internal.ads;

public final class zzdvh {
}
