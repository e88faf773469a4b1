// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served), under the name
// the application imports: the SDK's flag values; flagValues.zza(flag) reads one, and with no ad
// service every flag is off.
package adsclient;

import com.google.android.gms.internal.ads.zzbeg;

public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();

    public final FlagValues flagValues = new FlagValues();

    private AdsSettings() {
    }

    public static final class FlagValues {
        public Object zza(zzbeg flag) {
            return Boolean.FALSE;
        }
    }
}
