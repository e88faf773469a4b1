/*
 * Ad listener with two roles, chosen by the constructor used and recorded in kind. The adapter
 * constructor sets kind 1, and click, close, failure, impression and open events are then
 * forwarded to the o_2 listener together with the adapter. The second constructor sets kind 0 and
 * keeps a z5.h_2 banner view; then each event is only logged, except that a load also makes the
 * view visible. The two Object fields are cast in each callback to the types that match kind.
 */
package app.combat.ui;

import android.util.Log;
import android.view.View;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;

import m6.o_2;

public final class BannerAdListener extends AdListener implements c6.m_2, c6.l_2, c6.k_2 {
    /**
     * Only 0 or 1 is ever set, so the switches behave the same whether they test case 0 or case 1
     * and default to the other.
     */
    public final int kind;
    /**
     * Holds the AbstractAdViewAdapter when kind is 1, or the z5.h_2 banner view when kind is 0; a
     * cast that does not match kind would throw ClassCastException.
     */
    public final Object target;
    /**
     * Holds the o_2 listener that receives forwarded events when kind is 1; with kind 0 it holds
     * the CombatBannerAdListener passed to the second constructor.
     */
    public final Object listener;

    public BannerAdListener(AbstractAdViewAdapter adapter, o_2 bannerListener) {
        this.kind = 1;
        this.target = adapter;
        this.listener = bannerListener;
    }

    @Override
    public final void onAdClicked() {
        switch (kind) {
            case 0:
               Log.d("BANNER_", "clicked");
               break;
            default:
                ((o_2) listener).onAdClicked((AbstractAdViewAdapter) target);
                break;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 1:
                ((o_2) this.listener).onAdClosed((AbstractAdViewAdapter) this.target);
                break;
            default:
                Log.d("BANNER_", "closed");
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(z5.l_2 error) {
        switch (kind) {
            case 1:
                ((o_2) this.listener).onAdFailedToLoad((AbstractAdViewAdapter) this.target, error);
                break;
            default:
                // The failure is logged with the error's a and b fields as they stand.
                Log.d("BANNER_", "failed to load: " + error.a + ", " + error.b);
                break;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (kind) {
            case 1:
                ((o_2) this.listener).onAdImpression((AbstractAdViewAdapter) this.target);
                break;
            default:
                Log.d("BANNER_", "onAdImpression");
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        // Only kind 0 acts on a load, making the banner view visible once an ad has arrived; with
        // kind 1 no load event is forwarded to the o_2 listener.
        switch (kind) {
            case 0:
                Log.d("BANNER_", "onAdLoaded");
                ((z5.h_2) this.target).setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (kind) {
            case 0:
               Log.d("BANNER_", "onAdOpened");
               break;
            default:
               ((o_2) listener).onAdOpened((AbstractAdViewAdapter) target);
               break;
        }
    }

    /**
     * Builds the logging variant used for a banner view; kind 0 makes every callback log, and
     * onAdLoaded also shows the view.
     */
    public BannerAdListener(CombatBannerAdListener combatBannerAdListener, z5.h_2 adView) {
        this.kind = 0;
        this.listener = combatBannerAdListener;
        this.target = adView;
    }
}
