package app.arena.selection;

import android.view.View;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.gui.skill.SkillSlotView;

import recycler.BaseViewHolder;

/**
 * Represents an item view in a recycler view adapter, which stores the references to the views.
 */
public final class SkillViewHolder extends BaseViewHolder {
    /**
     * Holds views found once in SkillAdapter.onCreateViewHolder so each bind reuses them instead
     * of searching the row again.
     */
    public TextView nameTv;
    public View container;
    public SkillSlotView slotView;
    public SkillViewHolder (View v) {super(v);}
}
