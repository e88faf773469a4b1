// Stand-in for the Mobile Ads SDK's client settings (play-services-ads, not served) under its minified name: d = the instance, c = its flag reader; with no ad service every switch is off and every count is 0.
package g6;

import com.google.android.gms.internal.ads.zzbeg;
import com.google.android.gms.internal.ads.zzbep;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final r_2 c = this;

    private r_2() {
    }

    public Object zza(zzbeg flag) {
        return flag == zzbep.zzjJ ? (Object) Integer.valueOf(0) : Boolean.FALSE;
    }
}
