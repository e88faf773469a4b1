/*
 * Continues an essence in-app purchase once the step before it reports back. On success it starts
 * an EnchantApplyCallback request keyed by the release users key, the current character's account
 * identifier, "iap_essence" and 10. On failure it shows a fixed error alert in the owner
 * fragment's host activity.
 */
package adventure;

import app.skills.MovePresets;

import enchant.EnchantApplyCallback;

import app.callbacks.ResultCallback;

import util.Skills;

import app.ui.GameState;

public final class EssencePurchaseCallback extends ResultCallback {
    public final SupportFragment owner;

    public EssencePurchaseCallback(SupportFragment supportFrag) {
        this.owner = supportFrag;
    }

    @Override
    public final void onSuccess(Object... objectArr) {
        SupportFragment supportFrag = this.owner;
        // GameState.character must already be loaded, because its account identifier is read with
        // no null check; the request's result goes to a CallbackHandler built from this callback
        // and 4.
        new EnchantApplyCallback(MovePresets.getReleaseUsersKey(supportFrag.getFragmentHostActivity()), GameState.character.getAccountIdentifier(), "iap_essence", 10).execute(new CallbackHandler(this, 4));
    }

    @Override
    public final void onFailure(String str) {
        Skills.showAlert(this.owner.getFragmentHostActivity(), "Error 345-c", "There was an error during in app purchase. Please show this error to developer.");
    }
}
