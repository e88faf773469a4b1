/*
 * Receives the result of a player load or save started from MapsListFragment and updates the
 * shared GameState.character. Mode 0 stores the player and shows the fragment's startup dialogs.
 * Every other mode also counts the finished map, clears MapActivity.currentMap, saves the
 * character, rebuilds the category buttons and requests an interstitial.
 */
package adventure;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.MapActivity;

import util.Skills;
import app.callbacks.ResultCallback;
import app.ui.GameState;
import messages.AdsSdk;

public final class ArenaCallback extends ResultCallback {

    public final int mode;
    public final MapsListFragment fragment;

    public ArenaCallback(MapsListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object... result) {
        switch (mode) {
            case 0: {
                GameState.character = (Player) result[0];
                int tabHash = MapsListFragment.DEFAULT_TAB;
                this.fragment.showStartupDialogs();
                break;
            }
            default: {
                GameState.character = (Player) result[0];
                // The count must be increased before currentMap is cleared on the next line, since
                // only that field names the map that was just completed.
                GameState.character.increaseMapCompletedCount(MapActivity.currentMap);
                MapActivity.currentMap = null;
                fragment.submitAdventureResult();
                fragment.rebuildCategoryButtons();
                AdsSdk.showInterstitial(fragment.getMainActivity(), "<MAP_AD_UNIT_ID>", GameState.character);
            }
        }
    }

    @Override
    public final void onError(String error) {
        // Errors show the same "Oops" dialog whatever the mode.
        switch (mode) {

            case 0: {
                Skills.showDialog(fragment.getFragmentHostActivity(), "Oops", error);
                break;
            }
            default: {
                Skills.showDialog(fragment.getFragmentHostActivity(), "Oops", error);
                break;
            }
        }
    }

}
