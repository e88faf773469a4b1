/*
 * On tap, stops any animation on the holder's content container, such as a tutorial pulse. It then
 * passes the stored shop item to onSelectItem of the owner adapter's callback, which is cast to
 * SummonTrigger and SupportFragment. The mode is stored, but modes 0 and 1 and any other value all
 * run the same steps.
 */
package app.arena.selection;

import android.view.View;

import adventure.SupportFragment;
import chat.ShopItem;

public final class SkillClickListener implements View.OnClickListener {
    public final ArenaSupportAdapter owner;
    public final PlayerViewHolder holder;
    public final ShopItem move;

    @Override
    public final void onClick(final View view) {
        final SummonTrigger listener;
        switch (mode) {
            case 0:
                this.holder.contentContainer.clearAnimation();
                listener = (SummonTrigger) this.owner.callback;
                ((SupportFragment) listener).onSelectItem(this.move);
                break;
            case 1:
                this.holder.contentContainer.clearAnimation();
                listener = (SummonTrigger) this.owner.callback;
                ((SupportFragment) listener).onSelectItem(this.move);
                break;
            default:
                this.holder.contentContainer.clearAnimation();
                listener = (SummonTrigger) this.owner.callback;
                ((SupportFragment) listener).onSelectItem(this.move);
                break;
        }
    }

    public final int mode;
    /**
     * Keeps the holder so a tap can clear the animation on that row's content.
     */
    public SkillClickListener(ArenaSupportAdapter supportFragment,
                              PlayerViewHolder playerViewHolder,
                              ShopItem shopItem,
                              int mode) {
        this.mode = mode;
        this.owner = supportFragment;
        this.holder = playerViewHolder;
        this.move = shopItem;
    }
}
