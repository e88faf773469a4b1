// Stand-in for com.google.android.gms.ads.ResponseInfo (play-services-ads, not served), under the name
// the application imports: what an ad response said about its source.
package ads;

import android.os.Bundle;

public final class AdResponse {
    public final AdResponseInfo responseInfo;
    private final Bundle extras;

    public AdResponse(AdResponseInfo responseInfo, Bundle extras) {
        this.responseInfo = responseInfo;
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }
}
