/*
 * On tap, passes the stored shop item to onSelectItem of the owner adapter's callback, which must
 * be both a SummonTrigger and a SupportFragment or the casts fail.
 */
package app.arena.selection;

import android.view.View;

import adventure.SupportFragment;
import chat.ShopItem;

public final class MoveClickListener implements View.OnClickListener {
    public final ArenaSupportAdapter owner;
    public final ShopItem move;

    @Override
    public final void onClick(final View view) {
        final SummonTrigger listener = (SummonTrigger) this.owner.callback;
        ((SupportFragment) listener).onSelectItem(this.move);
    }


    public MoveClickListener(ArenaSupportAdapter supportFragment,
                             ShopItem shopItem) {
        this.owner = supportFragment;
        this.move = shopItem;
    }
}
