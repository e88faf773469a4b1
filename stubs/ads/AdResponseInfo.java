// Stand-in for com.google.android.gms.ads.AdapterResponseInfo (play-services-ads, not served), under
// the name the application imports.
package ads;

import mediation.AdSourceInfo;

public final class AdResponseInfo {
    public final AdSourceInfo adSourceInfo;

    public AdResponseInfo(AdSourceInfo adSourceInfo) {
        this.adSourceInfo = adSourceInfo;
    }
}
