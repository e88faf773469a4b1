// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): the parameters of a signal request.
package com.google.android.gms.internal.ads;

public final class zzcbk {
}
