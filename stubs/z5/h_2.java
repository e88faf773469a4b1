// Stand-in for the Mobile Ads SDK's BaseAdView (play-services-ads, not served), under the minified name
// the callers use: a view that asks for a banner and, with no ad service, reports no fill to its
// listener and stays empty.
package z5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import ads.AdResponse;

public class h_2 extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;

    public h_2(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    /** No ad has loaded, so there is no response to describe. */
    public AdResponse getResponseInfo() {
        return null;
    }

    /** Answers no fill to the listener set at the time the answer comes. */
    public void load(AdRequest request) {
        // The request is ignored; unlike the SDK, which fetches an ad, this always reports no
        // fill.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new l_2(l_2.ERROR_CODE_NO_FILL, "No fill."));
                }
            }
        });
    }
}
