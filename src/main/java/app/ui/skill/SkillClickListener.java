/*
 * Forwards clicks on skill slots to the castbar's listener. With kind 0 the slot's move is
 * reported with code -3, and with any other kind with code -2. Nothing happens when the castbar is
 * not interactive or the clicked view is not a SkillSlotView.
 */
package app.ui.skill;

import android.view.View;

import com.sollaro.duels.rpg.pvp.arena.gui.skill.Castbar;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.SkillSlotView;

public final class SkillClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; it decides which code clicks report.
     */
    public final int kind;
    public final Castbar castbar;

    public SkillClickListener(Castbar castbar, int i) {
        this.kind = i;
        this.castbar = castbar;
    }

    @Override
    public final void onClick(View skillView) {
        int i = this.kind;
        Castbar castbar = this.castbar;
        switch (i) {
            case 0:
                if (skillView instanceof SkillSlotView) {
                    SkillSlotView skillSlotView = (SkillSlotView) skillView;
                    if (castbar.interactive) {
                        castbar.skillClickedListener.onMoveChanged(-3, skillSlotView.getMove());
                    }
                }
                break;
            default:
                if (skillView instanceof SkillSlotView) {
                    SkillSlotView skillSlotView = (SkillSlotView) skillView;
                    if (castbar.interactive) {
                        castbar.skillClickedListener.onMoveChanged(-2, skillSlotView.getMove());
                    }
                }
                break;
        }
    }
}
