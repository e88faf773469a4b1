/*
 * Turns the outcome of an asynchronous request into a reaction on an ExploreFragment, chosen by
 * the kind code given at construction. For kinds 1 and 4, a success caches the returned Player and
 * rebuilds the fragment's cartography, and an error is shown in a dialog. Kind 0 only logs errors.
 */
package app.hub;

import android.util.Log;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import app.callbacks.ResultCallback;

import util.Skills;

import app.ui.GameState;

public final class ActionCallback extends ResultCallback {

    // selects which action this callback answers
    public final int data;
    public final ExploreFragment owner;

    public ActionCallback(ExploreFragment owner, int kind) {
        this.data = kind;
        this.owner = owner;
    }

    @Override
    public final void onError(String throwable) {
        // Only kinds 0, 1 and 4 react to an error; any other kind ignores it.
        switch (this.data) {
            case 0: {
                Log.e("ERROR_", "Cannot save enemy record: " + throwable);
                break;
            }
            case 1: {
                Skills.showMessageDialog(owner.requireContext(), "Oops", throwable);
                break;
            }
            case 4: {
                Skills.showMessageDialog(owner.requireContext(), "Oops", throwable);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onSuccess(Object... result) {
        switch (this.data) {
            case 1: {
                // result[0] must hold a Player or the cast throws, and the cache is replaced
                // before populateCartography runs.
                GameState.character = (Player) result[0];
                owner.populateCartography();
                break;
            }
            case 4: {
                GameState.character = (Player) result[0];
                owner.populateCartography();
                break;
            }
            default:
                break;
        }
    }
}
