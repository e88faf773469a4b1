// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): the remote ad-manager interface.
package com.google.android.gms.internal.ads;

public interface zzbad {
}
