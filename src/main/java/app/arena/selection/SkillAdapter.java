/*
 * Shows a player's combat moves in a RecyclerView, optionally narrowed to one school. allMoves
 * points at the player's bank, while moves is a fresh filtered list that filterBySchool rebuilds
 * and that getItemCount and onBindViewHolder read. currentSchool remembers the filter so refresh
 * can reapply it. Each bound row shows the move in a SkillSlotView with an Upgrade hint and a
 * tutorial pulse at low levels. Taps go through ClickDispatcher with code 10, and each slot is
 * registered with the drag layer so a long press can start a drag.
 */
package app.arena.selection;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.MoveActionListener;
import app.duels.ClickDispatcher;
import app.items.ItemCatalog2;
import app.support.GameUtils;
import app.ui.drag.DragController;
import app.ui.drag.DragSource;
import chat.SchoolType;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.SkillSlotView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.util.dragndrop.DragLayer;

import java.util.ArrayList;

import recycler.BaseViewHolder;
import recycler.RecyclerViewAdapter;

public final class SkillAdapter extends RecyclerViewAdapter implements View.OnLongClickListener {

    public ArrayList allMoves;
    public ArrayList moves;
    public Context context;

    private SchoolType currentSchool;

    /**
     * Shows every move of the character's bank (the live list, so later learning shows after a
     * refresh); taps go to clickListener, long presses start a drag on dragLayer.
     */
    public SkillAdapter(Context context, Player character, DragLayer dragLayer, DragController dragListener,
                        RecyclerView recyclerView, MoveActionListener clickListener) {
        this.context = context;
        this.character = character;
        this.dragLayer = dragLayer;
        this.dragListener = dragListener;
        this.recyclerView = recyclerView;
        this.clickListener = clickListener;
        this.allMoves = character.getBank();
        // This must run before any count or bind, since moves is null until filterBySchool builds
        // it; a null school keeps every move.
        filterBySchool(null);
    }

    /** Redraws the rows, as after filterBySchool or a change of the bank. */
    public final void refresh() {
        // Rebuilding from the bank first lets moves learned since the last filter appear, still
        // under the same school.
        filterBySchool(currentSchool);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.moves.size();
    }


    @Override
    public final BaseViewHolder onCreateViewHolder(final RecyclerView parent, int viewType) {

        View v = GameUtils.inflateRow(parent, R.layout.item_skill_move, parent, false);
        SkillViewHolder viewHolder = new SkillViewHolder(v);

        viewHolder.container = v.findViewById(R.id.skill_cont_clicker);
        viewHolder.nameTv = (TextView) v.findViewById(R.id.item_skill_tv);
        viewHolder.slotView = (SkillSlotView) v.findViewById(R.id.skill_slot_view);
        return viewHolder;
    }


    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
        SkillViewHolder holder = (SkillViewHolder) viewHolder;

        CombatMove move = (CombatMove) this.moves.get(position);

        TextView conditionsTv = holder.nameTv;
        conditionsTv.setText(move.getDisplayName());

        SkillSlotView activeITem = holder.slotView;
        activeITem.setMove(move);

        // This list hides the slot's mana cost and cooldown texts and makes the slot a long press
        // target.
        activeITem.manaCostText.setVisibility(View.GONE);
        activeITem.cooldownText.setVisibility(View.GONE);
        activeITem.setOnLongClickListener(this);

        activeITem.setAsProvider(true);

        // Upgrade shows only for an upgradable move when the level is at least 10 and at least the
        // proficiency plus 10, and the player holds a spell scroll. With proficiency 5, level 14
        // hides it and level 15 shows it if a scroll is held. Each branch sets the visibility, so
        // a recycled row never keeps an old label.
        if (move.isUpgradable() && character != null) {
            if (character.getLevel() >= move.getProficiency() + 10 && character.getLevel() >= 10) {
                if (character.hasItem(ItemCatalog2.spellScroll())) {
                    holder.slotView.getCooldownTv().setVisibility(View.VISIBLE);
                    holder.slotView.getCooldownTv().setText("Upgrade");
                } else {
                    holder.slotView.getCooldownTv().setVisibility(View.GONE);
                }

            } else {
                holder.slotView.getCooldownTv().setVisibility(View.GONE);
            }


        } else {
            holder.slotView.getCooldownTv().setVisibility(View.GONE);
        }

        // One dispatcher serves both the row and the slot, so tapping either one reports the same
        // move.
        ClickDispatcher clickDispatcher = new ClickDispatcher(10, this, move);
        holder.container.setOnClickListener(clickDispatcher);
        holder.slotView.setOnClickListener(clickDispatcher);


        // Tutorial hint: pulse skills of the character's first class until enough of them are selected
        if (character.getLevel() == 2) {
            // At levels 2, 3 and 4 the limit equals the level. At level 3, a first-class move not
            // yet among the unique selected skills pulses while fewer than three are selected, and
            // the pulse stops once a third is selected. Clearing in the other branches stops any
            // pulse a recycled row carried over.
            if (move.getSchoolType().getName().equals(character.getClazzFirst())) {
                if ((!character.getNonNullSkillsButOnlyUniques().contains(move)) && character.getNonNullSkillsButOnlyUniques().size() < 2) {
                    holder.container.startAnimation(AnimationUtils.loadAnimation(context, R.anim.tutorial_alpha));
                } else {
                    holder.container.clearAnimation();

                }
            } else {
                holder.container.clearAnimation();
            }
        } else if (character.getLevel() == 3) {
            if (move.getSchoolType().getName().equals(character.getClazzFirst())) {
                if ((!character.getNonNullSkillsButOnlyUniques().contains(move)) && character.getNonNullSkillsButOnlyUniques().size() < 3) {
                    holder.container.startAnimation(AnimationUtils.loadAnimation(context, R.anim.tutorial_alpha));
                } else {
                    holder.container.clearAnimation();

                }
            } else {
                holder.container.clearAnimation();
            }
        } else if (character.getLevel() == 4) {
            if (move.getSchoolType().getName().equals(character.getClazzFirst())) {
                if ((!character.getNonNullSkillsButOnlyUniques().contains(move)) && character.getNonNullSkillsButOnlyUniques().size() < 4) {
                    holder.container.startAnimation(AnimationUtils.loadAnimation(context, R.anim.tutorial_alpha));
                } else {
                    holder.container.clearAnimation();

                }
            } else {
                holder.container.clearAnimation();
            }
        }

        // Every bind adds the slot again, so a recycled view can appear in dragSources more than
        // once.
        dragLayer.dragSources.add(activeITem);
    }


    /**
     * Only rebuilds moves and stores the filter; it does not notify, so callers outside refresh
     * must redraw themselves. Matching uses equals on the school type, and the bank itself is
     * never changed.
     */
    public final void filterBySchool(SchoolType move) {
        this.currentSchool = move;
        this.moves = new ArrayList();

        for (CombatMove item : (ArrayList<CombatMove>) allMoves) {
            if (move != null) {
                if (item.getSchoolType().equals(move)) {
                    moves.add(item);
                }
            } else {
                moves.add(item);
            }
        }

    }


    public RecyclerView recyclerView;

    public Player character;

    public MoveActionListener clickListener;

    public DragController dragListener;

    public DragLayer dragLayer;

    @Override
    public final boolean onLongClick(final View view) {

        // Outside touch mode the long press is not consumed, so the view's default handling runs.
        if (!view.isInTouchMode()) {
            return false;
        }

        // The view is the slot registered in onBindViewHolder and must implement DragSource. It is
        // passed as both the second and third argument, with the recycler view last.
        DragSource dragView = (DragSource) view;
        DragController dragController = this.dragListener;
        if (dragController != null) {
            dragController.startDrag(view, dragView, dragView, this.recyclerView);
        }

        // The long press counts as handled even when no drag controller is set.
        return true;
    }
}
