/*
 * Shows one CombatMove as a tappable tile with its icon, mana cost, cooldown counter, move-type
 * badge and a darkening overlay, and lets moves be dragged between such tiles. setMove fills or
 * clears every subview and keeps the empty flag in step with the move. updateOverlays then darkens
 * the tile further from a Combatant's current state. For drags, drop() on the target slot decides
 * an outcome from the empty and asProvider flags of both slots. onDragFinished applies that
 * outcome by clearing a slot, swapping the two moves or leaving both as they are. A provider slot
 * keeps its move when dragged from and refuses every drop.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.skill;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import util.Skills;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import loader.TalentLoader;

import app.ui.drag.DragSource;
import app.ui.drag.Draggable;
import app.ui.drag.DropResult;

import effects.RandomGuardianSummon;
import effects.SummonPetGuardian;

import chat.MoveType;

public class SkillSlotView extends LinearLayout implements DragSource,Draggable {
	/**
	 * The move shown here, or null when the slot is empty; set it through setMove so that the
	 * subviews and the empty flag follow.
	 */
	public CombatMove move;
    public boolean empty;
    public int index;
    public int emptyStateIcon;
    public ImageView slotImage, insideEffectIcon;
    public TextView cooldownText, manaCostText;
    public View blackerView;
    /**
     * A provider slot supplies copies: dragging from it never clears it, and drop() refuses
     * anything dropped onto it.
     */
    public boolean asProvider;
    public ImageView moveTypeIcon;
    // true for the weapon and off-hand slots, false for the castbar's move slots
    public boolean equipmentSlot;
    // a size in pixels, or -1 for the row's share
    public int widthOverride = -1;
    public int heightOverride = -1;

    public SkillSlotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        empty=false;
        index=-1; // -1 means uninitialized
        emptyStateIcon=-1;
        bindViews();
    }

    @Override
    public final TalentLoader drop(DragSource fromView) {
        // Both slots must be SkillSlotViews, otherwise this cast throws ClassCastException.
        SkillSlotView otherView= (SkillSlotView) fromView;
        CombatMove droppedMove= otherView.getMove();
        CombatMove targetMove=move;

        // Occupied target: a provider is refused; a move coming from a provider gives
        // DROP_PARTIAL; any other source gives DROP_SWITCH, carrying the dragged move as source
        // and this slot's move as target, so both slots can be swapped afterwards.
        if(!empty){
            if(asProvider){
                return new TalentLoader(DropResult.DROP_REFUSED);
            }

            if(otherView.asProvider){
                return new TalentLoader(DropResult.DROP_PARTIAL);
            }
            else
                return new TalentLoader(DropResult.DROP_SWITCH, droppedMove, targetMove, 24);
        }else if(asProvider){
            return new TalentLoader(DropResult.DROP_REFUSED);
        }

        // Reached only when this slot is empty and not a provider, so the dragged move can simply
        // land here.
        return new TalentLoader(DropResult.DROP_SUCCESSFUL);
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final void beginDrag() {
        if(empty){
            slotImage.setImageResource(getEmptyStateDrawable());
        }
    }

    /**
     * Sizes the slot in its row: a width override of -1 takes an equal share of the row's width,
     * a height override of -1 the full row height.
     */
    public final void applyLayout() {
        setLayoutParams(new LinearLayout.LayoutParams(
                widthOverride == -1 ? 0 : widthOverride,
                heightOverride == -1 ? LinearLayout.LayoutParams.MATCH_PARENT : heightOverride,
                widthOverride == -1 ? 1f : 0f));
    }

    public final void bindViews() {
        // Inflates the layout into this view itself, so the findViewById lookups below search the
        // inflated children; the constructor calls this before any setter touches the fields.
        inflate(getContext(), R.layout.gui_skill_slot_view, this);

        slotImage= (ImageView) findViewById(R.id.gui_slot_iv);
        insideEffectIcon   = (ImageView) findViewById(R.id.skill_inside_effect_iv);
        moveTypeIcon=(ImageView) findViewById(R.id.move_type_iv);
        manaCostText= (TextView) findViewById(R.id.mana_cost_tv);
        cooldownText= (TextView) findViewById(R.id.cooldown_tv);
        blackerView=findViewById(R.id.skill_blacker);
    }
    /**
     * Call after setMove, because this only ever makes the overlay VISIBLE and prefixes the
     * cooldown text already written there; calling it twice without setMove would stack two
     * prefixes.
     */
    public final void updateOverlays(Combatant c) {
        // Each of these five checks darkens the tile on its own; the always-castable move is
        // exempt from the sleeping and unconscious checks.
        if(c!=null && move!=null){
            if (c.getMana() < move.getManaCost())
                blackerView.setVisibility(VISIBLE);
            if (c.isSleeping() && !move.isCastableDuringNightmare() && !move.equals(Skills.getAlwaysCastableMove()))
                blackerView.setVisibility(VISIBLE);
            if (c.isUnconscious() && !move.isCastableDuringUnconscious() && !move.equals(Skills.getAlwaysCastableMove()))
                blackerView.setVisibility(VISIBLE);
            if (move.getOverturnerSelfNeededForCast() != null && !c.hasOverturner(move.getOverturnerSelfNeededForCast()))
                blackerView.setVisibility(VISIBLE);

            if (move.getOverturnerTypeNeededForSelfCast()!= null && !c.hasOverturnerWithType(move.getOverturnerTypeNeededForSelfCast().first))
                blackerView.setVisibility(VISIBLE);

            // Only the first matching effect in this else-if chain shows its icon, so the order is
            // the priority: mystify hides every move type behind a question mark before disarm,
            // obstacle, clumsy, silence, pacifism, rage or summon silence are checked.
            if(c.getAnyMystify()!=null){
                blackerView.setVisibility(VISIBLE);
                insideEffectIcon.setVisibility(VISIBLE);
                insideEffectIcon.setImageResource(R.drawable.question_mark);
            }else if(c.getAnyDisarm()!=null && move.getMoveType().equals(MoveType.melee)){
                blackerView.setVisibility(VISIBLE);
                insideEffectIcon.setVisibility(VISIBLE);
                insideEffectIcon.setImageResource(c.getAnyDisarm().getIcon());
            }else if(c.getAnyObstacle()!=null && move.getMoveType().equals(MoveType.ranged)){
                blackerView.setVisibility(VISIBLE);
                insideEffectIcon.setVisibility(VISIBLE);
                insideEffectIcon.setImageResource(c.getAnyObstacle().getIcon());
            }else if(c.getAnyClumsy()!=null && move.getMoveType().equals(MoveType.trap)){
                blackerView.setVisibility(VISIBLE);
                insideEffectIcon.setVisibility(VISIBLE);
                insideEffectIcon.setImageResource(c.getAnyClumsy().getIcon());
            }else if(c.getAnySilence()!=null && move.getMoveType().equals(MoveType.magic)){
                blackerView.setVisibility(VISIBLE);
                insideEffectIcon.setVisibility(VISIBLE);
                insideEffectIcon.setImageResource(c.getAnySilence().getIcon());
            }else if(c.getAnyPacifism()!=null && (move.getMoveType().equals(MoveType.melee) || move.getMoveType().equals(MoveType.magic) || move.getMoveType().equals(MoveType.ranged))){
                blackerView.setVisibility(VISIBLE);
                insideEffectIcon.setVisibility(VISIBLE);
                insideEffectIcon.setImageResource(c.getAnyPacifism().getIcon());
            }else if(c.getAnyRaged()!=null && move.getMoveType().equals(MoveType.preparation)){
                blackerView.setVisibility(VISIBLE);
                insideEffectIcon.setVisibility(VISIBLE);
                insideEffectIcon.setImageResource(c.getAnyRaged().getIcon());
            }else if(c.getAnySummonSilence()!=null &&
               move.getCustomTrigger()!=null &&
                          (move.getCustomTrigger() instanceof RandomGuardianSummon || move.getCustomTrigger() instanceof SummonPetGuardian)
            ){
                blackerView.setVisibility(VISIBLE);
                insideEffectIcon.setVisibility(VISIBLE);
                insideEffectIcon.setImageResource(c.getAnySummonSilence().getIcon());
            }
            else
                insideEffectIcon.setVisibility(GONE);

            // A cooldown stop outranks extra cooldown ticks; for example, "2/5" becomes a red "❌
            // 2/5".
            if(c.getAnyCooldownStop()!=null){
                cooldownText.setTextColor(Color.RED);
                cooldownText.setText("❌ "+cooldownText.getText().toString());
            }else if(c.getExtraCooldownTicks()!=0){
                cooldownText.setTextColor(Color.GREEN);
                cooldownText.setText("⏳ "+cooldownText.getText().toString());
            }
        }

    }

    @Override
    public final void refresh() {
        if (empty) {
            slotImage.setImageResource(getEmptyStateDrawable());
        }
    }

    @Override
    public final boolean canDrag() {
        return !empty;
    }

    public final void setMove(CombatMove move) {
        this.move=move;

        if(move!=null){
            this.setContentDescription(move.getAccessibilityLabelShort());
            empty=false;
            slotImage.setImageResource(move.getIcon());
            manaCostText.setText(""+move.getManaCost());
            // Shown as current over maximum, for example "2/5"; red while on cooldown and green
            // otherwise.
            cooldownText.setText(move.getCooldown()+"/"+move.getMaxCooldown());
            if(move.isOnCooldown())
                cooldownText.setTextColor(ContextCompat.getColor(getContext(), R.color.cooldown_red));
            else
                cooldownText.setTextColor(ContextCompat.getColor(getContext(), R.color.fancy_green));

            // A move with no cooldown or no mana cost hides that counter entirely instead of
            // showing a zero.
            if(move.getMaxCooldown()==0)
                cooldownText.setVisibility(GONE);
            else
                cooldownText.setVisibility(VISIBLE);

            if(move.getManaCost()==0)
                manaCostText.setVisibility(GONE);
            else
                manaCostText.setVisibility(VISIBLE);

            if (move.isOnCooldown()) {
                blackerView.setVisibility(VISIBLE);
            }else{
                blackerView.setVisibility(GONE);
            }

            moveTypeIcon.setVisibility(VISIBLE);
            moveTypeIcon.setImageResource(Skills.getMoveTypeIcon(move.getMoveType()));
            // The badge image is set for every type first, and then hidden again for special
            // moves.
            if(move.getMoveType().equals(MoveType.special)){
                moveTypeIcon.setVisibility(GONE);
            }
        }else{
            // Clearing hides every counter, badge and overlay and shows the empty-state image, so
            // a cleared slot looks the same as a fresh one.
            this.setContentDescription("Empty skill slot");
            manaCostText.setVisibility(GONE);
            cooldownText.setVisibility(GONE);
            insideEffectIcon.setVisibility(GONE);
            blackerView.setVisibility(GONE);
            moveTypeIcon.setVisibility(GONE);
            this.setContentDescription(null);
            empty=true;
            slotImage.setImageResource(getEmptyStateDrawable());
        }
    }


    /**
     * -1 is the "not set" value from the constructor; in that case the transparent colour resource
     * is used, so an empty slot shows nothing.
     */
    private int getEmptyStateDrawable(){
        if(this.emptyStateIcon !=-1){
            return this.emptyStateIcon;
        }else{
            return android.R.color.transparent;
        }
    }

    @Override
    public final void onDragCancel() {
        if(empty){
            slotImage.setImageResource(getEmptyStateDrawable());
        }
    }

    @Override
    public final void onDropAccepted(DragSource dragSourceAccepted) {
        // move acceptance
        setMove(((SkillSlotView) dragSourceAccepted).getMove());
    }

    /**
     * Applies the TalentLoader outcome that drop() returned.
     */
    @Override
    public final void onDragFinished(View fromView, TalentLoader task) {
        SkillSlotView senderView= (SkillSlotView) fromView;
        Log.i("DROP_TYPE",task.toString());

        if(task.result.equals(DropResult.DROP_SUCCESSFUL)){
            // view-clear function
            SkillSlotView otherSlot= senderView;
            // Compared by hashCode, this is true when the drag ended on the slot it started from;
            // in that case the move is kept.
            boolean shouldDeleteWhenOk=  otherSlot.hashCode()==this.hashCode();

            // A successful drop into another slot moves the move there, so this slot is cleared
            // unless it is a provider.
            if(!asProvider && !shouldDeleteWhenOk){
                setMove(null);
            }
        }else if(task.result.equals(DropResult.DROP_PARTIAL)){
            // not doing anything

        }else if(task.result.equals(DropResult.DROP_SWITCH)){
            // target slot switching
            CombatMove from=(CombatMove)task.source;
            // For a switch, this view takes the target's old move and the sending view takes the
            // dragged move.
            CombatMove target= (CombatMove)task.target;
            setMove(target);
            senderView.setMove(from);

        }
        else if(!asProvider)
            setMove(null);
    }

    @Override
    public final void onDragStart() {
        Log.i("MOVE_SKILL","onDragStarted!");
        // A non-provider slot looks empty while its move is being dragged; a provider keeps its
        // full look because it is never emptied.
        if(!asProvider){

            slotImage.setImageResource(getEmptyStateDrawable());
            cooldownText.setVisibility(GONE);
            manaCostText.setVisibility(GONE);
            moveTypeIcon.setVisibility(GONE);
        }
    }

    public View getImageView() {
        return slotImage;
    }

    public CombatMove getMove() {
        return move;
    }

    public void setAsProvider(boolean asProvider){
        this.asProvider=asProvider;
    }

    /**
     * A drawable resource id shown while the slot is empty; it takes effect on the next
     * setMove(null), refresh, beginDrag or drag cancel.
     */
    public void setEmptyStateIcon(int emptyIcon) {
        this.emptyStateIcon = emptyIcon;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public TextView getManaCostTv() {
        return manaCostText;
    }

    public TextView getCooldownTv() {
        return cooldownText;
    }

    public SkillSlotView(Context context) {
        this(context, null);
    }
}
