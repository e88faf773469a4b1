/*
 * Handles three steps around in-app purchases for a SupportFragment, with the step fixed by the
 * mode given at construction. Mode 0 stores the returned Player as the shared character and
 * reloads the essence offer. Mode 1 stores the returned count and starts a CharacterStore request
 * for "iap_gold", whose result comes back through a CallbackHandler built with mode 2. Any other
 * mode thanks the player. Each mode reports failure in its own way: an alert with the message, a
 * toast, or a fixed error alert.
 */
package adventure;

import app.core.CharacterStore;
import app.skills.MovePresets;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import app.callbacks.ResultCallback;

import util.Skills;

import app.ui.GameState;

public final class PurchaseCallback extends ResultCallback {

    /**
     * Picks the onSuccess and onFailure branch: 0, 1, or anything else.
     */
    public final int mode;
    public final SupportFragment owner;

    public PurchaseCallback(SupportFragment supportFrag, int i) {
        this.mode = i;
        this.owner = supportFrag;
    }

    @Override
    public final void onSuccess(Object... objectArr) {
        SupportFragment supportFrag = this.owner;
        switch (mode) {
            case 0:
                // objectArr[0] must be a Player; it replaces GameState.character before
                // loadEssenceOffer runs.
                GameState.character = (Player) objectArr[0];
                supportFrag.loadEssenceOffer();
                return;
            case 1:
                // When the fragment is not ready to show, the count is dropped and no store
                // request starts.
                if (supportFrag.isReadyToShow()) {
                    supportFrag.deedCount = (Integer) objectArr[0];
                    // The account identifier is read from the character with no null check, so the
                    // character must already be loaded.
                    new CharacterStore(2, MovePresets.getReleaseUsersKey(supportFrag.getFragmentHostActivity()), GameState.character.getAccountIdentifier(), "iap_gold").execute(new CallbackHandler(this, 2));
                }
                return;
            default:
                Skills.showAlert(supportFrag.getFragmentHostActivity(), "Thank you!", "Thank you very much for supporting Duels RPG!");
                return;
        }
    }

    @Override
    public final void onFailure(String str) {
        SupportFragment supportFrag = this.owner;
        switch (mode) {
            case 0:
                Skills.showAlert(supportFrag.getFragmentHostActivity(), "Oops", str);
                return;
            case 1:
                Skills.showToast(supportFrag.getFragmentHostActivity(), "Error 602 b: " + str);
                return;
            default:
                Skills.showAlert(supportFrag.getFragmentHostActivity(), "Error 345-c", "There was an error during in app purchase. Please show this error to developer.");
                return;
        }
    }
}
