/*
 * Holds references to the twelve child views of one combat log row so that binding code can reach
 * them through fields instead of searching the layout again. Every field is public and final, and
 * each is set exactly once in the constructor, by a lookup on the row view passed in.
 */
package arena.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;

import recycler.BaseViewHolder;

/**
 * ViewHolder class for the views in the combat log.
 */
public final class CombatLogViewHolder extends BaseViewHolder {

    public final ImageView ovIneffectivenessIcon;
    public final ViewGroup trapRemovedContainer;
    public final ImageView combatLogSkillIcon;
    public final TextView combatLogText;
    public final ImageView combatLogSkillTypeIcon;
    public final ViewGroup castedSkillContainer;
    public final ImageView combatLogTiltIcon;
    public final ImageView casterIcon;
    public final ViewGroup ovLogContainer;
    public final ViewGroup ovManipLogContainer;
    public final TextView combatChatText;
    public final ImageView blockIcon;

    /**
     * The container must be the row's already inflated layout, because every lookup searches only
     * inside it. An id that is missing from that layout leaves its field null. A view whose type
     * does not match its cast throws ClassCastException here, when the holder is created.
     */
    public CombatLogViewHolder(View container) {
        super(container);
        this.trapRemovedContainer = (ViewGroup) container.findViewById(R.id.trap_removed_cont);
        this.casterIcon = (ImageView) container.findViewById(R.id.pvp_caster_iv);
        this.combatLogText = (TextView) container.findViewById(R.id.pvp_combat_log_tv);
        this.combatLogSkillIcon = (ImageView) container.findViewById(R.id.pvp_combat_log_skill_iv);
        this.combatLogTiltIcon = (ImageView) container.findViewById(R.id.pvp_combat_log_tilt_iv);
        this.blockIcon = (ImageView) container.findViewById(R.id.pvp_block_iv);
        this.ovIneffectivenessIcon = (ImageView) container.findViewById(R.id.pvp_ov_ineffectiveness_iv);
        this.combatLogSkillTypeIcon = (ImageView) container.findViewById(R.id.pvp_combat_log_skill_type_iv);
        this.castedSkillContainer = (ViewGroup) container.findViewById(R.id.casted_skill_cont);
        this.ovLogContainer = (ViewGroup) container.findViewById(R.id.ov_log_cont);
        this.ovManipLogContainer = (ViewGroup) container.findViewById(R.id.ov_manip_log_cont);
        this.combatChatText = (TextView) container.findViewById(R.id.combat_chat_tv);
    }

}
