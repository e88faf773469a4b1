// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served), under the name
// the application imports: the SDK's config; flags.zza(flag) reads a config flag, and with no ad
// service every flag is off.
package adclient;

import com.google.android.gms.internal.ads.zzbeg;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final Flags flags = new Flags();

    private AdsConfig() {
    }

    public static final class Flags {
        public Object zza(zzbeg flag) {
            return Boolean.FALSE;
        }
    }
}
