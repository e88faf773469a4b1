// Stand-in for the Mobile Ads SDK's adapter status (play-services-ads, not served) under its minified name: the SDK's own adapter, ready with nothing to load.
package g6;

import com.google.android.gms.ads.initialization.AdapterStatus;

public final class k2_2 implements AdapterStatus {
    @Override
    public State getInitializationState() {
        return State.READY;
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public int getLatency() {
        return 0;
    }
}
