/*
 * Callback that, once told whether the player is premium, builds and loads a banner ad in the
 * combat screen's banner container for a non-premium player. On error it does nothing, so no
 * banner appears.
 */
package app.combat.ui;

import android.util.Log;
import android.view.View;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;
import com.google.android.gms.ads.AdRequest;

import app.ads.BannerSize;
import app.ads.BannerView;
import app.core.SwitchingHandler;
import app.callbacks.ResultCallback;

public final class CombatBannerAdListener extends ResultCallback {

    public final CombatActivity activity;

    public CombatBannerAdListener(CombatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String command) {
        // No code to run here
    }

    @Override
    public final void onResult(Object... arg) {
        // arg[0] must be a Boolean; the cast throws if it is missing or of another type.
        boolean isPremium = (boolean) arg[0];
        if (!isPremium) {
            Log.d("BANNER_", "initBanner called");

            BannerView banner = new BannerView(activity);
            banner.setVisibility(View.GONE);
            banner.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            banner.setAdSize(BannerSize.DEFAULT);
            // Clearing the container first leaves the new banner as its only child, so repeated
            // calls do not stack banners.
            if (activity.bannerContainer.getChildCount() > 0) {
                activity.bannerContainer.removeAllViews();
            }
            activity.bannerContainer.addView(banner);

            AdRequest.Builder builder = new AdRequest.Builder(2);
            AdRequest adRequest = new AdRequest(builder);

            banner.load(adRequest);

            banner.setOnPaidEventListener(new SwitchingHandler(10, this, banner));

            banner.setAdListener(new BannerAdListener(this, banner));
        }
    }
}
