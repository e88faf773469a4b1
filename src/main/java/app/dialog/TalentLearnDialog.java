/*
 * Shows one talent in a dialog: its icon, rank, cost, current and next-rank descriptions, and a
 * preview of any move or overturner the talent grants. The public fields (talent, hero,
 * battleState, screen, talentView and the view references) must be set before updateView or
 * onClick runs, because both read them directly. On the learn button, onClick runs its checks in a
 * fixed order and shows the first failure as a message. When every check passes, it steps the
 * talent's stacks, records the talent on GameState.character, deducts each cost and refreshes the
 * owning talent screen. The cancel button dismisses the dialog.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.ov.OvDataListView;
import com.sollaro.duels.rpg.pvp.arena.gui.skill.MoveView;
import com.sollaro.duels.rpg.pvp.arena.gui.talent.TalentView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.ovsource.PassiveOverturnSource;
import com.sollaro.duels.rpg.pvp.arena.model.move.ovsource.TimedOverturnSource;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.makeramen.roundedimageview.RoundedImageView;

import effects.RandomOverturnerEffect;
import app.registry.MoveRegistry;
import app.talent2.TalentScreenFragment;
import app.arena.util.SoundEffects;
import app.arena.spawn.EnemyFactory;
import app.ui.GameState;
import resources.ColorResources;
import util.Skills;

import java.util.ArrayList;

/**
 * Acts as its own click listener; onClick tells the learn and cancel buttons apart by comparing
 * the clicked view with learnButton and cancelButton.
 */
public final class TalentLearnDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Cast to TalentScreenFragment when a learn succeeds, so it must be that fragment whenever the
     * learn button can succeed.
     */
    public ScreenCallback screen;
    /**
     * Checked for level, currencies, items and talent stacks, and its move bank is searched when
     * previewing a replaced skill.
     */
    public Player hero;
    /**
     * Passed to every move and overturner preview binding in updateView.
     */
    public Combatant battleState;
    public ImageView talentIcon, frameImage;
    public TextView nameText, rankText, descriptionText;
    public TextView nextDescriptionText, nextLabel;
    public ImageView costIcon;
    public TextView costText;
    /**
     * The talent tile on the tree screen; onClick reads its requirements and talent, then restyles
     * its icon, border and stack label.
     */
    public TalentView talentView;
    /**
     * Talent shown by updateView; its stack count rises by one on each successful learn.
     */
    public Talent talent;
    public OvDataListView ovList;
    public MoveView moveView;
    public Button learnButton;
    public Button cancelButton;

    public TalentLearnDialog(Context context) {
        super(context);
    }

    /**
     * Rebuilds the views from talent; animateDescription plays the upgrade animation on the
     * description only in the maxed and partial-rank branches, never at rank zero.
     */
    public final void updateView(boolean animateDescription) {
        Talent talent = this.talent;
        // A talent that teaches a move swaps the title and context blocks for a full move card.
        if (talent.getMoveToLearn() != null) {
            findViewById(R.id.learn_perk_context_cont).setVisibility(View.GONE);
            findViewById(R.id.learn_perk_title_cont).setVisibility(View.GONE);
            moveView.setVisibility(View.VISIBLE);
            moveView.bindMove(MoveRegistry.getMove(talent.getMoveToLearn()), battleState);
        }
        // In this pair, second.first names the hero's move being replaced and second.second is the
        // registry name of the replacement previewed here.
        if (talent.getChanceToReplaceSkillOnCast() != null) {
            moveView.setVisibility(View.VISIBLE);
            moveView.findViewById(R.id.header).setVisibility(View.GONE);
            boolean isCombatMoveFound = false;
            // When the hero owns the replaced move, the preview copy takes that move's
            // proficiency; otherwise the check below binds the copy unchanged.
            for(CombatMove cmPlayer :hero.getBank()){
                if(cmPlayer.getName().equals(talent.getChanceToReplaceSkillOnCast().second.first)){
                    isCombatMoveFound = true;
                    CombatMove cmNew=EnemyFactory.copyMove(MoveRegistry.getMove(talent.getChanceToReplaceSkillOnCast().second.second));
                    cmNew.setProficiency(cmPlayer.getProficiency());
                    moveView.bindMove(cmNew, battleState);
                    break;
                }
            }
            if(!isCombatMoveFound){
                moveView.bindMove(EnemyFactory.copyMove(MoveRegistry.getMove(talent.getChanceToReplaceSkillOnCast().second.second)), battleState);
            }
        }
        if (talent.getCustomTriggerPair() != null) {
            MoveSkill ms = talent.getCustomTriggerPair().second.second;
            // Only a random-overturner effect with exactly one overturner is previewed; with zero
            // or several, nothing is bound here.
            if (ms instanceof RandomOverturnerEffect) {
                if (((RandomOverturnerEffect) ms).overturners.length == 1) {
                    Overturner ov = ((RandomOverturnerEffect) ms).overturners[0];
                    ovList.bindOverturnerSource(new TimedOverturnSource(battleState, ov, -1));
                    ovList.setVisibility(View.VISIBLE);
                }
            }
        }
        // These blocks are independent: a talent matching several of them binds each source to
        // ovList in the order written, and the list becomes visible as soon as one matches.
        if (talent.getAddOverturnerIfHasStackFromOverturnerInstance() != null) {
            Overturner ov = talent.getAddOverturnerIfHasStackFromOverturnerInstance().second.second;
            ovList.bindOverturnerSource(new TimedOverturnSource(battleState, ov, -1));
            ovList.setVisibility(View.VISIBLE);
        }
        if (talent.getOverturnerAddIfAttackWasNotCritical() != null) {
            Overturner ov = talent.getOverturnerAddIfAttackWasNotCritical();
            ovList.bindOverturnerSource(new TimedOverturnSource(battleState, ov));
            ovList.setVisibility(View.VISIBLE);
        }
        if (talent.getOverturnerForElementTypeAttack() != null) {
            Overturner ov = talent.getOverturnerForElementTypeAttack().second.first;
            ovList.bindOverturnerSource(new TimedOverturnSource(battleState, ov));
            ovList.setVisibility(View.VISIBLE);
        }
        if (talent.getAddOvOnOffhandPreparationCast() != null) {
            Overturner ov = talent.getAddOvOnOffhandPreparationCast().second;
            ovList.bindOverturnerSource(new TimedOverturnSource(battleState, ov));
            ovList.setVisibility(View.VISIBLE);
        }
        // Builds the preview from a new Overturner scaled by the talent's rank, treating a zero
        // rank or zero stack size as 1. Example: second.first 3 and second.second 0 with talent
        // stacks 2 give ovStackSize 1*2 = 2 and turnsLeft 3*2 = 6.
        if (talent.getCombatStartOverturner() != null) {
            Overturner ov = new Overturner(talent.getCombatStartOverturner().first);
            int stacks = talent.getCombatStartOverturner().second.first, ovStackSize = talent.getCombatStartOverturner().second.second;
            ovStackSize = (ovStackSize != 0 ? ovStackSize : 1) * (talent.getStacks() != 0 ? talent.getStacks() : 1);
            ov.setTurnsLeft(stacks * (talent.getStacks() != 0 ? talent.getStacks() : 1));
            // Intensity stacks are set only on overturners that stack by intensity; others keep
            // just the scaled turn count.
            if (ov.isStacksIntensity()) {
                ov.setOvIntensityStack(ovStackSize);
            }
            Log.i("GEC_", "stacks: " + ovStackSize);
            ovList.bindOverturnerSource(new PassiveOverturnSource(battleState, ov));
            ovList.setVisibility(View.VISIBLE);
        }
        // From here on, the pair's overturner may be null, and in that case the block binds
        // nothing.
        if (talent.getOverturnerChanceWhenGuardianHit() != null) {
            Overturner ov = talent.getOverturnerChanceWhenGuardianHit().second.second;
            if (ov != null) {
                ovList.bindOverturnerSource(new TimedOverturnSource(battleState, ov));
                ovList.setVisibility(View.VISIBLE);
            }
        }
        if (talent.getOverturnerAddIfHaveOverturner() != null) {
            Overturner ov = talent.getOverturnerAddIfHaveOverturner().second.second;
            if (ov != null) {
                ovList.bindOverturnerSource(new TimedOverturnSource(battleState, ov));
                ovList.setVisibility(View.VISIBLE);
            }
        }
        if (talent.getOverturnerCastForElementTypeByChance() != null) {
            Overturner ov = talent.getOverturnerCastForElementTypeByChance().second.second;
            if (ov != null) {
                ovList.bindOverturnerSource(new TimedOverturnSource(battleState, ov));
                ovList.setVisibility(View.VISIBLE);
            }
        }
        if (talent.getOverturnerCastByChance() != null) {
            Overturner ov = talent.getOverturnerCastByChance().second.second;
            if (ov != null) {
                ovList.bindOverturnerSource(new TimedOverturnSource(battleState, ov));
                ovList.setVisibility(View.VISIBLE);
            }
        }
        if (talent.getBlockedMoveAddOverturner() != null) {
            Overturner ov = talent.getBlockedMoveAddOverturner().second.second;
            if (ov != null) {
                ovList.bindOverturnerSource(new TimedOverturnSource(battleState, ov));
                ovList.setVisibility(View.VISIBLE);
            }
        }
        // The ineffective-attack variants use a passive source, like the combat-start block,
        // instead of a timed one.
        if (talent.getAddOverturnerForIneffectiveAttack() != null) {
            Overturner ov = talent.getAddOverturnerForIneffectiveAttack().second.first;
            if (ov != null) {
                ovList.bindOverturnerSource(new PassiveOverturnSource(battleState, ov));
                ovList.setVisibility(View.VISIBLE);
            }
        }
        if (talent.getAddOverturnerForIneffectiveRangedAttack() != null) {
            Overturner ov = talent.getAddOverturnerForIneffectiveRangedAttack().second.first;
            if (ov != null) {
                ovList.bindOverturnerSource(new PassiveOverturnSource(battleState, ov));
                ovList.setVisibility(View.VISIBLE);
            }
        }
        if (talent.getOverturnerCastForWeaponAttackByChance() != null) {
            Overturner ov = talent.getOverturnerCastForWeaponAttackByChance().second;
            if (ov != null) {
                ovList.bindOverturnerSource(new TimedOverturnSource(battleState, ov));
                ovList.setVisibility(View.VISIBLE);
            }
        }
        // The cost blocks run in sequence and each overwrites the label and icon, so the last one
        // that applies wins, with the item cost checked last. Example: essence 5 and chronos 2
        // show "Chronos x2". If no cost is positive and no item is set, the label keeps whatever
        // text it already had.
        if (talent.getEssenceCost() > 0) {
            costText.setText("Deed x" + talent.getEssenceCost());
            costIcon.setImageResource(R.drawable.deed);
        }
        if (talent.getChronosCost() > 0) {
            costText.setText("Chronos x" + talent.getChronosCost());
            costIcon.setImageResource(R.drawable.watch_stopwatch_chronos_res);
        }
        if (talent.getDragonCost() > 0) {
            costText.setText("Dragon x" + talent.getDragonCost());
            costIcon.setImageResource(R.drawable.dragon_gold);
        }
        if (talent.getInfinityCost() > 0) {
            costText.setText(Currencies.OUROB.getName() + " x" + talent.getInfinityCost());
            costIcon.setImageResource(R.drawable.icon_anomaly_small);
        }
        if (talent.getItemCost() != null) {
            costText.setText(talent.getItemCost().getDisplayName() + " x" + talent.getItemCost().getQuantity());
            costIcon.setImageResource(talent.getItemCost().getIcon());
        }
        talentIcon.setImageResource(talent.getIcon());
        nameText.setText(talent.getDisplayName());
        // Shows stacks over max stacks, for example "Rank: 1/3".
        rankText.setText("Rank: " + talent.getStacks() + "/" + talent.getMaxStacks());
        // At rank zero the main description previews rank one, taken from a new Talent with stacks
        // + 1, and the next-rank views are hidden.
        if (talent.getStacks() == 0) {
            Talent nextLevelTalent = new Talent(talent);
            nextLevelTalent.setStacks(nextLevelTalent.getStacks() + 1);
            descriptionText.setText(Html.fromHtml(nextLevelTalent.getDescription()));
            nextLabel.setVisibility(View.GONE);
            nextDescriptionText.setVisibility(View.GONE);
            findViewById(R.id.learn_talent_canceL_space).setVisibility(View.GONE);
        } else if (talent.getStacks() == talent.getMaxStacks()) {
            nextLabel.setVisibility(View.GONE);
            nextDescriptionText.setVisibility(View.GONE);
            descriptionText.setText(Html.fromHtml(talent.getDescription()));
            if (animateDescription) {
                descriptionText.startAnimation(
                        AnimationUtils.loadAnimation(getContext(), R.anim.anim_upgrade));
            }
            findViewById(R.id.learn_talent_canceL_space).setVisibility(View.VISIBLE);
            learnButton.setVisibility(View.GONE);
        }
        else {
            // Between zero and max, both the current description and the description for stacks +
            // 1 are shown.
            nextLabel.setVisibility(View.VISIBLE);
            nextDescriptionText.setVisibility(View.VISIBLE);
            if (animateDescription) {
                descriptionText.startAnimation(
                        AnimationUtils.loadAnimation(getContext(), R.anim.anim_upgrade));
            }
            findViewById(R.id.learn_talent_canceL_space).setVisibility(View.GONE);
            descriptionText.setText(Html.fromHtml(talent.getDescription()));
            Talent nextLevelTalent = new Talent(talent);
            nextLevelTalent.setStacks(nextLevelTalent.getStacks() + 1);
            nextDescriptionText.setText(Html.fromHtml(nextLevelTalent.getDescription()));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onClick(View e) {
        // The resource checks nest in a fixed order and only the first failure is reported: level,
        // Chronos, Deeds, Dragons, Ouroboros, then the item cost.
        if (e.equals(learnButton)) {
            // are requirements satisfied?
            int ess = talent.getEssenceCost()
                    , chr = talent.getChronosCost()
                    , dragon = talent.getDragonCost()
                    , ouro = talent.getInfinityCost();
            ItemAbs item = talent.getItemCost();
            // Points already spent in this talent's class must stay below the hero's level; for
            // example, level 5 with 5 points spent refuses any further learning.
            if (hero.getAllTalentPointsLearnedFromThisClazz(talent) < hero.getLevel()) {
                if (hero.getChronos() >= chr) {
                    if (hero.getEssence() >= ess) {
                        if (hero.getDragon() >= dragon) {
                            if (hero.getOurob() >= ouro) {
                                // A null item means the talent has no item cost.
                                if (item == null || hero.hasItem(item)) {
                                    // checks the perk's own requirements and, if they are met, steps its stack on the talent view
                                    Log.i("TALENTS_", "Trying to step stack.");
                                    // Sums the stacks of each learned talent that shares the
                                    // tile's talent type; for example, two such talents at 3 and 2
                                    // stacks give 5 tree points.
                                    int treePoints = 0;
                                    for (Talent learned : hero.getTalents()) {
                                        Talent learnedCopy = EnemyFactory.copyTalent(learned);
                                        if (learnedCopy.getTalentType().equals(talentView.talent.getTalentType())) {
                                            treePoints = learnedCopy.getStacks() + treePoints;
                                        }
                                    }
                                    Log.i("TALENTS_", "Points already have in this talent view: " + talentView.talent.getStacks());
                                    String reasonToNotLearn = null;
                                    String requiredTalentName = talentView.requiredTalentName;
                                    // The prerequisite talent must reach requiredTalentStacks on
                                    // the hero before the exclusive, max-stack and tree-point
                                    // checks are reached.
                                    if (requiredTalentName != null && hero.getTalentStacks(requiredTalentName) < talentView.requiredTalentStacks) {
                                        reasonToNotLearn = "This Perk have the following Perk requirement: "
                                                + talentView.requiredTalentDisplayName + ", which you haven't maxed yet.";
                                    } else {
                                        // Each pair holds a talent name and its display name; any
                                        // of them with nonzero stacks on the hero blocks this
                                        // branch, and only the first match is named.
                                        ArrayList<Pair<String, String>> exclusiveTalents = talentView.talentEntries;
                                        if (exclusiveTalents != null) {
                                            for (Pair<String, String> exclusive : exclusiveTalents) {
                                                if (hero.getTalentStacks(exclusive.first) != 0) {
                                                    reasonToNotLearn = "You already know the following Perk: " + exclusive.second
                                                            + ". You can only learn one Perk from this branching.";
                                                    break;
                                                }
                                            }
                                        }
                                        if (reasonToNotLearn == null) {
                                            // Max stack is tested before tree points, so a maxed
                                            // tile reports that message even when tree points are
                                            // also short.
                                            if (talentView.talent.getStacks() == talentView.talent.getMaxStacks()) {
                                                reasonToNotLearn = "That Perk is already on max stack.";
                                            } else if (treePoints < talentView.pointsNeeded) {
                                                reasonToNotLearn = "You need at least " + talentView.pointsNeeded
                                                        + " points in this Perk tree to advance.";
                                            } else {
                                                // Every tile check passed: the tile's talent gains
                                                // one stack and its icon's color filter is cleared.
                                                // The border and stack label turn yellow at max,
                                                // green otherwise.
                                                Talent viewTalent = talentView.talent;
                                                viewTalent.setStacks(viewTalent.getStacks() + 1);
                                                talentView.iconView.setColorFilter(null);
                                                String stacksLabel = talentView.talent.getStacks() + "/" + talentView.talent.getMaxStacks();
                                                TextView stacksText = talentView.stackView;
                                                stacksText.setText(stacksLabel);
                                                int viewStacks = talentView.talent.getStacks();
                                                int viewMaxStacks = talentView.talent.getMaxStacks();
                                                RoundedImageView borderImage = talentView.borderView;
                                                if (viewStacks == viewMaxStacks) {
                                                    borderImage.setBorderColor(ColorResources.getColor(talentView.getContext(),
                                                            R.color.talent_max_stack_yellow));
                                                    stacksText.setTextColor(ColorResources.getColor(talentView.getContext(),
                                                            R.color.talent_max_stack_yellow));
                                                } else {
                                                    borderImage.setBorderColor(ColorResources.getColor(talentView.getContext(),
                                                            R.color.talent_stackable_green));
                                                    stacksText.setTextColor(ColorResources.getColor(talentView.getContext(),
                                                            R.color.talent_stackable_green));
                                                }
                                            }
                                        }
                                    }
                                    // No reason is set only when every check passed, and by then
                                    // the tile has already been stepped above.
                                    if (reasonToNotLearn == null) {
                                        // learn
                                        talent.setStacks(talent.getStacks() + 1);
                                        updateView(true);
                                        TalentScreenFragment talentScreen = (TalentScreenFragment) screen;
                                        SoundEffects.playSound(talentScreen.getScreenContext(), R.raw.se_talent_learn_2);
                                        // The character records a new Talent built from the tile's
                                        // talent, and also gains the move when that talent teaches
                                        // one.
                                        GameState.character.addTalent(new Talent(this.talentView.getTalent()));
                                        if (this.talentView.getTalent().getMoveToLearn() != null) {
                                            GameState.character.addBankSkill(MoveRegistry.getMove(this.talentView.getTalent().getMoveToLearn()));
                                        }
                                        // Tree states and type labels are refreshed after
                                        // addTalent and addBankSkill, so they run against the
                                        // updated character.
                                        TalentScreenFragment.refreshTalentStates(talentScreen.rootView);
                                        talentScreen.updateTypeLabels();
                                        // All four currencies are deducted even when their cost is
                                        // zero, followed by the item cost, all taken from
                                        // GameState.character.
                                        GameState.character.removeCurrency(new Price(Currencies.DEED, ess));
                                        GameState.character.removeCurrency(new Price(Currencies.CHRONOS, chr));
                                        GameState.character.removeCurrency(new Price(Currencies.DRAGON, dragon));
                                        GameState.character.removeCurrency(new Price(Currencies.OUROB, ouro));
                                        GameState.character.removeFromInventory(item);
                                        talentScreen.refreshUi();
                                        this.talentView.startAnimation(
                                                AnimationUtils.loadAnimation(talentScreen.getScreenContext(), R.anim.pop_out_once_for_perk_learn));
                                        // Called last, after costs are deducted, the UI refreshed
                                        // and the tile animation started.
                                        talentScreen.submitAdventureResult();
                                    } else {
                                        // Shows the first unmet tile requirement; on this path
                                        // neither the tile, the dialog's talent nor the character
                                        // has been changed.
                                        Skills.showMessage(getContext(), reasonToNotLearn);
                                    }
                                } else {
                                    Skills.showMessage(getContext(), "You don't have enough " + item
                                            .getDisplayName());
                                }
                            } else {
                                Skills.showMessage(getContext(), "You don't have enough " + Currencies.OUROB.getName() + ".");
                            }
                        } else {
                            Skills.showMessage(getContext(), "You don't have enough Dragons.");
                        }
                    } else {
                        Skills.showMessage(getContext(), "You don't have enough Deeds. You can get more in the Arena screen.");
                    }
                } else {
                    Skills.showMessage(getContext(), "You don't have enough Chronos.");
                }
            } else {
                Skills.showMessage(getContext(), "You cannot have more Perks on this screen than your current Level.");
            }
        } else if (e.equals(cancelButton)) {
            // Cancel only dismisses the dialog; no talent, currency or item changes.
            dismiss();
        }
    }

}
