/*
 * Row holder with two move view slots that the code creating it fills in; the constructor only
 * hands the row view to BaseViewHolder.
 */
package app.arena.selection;

import android.view.View;

import com.sollaro.duels.rpg.pvp.arena.gui.skill.FakeMoveViewForItem;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.MoveView;

import recycler.BaseViewHolder;

public final class MoveViewHolder extends BaseViewHolder {
    public MoveView moveView;
    public FakeMoveViewForItem fakeMoveView;

    public MoveViewHolder(final View view) {
        super(view);
    }
}
