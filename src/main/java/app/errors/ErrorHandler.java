package app.errors;

import android.content.Intent;
import android.util.Log;

import adventure.SupportFragment;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.ads.RewardedAdsNoFillActivity;

import app.callbacks.ResultCallback;
import app.duel.ArenaSlot;
import app.duel.Callback;
import app.duels.ScreenController;
import app.support2.WrapperHolder;

/**
 * A small listener holding one target, with mode telling what the target is and what is done:
 * 14/15: a web message listener (14) or a WebView's provider (15) held for the message bridge;
 * 16: a rewarded ad that could not be loaded; 18: the app-open ad's full-screen events;
 * 20: a cell's bonus reward; 21/22: adventure (21) or enemy (22) records could not be read;
 * 23/24: records could not be read for a dialog; 26: a PvP room could not be left;
 * 29: a new character's documentId was written; its WrapperHolder's callback gets the id. Failures are printed and logged under the mode's tag.
 */
public final class ErrorHandler implements OnFailureListener, OnSuccessListener, Callback {

    public final Object target;
    public final int mode;

    public ErrorHandler(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
        switch (mode) {
            // A failed record read is logged at info level only; no screen hears of it.
            case 21:
            case 22:
            case 23:
            case 24:
                Log.i("ENEMY_RECORD_", "Records could not be loaded: " + e.getLocalizedMessage());
                return;
            // A room that could not be left is only logged.
            case 26:
                Log.i("PVP_LOGIC_ABANDON_ROOM", "The room could not be left: " + e.getLocalizedMessage());
                return;
            default:
                // Any other mode logs an error with its mode number.
                Log.e("ERROR_", "Task failed (" + mode + "): " + e.getLocalizedMessage());
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // Only mode 29 acts on success; other modes ignore it.
        if (mode == 29) {
            Log.i("DB_UPDATE", "Document updated.");
            // The new character's document now holds its id: its holder's callback loads it.
            WrapperHolder holder = (WrapperHolder) target;
            ((ResultCallback) holder.tertiary).onResult(holder.secondary);
        }
    }

    /**
     * Mode 16: the rewarded ad (its ScreenController holds the slot) failed to load; the slot's
     * reward waits in the shop screen while RewardedAdsNoFillActivity runs for request 104.
     */
    @Override
    public final void execute() {
        Log.w("UNITY_ADS_", "The ad could not be loaded.");
        // target must be a ScreenController whose payload is an ArenaSlot owned by a
        // SupportFragment, or a cast throws.
        ArenaSlot slot = (ArenaSlot) ((ScreenController) target).payload;
        SupportFragment fragment = (SupportFragment) slot.owner;
        // Kept on the fragment so the reward is still there when request 104 returns.
        fragment.pendingReward = slot.item;
        fragment.pendingQuantity = slot.index;
        // Request code 104 is how the fragment recognises this result.
        fragment.startActivityForResult(new Intent(fragment.getFragmentHostActivity(), RewardedAdsNoFillActivity.class), 104);
    }
}
