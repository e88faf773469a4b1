package messages;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.ads.InterstitialAdsNoFillActivity;

import app.callbacks.ResultCallback;
import app.callbacks2.FirestoreRequest;
import app.skills.MovePresets;
import app.ui.GameState;

/**
 * The game's interstitial ads: the one loaded and waiting to be shown (cleared when the player turns
 * ads off), and the one on screen. With no interstitial at hand the no-fill placeholder screen shows
 * instead, and the next one is asked for; a player who turned ads off gets neither.
 */
public final class AdsSdk {
    public static InterstitialAd interstitialAd;
    public static InterstitialAd currentAd;

    private AdsSdk() {
    }

    public static void showInterstitial(final Activity activity, final String adUnitId, Player character) {
        if (activity == null) {
            return;
        }
        // The player's "ads_turned_off" flag is read first (FirestoreRequest action 2), as before
        // an app open ad; with ads off nothing is shown and no next one is asked for.
        new FirestoreRequest(MovePresets.getReleaseUsersKey(activity), GameState.getCurrentUserId(), 2, 0)
                .execute(new ResultCallback() {
                    @Override
                    public void onResult(Object... result) {
                        if (Boolean.TRUE.equals(result[0])) {
                            return;
                        }
                        InterstitialAd ad = interstitialAd;
                        if (ad != null) {
                            interstitialAd = null;
                            currentAd = ad;
                            ad.show(activity);
                        } else {
                            activity.startActivity(new Intent(activity, InterstitialAdsNoFillActivity.class));
                        }
                        loadInterstitial(activity, adUnitId);
                    }
                });
    }

    /** The ad shown between maps: the same interstitial. */
    public static void showAd(Activity activity, String adUnitId, Player character) {
        showInterstitial(activity, adUnitId, character);
    }

    public static void loadInterstitial(Activity activity, String adUnitId) {
        InterstitialAd.load(activity, adUnitId, new AdRequest(new AdRequest.Builder(2)), new InterstitialAd.InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(z5.l_2 error) {
                Log.d("Admob_Interstitial", "Interstitial failed to load: " + error);
            }
        });
    }
}
