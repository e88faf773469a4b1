// Stand-in for the Mobile Ads SDK's service registry (play-services-ads, not served) under its minified name: B = the instance, c = its utilities, g = its error reporter (zzv and zzw log the error).
package f6;

import android.util.Log;

import j6.o0_2;

public final class m_2 {
    public static final m_2 B = new m_2();

    public final o0_2 c = new o0_2();
    public final m_2 g = this;

    private m_2() {
    }

    public void zzv(Throwable error, String where) {
        Log.e("Ads", where, error);
    }

    public void zzw(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
