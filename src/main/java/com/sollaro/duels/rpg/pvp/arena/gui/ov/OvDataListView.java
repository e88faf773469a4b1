/*
 * Shows the details of one overturner effect as rows of white text, grouped into containers from
 * an inflated layout. The rows cover what the effect applies and how it stacks, a per-turn damage
 * line, a long list of flag and stat lines, a removability note, an optional custom-trigger block,
 * a blue label and a description. bindOverturnerSource reads the overturner, its parent move and
 * its combatant from one source object, clears and refills each container, and hides the whole
 * view when there is no overturner. Stat lines and per-element percent lines are also kept in
 * animatedViews, which animateUpgrade animates together with every TextView child of the stats
 * container. Both methods depend on the lookups the constructor makes in the inflated layout.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.ov;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import resources.ColorResources;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.ovsource.AbstractOverturnSource;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatValue;

import app.util.BillingUtils;

import app.arena.util.TextFormatter;

import app.skills.MovePresets;

import app.effects.SpecialEffectsUtils;

import app.support.GameUtils;

import chat.MoveType;

import java.util.ArrayList;

import combat.DamageCalculator;

import logging.LogTags;

/**
 * Compound view that owns the inflated ov_data_list_view layout; callers fill it by passing a
 * source to bindOverturnerSource rather than building rows themselves.
 */
public class OvDataListView extends LinearLayout {

	/**
	 * Made visible and filled only when the bound overturner has an additional blue label; hidden
	 * otherwise on each bind that has an overturner.
	 */
	public final TextView additionalBlueLabel;

	/**
	 * Made visible only when the bound overturner has a description; hidden otherwise on each bind
	 * that has an overturner.
	 */
	public final TextView descriptionView;

	/**
	 * Hold the generated rows. bindOverturnerSource empties statsContainer, appliesContainer,
	 * removabilityContainer and attackContainer before refilling them, so a repeated bind replaces
	 * rows rather than adding to them.
	 */
	public final ViewGroup statsContainer;
	public final ViewGroup appliesContainer;
	public final ViewGroup removabilityContainer;
	public final ViewGroup attackContainer;

	/**
	 * One label shared by both kinds of custom trigger; it is hidden at the start of each bind and
	 * shown again only when a trigger is present.
	 */
	public final TextView customTriggerLabel;
	
	/**
	 * Not final because each bind whose overturner has an attack replaces it with a new TextView;
	 * it stays null until such a bind happens and keeps the last one when a later overturner has
	 * no attack.
	 */
	public TextView attackText;
	
	/**
	 * Collects the stat rows and per-element percent rows that binds create, so animateUpgrade can
	 * animate them; rows are appended here on every bind.
	 */
	public final ArrayList<TextView> animatedViews = new ArrayList<TextView>();
	
	/**
	 * Its padding is changed when a bind produces no applies rows.
	 */
	public final ViewGroup mainContainer;

	public OvDataListView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Inflates the layout with this view as parent, so the lookups below find children inside
		// it; a layout missing one of these ids would leave that field null and make a later bind
		// throw.
		View.inflate(getContext(), R.layout.ov_data_list_view, this);
		
		additionalBlueLabel = (TextView)findViewById(R.id.ov_additional_blue_label_tv);
		descriptionView = (TextView)findViewById(R.id.ov_desc_tv);
		mainContainer = (ViewGroup) findViewById(R.id.ov_data_list_view_main_container);
		
		this.customTriggerLabel = (TextView) this.findViewById(R.id.ov_custom_trigger_label_tv);
		
		statsContainer = (ViewGroup)findViewById(R.id.ov_stats_and_attributes_cont);
		appliesContainer = (ViewGroup)findViewById(R.id.ov_applies_cont);
		removabilityContainer = (ViewGroup)findViewById(R.id.ov_stacking_and_removability_cont);
		attackContainer = (ViewGroup)findViewById(R.id.ov_attack_cont);
	}

	/**
	 * Loads a separate Animation from R.anim.anim_upgrade for each view and starts it. The first
	 * loop covers every TextView currently in statsContainer and skips any other child type; the
	 * second covers the rows collected in animatedViews.
	 */
	public final void animateUpgrade() {
		for (int i = 0; i < statsContainer.getChildCount(); i++) {
			View child = statsContainer.getChildAt(i);
			if (child instanceof TextView) {
				Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_upgrade);
				((TextView) child).startAnimation(animation);
			}
		}

		for (TextView textView : animatedViews) {
			Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_upgrade);
			textView.startAnimation(animation);
		}
	}

	/**
	 * Fills the view from one overturner source. The overturner decides every row. The parent move
	 * decides whether the per-turn attack line is a plain sentence or a computed damage breakdown.
	 * The combatant supplies the bonuses for that breakdown and the Feeble check on regeneration
	 * lines. ovSource must be non-null. When the source has both a move and an overturner with an
	 * attack, the combatant must also be non-null, because it is used there without a check.
	 */
	public final void bindOverturnerSource(AbstractOverturnSource ovSource) {
		Overturner ov = ovSource.getOverturner();
		CombatMove parentMoveIfAny = ovSource.getMove();
		Combatant pvpChara = ovSource.getPVPChara();

		// Reset first, so a trigger text from an earlier bind does not stay visible when this
		// overturner has none.
		customTriggerLabel.setVisibility(View.GONE);
		
		if (ov != null) {
			setVisibility(View.VISIBLE);
			
			// Source-specific lines describing what the effect applies; null entries in the list
			// are skipped, and a null list adds no rows.
			ArrayList<String> ovAppliesLines = ovSource.getOvSourceText();
			
			appliesContainer.removeAllViews();
			if (ovAppliesLines != null) {
				for (String line : ovAppliesLines) {
					if (line != null) {
						TextView text = new TextView(getContext());

						text.setText(line);
						text.setTextColor(Color.WHITE);

						appliesContainer.addView(text);
						appliesContainer.setVisibility(VISIBLE);
					}
				}
			}
			
			// Picks one stacking sentence from the two trigger flags. For example, stacking on
			// getting hit but not automatically gives "Stacks intensity on getting hit". The row
			// is added only when isStacksIntensity is true.
			if (ov.isStacksIntensity()) {
				TextView text = new TextView(getContext());
				text.setTextColor(Color.WHITE);

				if (ov.isStacksOnGettingHit() && ov.isStacksAutomatically())
					text.setText("Stacks intensity in every turn and by getting hit");
				else if (ov.isStacksOnGettingHit())
					text.setText("Stacks intensity on getting hit");
				else if (ov.isStacksAutomatically())
					text.setText("Stacks intensity in every turn");
				else
					text.setText("Stacks intensity");

				// When the overturner also loses intensity on hits, this sentence replaces
				// whichever stacking sentence was picked above, so only one row results.
				if (ov.isLoseIntensityByGettingHit())
					text.setText("Loses a stack on getting hit");

				appliesContainer.addView(text);
				appliesContainer.setVisibility(VISIBLE);
			}
			
			// With no applies rows, the main container gets sixteen_dp padding on the left, right
			// and bottom and none on top; getDimension returns pixels as a float, which the cast
			// truncates.
			if (appliesContainer.getChildCount() == 0) {
				int sixteenDp = (int) getResources().getDimension(R.dimen.sixteen_dp);
				mainContainer.setPadding(sixteenDp, 0, sixteenDp, sixteenDp);
			}

			attackContainer.removeAllViews();
			// The attack row is created only when the overturner carries an attack;
			// attackContainer was emptied just above, so an overturner without one leaves it
			// empty.
			if (ov.getAttack() != null) {
				attackText = new TextView(getContext());
				attackText.setTextColor(Color.WHITE);

				// Without a parent move there are no caster numbers to compute from, so only the
				// damage type name is shown.
				if (parentMoveIfAny == null) {
					attackText.setText("Taking " + ov.getAttack().getDamageType().getName() + " in every turn");
				} else {
					Attack attack = ov.getAttack();
					// Base damage comes from the attack's own damage and proficiency through
					// DamageCalculator; the combatant's bonuses are layered on top below.
					int attackBaseDmg = DamageCalculator.calculateBaseDamage(
							attack.getDamage(), attack.getProficiency()
					);
					// Each of the three flat bonus sources counts for a quarter, and the int cast
					// truncates toward zero: an equipment bonus of 10 gives 2.5, shown as 2, and
					// -10 gives -2.
					int fourdmg = (int) (pvpChara.getBonusFromFromEquipment(attack.getDamageType()) * .25f);
					int dmgStr = (int) (pvpChara.getBonusFromWeaponDamage(attack.getDamageType()) * .25f);
					int bonusFromOvs = (int) (pvpChara.getBonusFromOverturners(attack.getDamageType()) * .25f);
					// generalSum is the flat total added to the base before the percent step; it
					// also decides below whether the long breakdown or the short form is shown.
					int generalSum = fourdmg + dmgStr + bonusFromOvs;
					int percentExtras = 0;
					// Percent bonuses are summed over every extra stat block the combatant gets
					// from its origins, then added to the percent bonus from its active
					// overturners.
					for (StatBlock extraStatBlock : pvpChara.getExtraStatableListFromOrigins()) {
						percentExtras += extraStatBlock.getPercentDamagePlus(attack.getDamageType());
					}
					int percentPlusFromOvs = pvpChara.getPercentDamagePlusFromOvs(attack.getDamageType());
					int finalPercentPlus = percentPlusFromOvs + percentExtras;
					// The percent amount shown in the breakdown and the final damage are both
					// derived from the same base-plus-flat total and the same percent sum. For
					// example, base 20 with flat bonuses of 2 and 1 passes 23 as the total to both
					// calls.
					int percentBonus = BillingUtils.percentOf(attackBaseDmg + generalSum, finalPercentPlus);
					int finalDmg = BillingUtils.applyPercentBonus(finalPercentPlus, attackBaseDmg + generalSum);
					
					// Negative flat or percent bonuses can push the result under zero; the
					// displayed damage is held at zero instead.
					if (finalDmg < 0) {
						finalDmg = 0;
					}
					
					// When there are no flat bonuses, the short form shows only the final damage,
					// which already includes any percent bonus.
					if (generalSum != 0) {
						// Each bonus part is an empty string when its value is zero, so only
						// non-zero sources appear in the breakdown.
						String fourdmgS = fourdmg == 0 ? "" : com.google.android.gms.internal.ads.b_2.m(" +", fourdmg, " (Equipment)");
						String dmgStrS = dmgStr == 0 ? "" : com.google.android.gms.internal.ads.b_2.m(" +", dmgStr, " (Weapon)");
						String dmgOvS = bonusFromOvs == 0 ? "" : com.google.android.gms.internal.ads.b_2.m(" +", bonusFromOvs, " (Buffs/Debuffs)");
						String percentbonusS = percentBonus == 0 ? "" : com.google.android.gms.internal.ads.b_2.m(" +", percentBonus, " (Percent)");

						// The breakdown reads: final damage, then the base, then the weapon part.
						// After that come the equipment, buff and percent parts through
						// GameUtils.appendAll, then a space and the damage type name. The weapon
						// part is placed before the equipment part, although the equipment value
						// is computed first.
						StringBuilder builder = new StringBuilder()
								.append(finalDmg)
								.append(" = ")
								.append(attackBaseDmg)
								.append(" (Base)")
								.append(dmgStrS);
						GameUtils.appendAll(builder, fourdmgS, dmgOvS, percentbonusS, " ");

						attackText.setText(
							builder
								.append(ov.getAttack().getDamageType().getName())
								.append(" suffering per turn")
								.toString()
						);
					} else {
						// Short form: the final damage, a space, the damage type name and the
						// per-turn suffix, built through SpecialEffectsUtils.newStringBuilder.
						attackText.setText(
							SpecialEffectsUtils
								.newStringBuilder(finalDmg, " ")
								.append(ov.getAttack().getDamageType().getName())
								.append(" suffering per turn")
							.toString()
						);
					}
				}


				attackContainer.addView(attackText);
				attackContainer.setVisibility(VISIBLE);
			}

			// From here, each set flag or non-zero value of the overturner adds a row to
			// statsContainer, and a few flags add more than one. The rows appear in the fixed
			// order of the blocks below, which is the order players see.
			statsContainer.removeAllViews();
			if (ov.isFreezing()) {
				TextView freezesText = new TextView(getContext());
				freezesText.setTextColor(Color.WHITE);
				freezesText.setText("Freezing");

				statsContainer.addView(freezesText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isWound()) {
				TextView woundText = new TextView(getContext());
				woundText.setTextColor(Color.WHITE);
				woundText.setText("Wound");

				statsContainer.addView(woundText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isDisease()) {
				TextView diseaseText = new TextView(getContext());
				diseaseText.setTextColor(Color.WHITE);
				diseaseText.setText("Disease");

				statsContainer.addView(diseaseText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isFood()) {
				TextView foodText = new TextView(getContext());
				foodText.setTextColor(Color.WHITE);
				foodText.setText("Food");

				statsContainer.addView(foodText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isBurning()) {
				TextView byrningText = new TextView(getContext());
				byrningText.setTextColor(Color.WHITE);
				byrningText.setText("Burning");

				statsContainer.addView(byrningText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isCurse()) {
				TextView curseText = new TextView(getContext());
				curseText.setTextColor(Color.WHITE);
				curseText.setText("Curse");

				statsContainer.addView(curseText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isVenom()) {
				TextView venomText = new TextView(getContext());
				venomText.setTextColor(Color.WHITE);
				venomText.setText("Venom");

				statsContainer.addView(venomText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isBlindness()) {
				TextView blindnessText = new TextView(getContext());
				blindnessText.setTextColor(Color.WHITE);
				blindnessText.setText("All attacks miss");

				statsContainer.addView(blindnessText);
				statsContainer.setVisibility(VISIBLE);
			}
			// Haste shows only for a positive extra cast count. The text comes from the builder
			// that LogTags.createColoredBuilder returns for this view and Color.WHITE, so no
			// separate setTextColor call is made.
			if (ov.getExtraHasteCount() > 0) {
				TextView extraHasteCountText = new TextView(getContext());
				String haste = "Haste. Grants ";
				String extraActionText = " extra skill cast";

				extraHasteCountText.setText(
					LogTags.createColoredBuilder(extraHasteCountText, Color.WHITE, haste)
						.append(ov.getExtraHasteCount())
						.append(extraActionText)
						.toString()
				);

				statsContainer.addView(extraHasteCountText);
				statsContainer.setVisibility(VISIBLE);
			}
			// The block rows depend on removability: a removable block is described as single use,
			// and an unremovable one as lasting its whole duration. The ranged and magic blocks
			// below follow the same rule.
			if (ov.isMeleeBlock()) {
				TextView meleeBlockText = new TextView(getContext());
				meleeBlockText.setTextColor(Color.WHITE);
				if (ov.isRemovable()) {
					meleeBlockText.setText("Blocks a melee attack once");
				} else {
					meleeBlockText.setText("Blocks every melee attack as long as it lasts");
				}
				
				statsContainer.addView(meleeBlockText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isRangedBlock()) {
				TextView rangedBlockText = new TextView(getContext());
				rangedBlockText.setTextColor(Color.WHITE);
				if (ov.isRemovable()) {
					rangedBlockText.setText("Blocks a ranged attack once");
				} else {
					rangedBlockText.setText("Blocks every ranged attack as long as it lasts");
				}
				
				statsContainer.addView(rangedBlockText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isMagicBlock()) {
				TextView magicBlockText = new TextView(getContext());
				magicBlockText.setTextColor(Color.WHITE);
				if (ov.isRemovable()) {
					magicBlockText.setText("Blocks a magic attack once");
				} else {
					magicBlockText.setText("Blocks every magic attack as long as it lasts");
				}
				
				statsContainer.addView(magicBlockText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isInvulnerable()) {
				TextView invulnerableText = new TextView(getContext());
				invulnerableText.setTextColor(Color.WHITE);
				invulnerableText.setText("Grants invulnerability");
				
				statsContainer.addView(invulnerableText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isNeglectOrbSkills()) {
				TextView neglectOrbSkillsText = new TextView(getContext());
				neglectOrbSkillsText.setTextColor(Color.WHITE);
				neglectOrbSkillsText.setText("Orb skills aren't working");
				
				statsContainer.addView(neglectOrbSkillsText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isMystified()) {
				TextView mystifiedText = new TextView(getContext());
				mystifiedText.setTextColor(Color.WHITE);
				mystifiedText.setText("Forces the target to cast a random skill");
				
				statsContainer.addView(mystifiedText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isRevealed()) {
				TextView revealedText = new TextView(getContext());
				revealedText.setTextColor(Color.WHITE);
				revealedText.setText("Revealed targets cannot hide");
				
				statsContainer.addView(revealedText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isDisarm()) {
				TextView disarmText = new TextView(getContext());
				disarmText.setTextColor(Color.WHITE);
				disarmText.setText("Disarms all Melee Attacks");
				
				statsContainer.addView(disarmText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isSilence()) {
				TextView silenceText = new TextView(getContext());
				silenceText.setTextColor(Color.WHITE);
				silenceText.setText("Silence all Magic Attacks");
				
				statsContainer.addView(silenceText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isObstacle()) {
				TextView obstacleText = new TextView(getContext());
				obstacleText.setTextColor(Color.WHITE);
				obstacleText.setText("Cannot shoot Ranged Attacks");
				
				statsContainer.addView(obstacleText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isClumsy()) {
				TextView clumsyText = new TextView(getContext());
				clumsyText.setTextColor(Color.WHITE);
				clumsyText.setText("Cannot set Traps");
				
				statsContainer.addView(clumsyText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isPacifism()) {
				TextView pacifismText = new TextView(getContext());
				pacifismText.setTextColor(Color.WHITE);
				pacifismText.setText("Target cannot cast attacks");
				
				statsContainer.addView(pacifismText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isRage()) {
				TextView rageText = new TextView(getContext());
				rageText.setTextColor(Color.WHITE);
				rageText.setText("Target cannot cast Preparations");
				
				statsContainer.addView(rageText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isSummonSilence()) {
				TextView summonSilenceText = new TextView(getContext());
				summonSilenceText.setTextColor(Color.WHITE);
				summonSilenceText.setText("Target cannot cast direct Summoning abilities");
				
				statsContainer.addView(summonSilenceText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isUnconsciousImmunity()) {
				TextView unconsciousImmunityText = new TextView(getContext());
				unconsciousImmunityText.setTextColor(Color.WHITE);
				unconsciousImmunityText.setText("Immune to Unconscious");
				
				statsContainer.addView(unconsciousImmunityText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isSleepImmunity()) {
				TextView sleepImmunityText = new TextView(getContext());
				sleepImmunityText.setTextColor(Color.WHITE);
				sleepImmunityText.setText("Immune to Sleeping");
				
				statsContainer.addView(sleepImmunityText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isWoundImmunity()) {
				TextView woundImmunityText = new TextView(getContext());
				woundImmunityText.setTextColor(Color.WHITE);
				woundImmunityText.setText("Immune to Wounds");
				
				statsContainer.addView(woundImmunityText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isVenomImmunity()) {
				TextView venomImmunityText = new TextView(getContext());
				venomImmunityText.setTextColor(Color.WHITE);
				venomImmunityText.setText("Immune to Venom");
				
				statsContainer.addView(venomImmunityText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isBlindnessImmunity()) {
				TextView blindnessImmunityText = new TextView(getContext());
				blindnessImmunityText.setTextColor(Color.WHITE);
				blindnessImmunityText.setText("Immune to Blindness");
				
				statsContainer.addView(blindnessImmunityText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isCantHealImmunity()) {
				TextView cantHealImmunityText = new TextView(getContext());
				cantHealImmunityText.setTextColor(Color.WHITE);
				cantHealImmunityText.setText("Immune to Feeble");
				
				statsContainer.addView(cantHealImmunityText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isDebuffImmunity()) {
				TextView debuffImmunityText = new TextView(getContext());
				debuffImmunityText.setTextColor(Color.WHITE);
				debuffImmunityText.setText("Immune to Debuffs");
				
				statsContainer.addView(debuffImmunityText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isCantHeal()) {
				TextView cantHealText = new TextView(getContext());
				cantHealText.setTextColor(Color.WHITE);
				cantHealText.setText("Healing is self damage");
				
				statsContainer.addView(cantHealText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.getExtraCooldownTick() != 0) {
				TextView extraCooldownTickText = new TextView(getContext());
				extraCooldownTickText.setText(
					LogTags.createColoredBuilder(extraCooldownTickText, Color.WHITE, "+")
						.append(ov.getExtraCooldownTick())
						.append(" cooldown ticks")
					.toString()
				);

				statsContainer.addView(extraCooldownTickText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isEthereal()) {
				TextView etherealText = new TextView(getContext());
				etherealText.setTextColor(Color.WHITE);
				etherealText.setText("Cannot be hit with a direct attack");

				statsContainer.addView(etherealText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isMirage()) {
				TextView mirageText = new TextView(getContext());
				mirageText.setTextColor(Color.WHITE);
				mirageText.setText("Swaps and neutralize an incoming non-weapon, non-Guardian attack");

				statsContainer.addView(mirageText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isBarrier()) {
				TextView barrierText = new TextView(getContext());
				barrierText.setTextColor(Color.WHITE);
				barrierText.setText("Cannot be hit with a direct attack");

				statsContainer.addView(barrierText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isBarrier()) {
				TextView barrierText = new TextView(getContext());
				barrierText.setTextColor(Color.WHITE);
				barrierText.setText("Gets canceled upon attacking");

				statsContainer.addView(barrierText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isUntouchable()) {
				TextView untouchableText = new TextView(getContext());
				untouchableText.setTextColor(Color.WHITE);
				untouchableText.setText("Cannot be hit with a direct attack");

				statsContainer.addView(untouchableText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isShapeshift()) {
				TextView shapeshiftText = new TextView(getContext());
				shapeshiftText.setTextColor(Color.WHITE);
				shapeshiftText.setText("Counts as a Shapeshift");

				statsContainer.addView(shapeshiftText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isBarrier()) {
				TextView BarrierCounterText = new TextView(getContext());
				BarrierCounterText.setTextColor(Color.WHITE);
				BarrierCounterText.setText("Counts as a Barrier");

				statsContainer.addView(BarrierCounterText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isUntouchable()) {
				TextView untouchablelCounterText = new TextView(getContext());
				untouchablelCounterText.setTextColor(Color.WHITE);
				untouchablelCounterText.setText("Counts as Untouchable");

				statsContainer.addView(untouchablelCounterText);
				statsContainer.setVisibility(VISIBLE);
			}
			// Hit appliers merge into one "any attack" row only when the melee applier is non-null
			// and its equals method matches both the ranged and magic ones. For example, melee and
			// ranged set to the same effect with magic null fails the second equals, so the else
			// branch writes separate melee and ranged rows.
			if (ov.getOvAddUponMeleeHit() != null
				&& ov.getOvAddUponMeleeHit().equals(ov.getOvAddUponRangedHit())
				&& ov.getOvAddUponMeleeHit().equals(ov.getOvAddUponMagicHit())) {
				TextView applyAllText = new TextView(getContext());
				applyAllText.setText(
					LogTags.createColoredBuilder(applyAllText, Color.WHITE, "Applies ")
						.append(ov.getOvAddUponMeleeHit().getDisplayName())
						.append(" to enemy when hit by any attack")
					.toString()
				);

				statsContainer.addView(applyAllText);
				statsContainer.setVisibility(VISIBLE);
			} else {
				// Separate rows appear in melee, magic, ranged order, one for each non-null
				// applier.
				if (ov.getOvAddUponMeleeHit() != null) {
					TextView applyMeleeText = new TextView(getContext());
					applyMeleeText.setText(
						LogTags.createColoredBuilder(applyMeleeText, Color.WHITE, "Applies ")
							.append(ov.getOvAddUponMeleeHit().getDisplayName())
							.append(" to enemy when hit by Melee Attack")
						.toString()
					);

					statsContainer.addView(applyMeleeText);
					statsContainer.setVisibility(VISIBLE);
				}
				if (ov.getOvAddUponMagicHit() != null) {
					TextView applyMagicText = new TextView(getContext());
					applyMagicText.setText(
						LogTags.createColoredBuilder(applyMagicText, Color.WHITE, "Applies ")
								.append(ov.getOvAddUponMagicHit().getDisplayName())
								.append(" to enemy when hit by Magic Attack")
							.toString()
					);

					statsContainer.addView(applyMagicText);
					statsContainer.setVisibility(VISIBLE);
				}
				if (ov.getOvAddUponRangedHit() != null) {
					TextView applyRangedText = new TextView(getContext());
					applyRangedText.setText(
						LogTags.createColoredBuilder(applyRangedText, Color.WHITE, "Applies ")
								.append(ov.getOvAddUponRangedHit().getDisplayName())
								.append(" to enemy when hit by Ranged Attack")
							.toString()
					);

					statsContainer.addView(applyRangedText);
					statsContainer.setVisibility(VISIBLE);
				}
			}
			// Any non-zero exploding damage adds a row giving the extra damage that attacks
			// against this target cause.
			if (ov.getExplodingDamage() != 0) {
				TextView explodingDamageText = new TextView(getContext());
				explodingDamageText.setText(
					LogTags.createColoredBuilder(explodingDamageText, Color.WHITE, "Attacks against this target cause ")
						.append(ov.getExplodingDamage())
						.append(" extra damage.")
					.toString()
				);

				statsContainer.addView(explodingDamageText);
				statsContainer.setVisibility(VISIBLE);
			}
			// The two per-turn appliers are independent: one targets the wielder, the other the
			// enemy, and both rows can appear together.
			if (ov.getOvAddOnEachTurn() != null) {
				TextView applyOnEachTurnText = new TextView(getContext());
				applyOnEachTurnText.setText(
					LogTags.createColoredBuilder(applyOnEachTurnText, Color.WHITE, "Applies ")
						.append(ov.getOvAddOnEachTurn().getDisplayName())
						.append(" to wielder in every turn")
					.toString()
				);

				statsContainer.addView(applyOnEachTurnText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.getOvAddOnEachTurnForEnemy() != null) {
				TextView applyOnEachTurnForEnemyText = new TextView(getContext());
				applyOnEachTurnForEnemyText.setText(
					LogTags.createColoredBuilder(applyOnEachTurnForEnemyText, Color.WHITE, "Applies ")
						.append(ov.getOvAddOnEachTurnForEnemy().getDisplayName())
						.append(" to enemy in every turn")
					.toString()
				);

				statsContainer.addView(applyOnEachTurnForEnemyText);
				statsContainer.setVisibility(VISIBLE);
			}
			// A positive percent gets an explicit plus; a negative one carries its own minus from
			// the number, so -20 becomes "-20% healing efficiency".
			if (ov.getHealingEfficiencyPercent() != 0) {
				TextView healingPercentText = new TextView(getContext());
				if (ov.getHealingEfficiencyPercent() > 0) {
					healingPercentText.setText("+" + ov.getHealingEfficiencyPercent() + "% healing efficiency");
					healingPercentText.setTextColor(Color.WHITE);
				} else {
					healingPercentText.setText(ov.getHealingEfficiencyPercent() + "% healing efficiency");
					healingPercentText.setTextColor(Color.WHITE);
				}

				statsContainer.addView(healingPercentText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.getHealingRegenExact() != 0) {
				TextView healingRegenExactText = new TextView(getContext());
				if (ov.getHealingRegenExact() > 0) {
					// If the combatant has any cannot-heal effect, the regeneration text is struck
					// through and tagged Feeble. This shows that the regeneration currently has no
					// effect. Without a combatant, the plain text is shown, as in the percent
					// regeneration below.
					if (pvpChara != null && pvpChara.getAnyCantHeal() != null) {
						healingRegenExactText.setText(
							Html.fromHtml(
								"<strike>" +
									"Grants " +
									ov.getHealingRegenExact() +
									" Hitpoint regeneration" +
								"</strike> " +
								"<font color=\"#de0ff5\">" +
									"<strong>(Feeble)</strong>" +
								"</font>"
							)
						);
					} else {
						healingRegenExactText.setText("Grants " + ov.getHealingRegenExact() + " Hitpoint regeneration");
					}
					healingRegenExactText.setTextColor(Color.WHITE);
				} else {
					// A negative exact value is shown signed after "Causes", e.g. -5 gives "Causes
					// -5 Hitpoint regeneration"; this branch makes no Feeble check.
					healingRegenExactText.setText("Causes " + ov.getHealingRegenExact() + " Hitpoint regeneration");
					healingRegenExactText.setTextColor(Color.WHITE);
				}

				statsContainer.addView(healingRegenExactText);
				statsContainer.setVisibility(VISIBLE);
			}
			// This row reads as a continuation of the exact regeneration row, but it is shown for
			// any non-zero threshold, checked on its own.
			if (ov.getDoublesHealingRegenExactBelowHealthPercent() != 0) {
				TextView doublesHealingRegenExactBelowHealthPercentLabel = new TextView(getContext());
				doublesHealingRegenExactBelowHealthPercentLabel.setText("which is doubled below " + ov.getDoublesHealingRegenExactBelowHealthPercent() + "% health");
				doublesHealingRegenExactBelowHealthPercentLabel.setTextColor(Color.WHITE);

				statsContainer.addView(doublesHealingRegenExactBelowHealthPercentLabel);
				statsContainer.setVisibility(VISIBLE);
			}
			// A positive percent gets the same Feeble strike-through as the exact value when the
			// combatant has any cannot-heal effect. With no combatant, or no such effect, the
			// plain text is used. Every branch formats the value with TextFormatter.formatPercent.
			if (ov.getHealingRegenPercent() != 0) {
				TextView healingRegenPercentText = new TextView(getContext());
				if (ov.getHealingRegenPercent() > 0) {
					if (pvpChara != null) {
						if (pvpChara.getAnyCantHeal() != null) {
							healingRegenPercentText.setText(
								Html.fromHtml(
									"<strike>" +
										"+" +
										TextFormatter.formatPercent(ov.getHealingRegenPercent()) +
									" base health regeneration" +
									"</strike> " +
									"<font color=\"#de0ff5\">" +
										"<strong>(Feeble)</strong>" +
									"</font>"
								)
							);
						} else {
							healingRegenPercentText.setText(
								"+" +
									TextFormatter.formatPercent(ov.getHealingRegenPercent()) +
								" base health regeneration"
							);
						}
					} else {
						healingRegenPercentText.setText(
							"+" +
								TextFormatter.formatPercent(ov.getHealingRegenPercent()) +
							" base health regeneration"
						);
					}
					healingRegenPercentText.setTextColor(Color.WHITE);
				} else {
					// The negative branch writes its own minus sign before the formatted value.
					healingRegenPercentText.setText(
						"-" +
							TextFormatter.formatPercent(ov.getHealingRegenPercent()) +
						" base health regeneration"
					);
					healingRegenPercentText.setTextColor(Color.WHITE);
				}

				statsContainer.addView(healingRegenPercentText);
				statsContainer.setVisibility(VISIBLE);
			}
			// Same sign handling as healing efficiency: 10 shows "+10% Mana regeneration" and -15
			// shows "-15% Mana regeneration".
			if (ov.getManaRegenPercent() != 0) {
				TextView manaRegenPercentText = new TextView(getContext());
				if (ov.getManaRegenPercent() > 0) {
					manaRegenPercentText.setText("+" + ov.getManaRegenPercent() + "% Mana regeneration");
					manaRegenPercentText.setTextColor(Color.WHITE);
				} else {
					manaRegenPercentText.setText(ov.getManaRegenPercent() + "% Mana regeneration");
					manaRegenPercentText.setTextColor(Color.WHITE);
				}

				statsContainer.addView(manaRegenPercentText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isStopCooldown()) {
				TextView cooldownPausedText = new TextView(getContext());
				cooldownPausedText.setText("Pause cooldowns");
				cooldownPausedText.setTextColor(Color.WHITE);

				statsContainer.addView(cooldownPausedText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.getSelfDamageWhenUsingPreparation() != 0) {
				TextView pointBlankText = new TextView(getContext());
				pointBlankText.setText(
					"Casting Preparations deals " +
						ov.getSelfDamageWhenUsingPreparation() +
					" armor penetrating damage to the caster"
				);
				pointBlankText.setTextColor(Color.WHITE);

				statsContainer.addView(pointBlankText);
				statsContainer.setVisibility(VISIBLE);
			}

			// The element percent is multiplied by the current intensity stack: 5 per stack at 3
			// stacks shows "+15% incoming" followed by the type name and " damage". The row is
			// also kept in animatedViews for the upgrade animation.
			Pair<String, Integer> percentIncreaseByElementType = ov.getPercentIncreaseByElementType();
			if (percentIncreaseByElementType != null) {
				String dmgType = percentIncreaseByElementType.first;
				// Pair.second is an Integer and is unboxed here, so a pair with a null second
				// would throw.
				int percent = percentIncreaseByElementType.second;
				Integer finalPercent = ov.getOvIntensityStack() * percent;
				TextView increasePercentageForDmgTypeText = new TextView(getContext());
				increasePercentageForDmgTypeText.setTextColor(Color.WHITE);
				increasePercentageForDmgTypeText.setText("+" + finalPercent + "% incoming " + dmgType + " damage");

				animatedViews.add(increasePercentageForDmgTypeText);
				statsContainer.addView(increasePercentageForDmgTypeText);
				statsContainer.setVisibility(VISIBLE);
			}

			// Each stat of the overturner gets a row: its level-scaled value times the intensity
			// stack. A value of 4 at 2 stacks gives 8, and -4 gives -8. Zero and positive results
			// take the first branch, with a plus; negative results take the second, whose number
			// carries its own minus.
			for (StatValue statValue : ov.getAllStats()) {
				TextView statText = new TextView(getContext());
				statText.setTextColor(Color.WHITE);
				int value_ScaleToLevel_	 = statValue.getValue_ScaleToLevel();
				int finalValue = ov.getOvIntensityStack() * value_ScaleToLevel_;
				if (finalValue >= 0) {
					statText.setText(com.google.android.gms.internal.ads.b_2.q("+", finalValue, " ").append(statValue.getStatType().getName()).toString());
				} else {
					statText.setText(SpecialEffectsUtils.newStringBuilder(finalValue, " ").append(statValue.getStatType().getName()).toString());
				}

				animatedViews.add(statText);
				statsContainer.addView(statText);
				statsContainer.setVisibility(VISIBLE);
			}
			// Values below -100 are displayed as -100%, so -150 shows "-100% Magic Armor"; -100
			// itself falls to the last branch and prints the same text. The three blocks after
			// this one apply the same rule to their own stat.
			if (ov.getPercentMagicArmorPlus() != 0) {
				TextView magicArmorPlusText = new TextView(getContext());
				magicArmorPlusText.setTextColor(Color.WHITE);
				if (ov.getPercentMagicArmorPlus() > 0) {
					magicArmorPlusText.setText("+" + ov.getPercentMagicArmorPlus() + "% Magic Armor");
				} else if (ov.getPercentMagicArmorPlus() < -100) {
					magicArmorPlusText.setText("-100% Magic Armor");
				} else {
					magicArmorPlusText.setText(ov.getPercentMagicArmorPlus() + "% Magic Armor");
				}

				statsContainer.addView(magicArmorPlusText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.getPercentMagicDamagePlus() != 0) {
				TextView magicDamagePlusText = new TextView(getContext());
				magicDamagePlusText.setTextColor(Color.WHITE);
				if (ov.getPercentMagicDamagePlus() > 0) {
					magicDamagePlusText.setText("+" + ov.getPercentMagicDamagePlus() + "% Magic Damage");
				} else if (ov.getPercentMagicDamagePlus() < -100) {
					magicDamagePlusText.setText("-100% Magic Damage");
				} else {
					magicDamagePlusText.setText(ov.getPercentMagicDamagePlus() + "% Magic Damage");
				}

				statsContainer.addView(magicDamagePlusText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.getPercentPhysicalArmorPlus() != 0) {
				TextView physicalArmorPlusText = new TextView(getContext());
				physicalArmorPlusText.setTextColor(Color.WHITE);
				if (ov.getPercentPhysicalArmorPlus() > 0) {
					physicalArmorPlusText.setText("+" + ov.getPercentPhysicalArmorPlus() + "% Physical Armor");
				} else if (ov.getPercentPhysicalArmorPlus() < -100) {
					physicalArmorPlusText.setText("-100% Physical Armor");
				} else {
					physicalArmorPlusText.setText(ov.getPercentPhysicalArmorPlus() + "% Physical Armor");
				}

				statsContainer.addView(physicalArmorPlusText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.getPercentPhysicalDamagePlus() != 0) {
				TextView physicalDamagePlusText = new TextView(getContext());
				physicalDamagePlusText.setTextColor(Color.WHITE);
				if (ov.getPercentPhysicalDamagePlus() > 0) {
					physicalDamagePlusText.setText("+" + ov.getPercentPhysicalDamagePlus() + "% Physical Damage");
				} else if (ov.getPercentPhysicalDamagePlus() < -100) {
					physicalDamagePlusText.setText("-100% Physical Damage");
				} else {
					physicalDamagePlusText.setText(ov.getPercentPhysicalDamagePlus() + "% Physical Damage");
				}

				statsContainer.addView(physicalDamagePlusText);
				statsContainer.setVisibility(VISIBLE);
			}
			// Chances of 100 or more are displayed as +100%.
			if (ov.getWeaponCritChance() != 0) {
				TextView weaponCritChanceText = new TextView(getContext());
				weaponCritChanceText.setTextColor(Color.WHITE);
				if (ov.getWeaponCritChance() >= 100) {
					weaponCritChanceText.setText("+100% Weapon critical chance");
				} else {
					weaponCritChanceText.setText("+" + ov.getWeaponCritChance() + "% Weapon critical chance");
				}

				statsContainer.addView(weaponCritChanceText);
				statsContainer.setVisibility(VISIBLE);
			}

			// These int bonuses only decide whether each row is shown; the text uses the two-digit
			// formatted string from the matching getter.
			int magicCritBoost = ov.getMagicCritDamagePercentBonus();
			int meleeCritBoost = ov.getMeleeCritDamagePercentBonus();
			int rangedCritBoost = ov.getRangedCritDamagePercentBonus();

			if (magicCritBoost != 0) {
				TextView label = new TextView(getContext());
				label.setText(
					LogTags.createColoredBuilder(label, Color.WHITE, "+")
						.append(ov.getMagicCritDamagePercentBonus_TwoDigitsStringFormat())
						.append(" damage multiplier for Magic critical strikes")
					.toString()
				);

				statsContainer.addView(label);
				statsContainer.setVisibility(VISIBLE);
			}
			if (meleeCritBoost != 0) {
				TextView label = new TextView(getContext());
				label.setText(
					LogTags.createColoredBuilder(label, Color.WHITE, "+")
						.append(ov.getMeleeCritDamagePercentBonus_TwoDigitsStringFormat())
						.append(" damage multiplier for Melee critical strikes")
					.toString()
				);

				statsContainer.addView(label);
				statsContainer.setVisibility(VISIBLE);
			}
			if (rangedCritBoost != 0) {
				TextView label = new TextView(getContext());
				label.setText(
					LogTags.createColoredBuilder(label, Color.WHITE, "+")
						.append(ov.getRangedCritDamagePercentBonus_TwoDigitsStringFormat())
						.append(" damage multiplier for Ranged critical strikes")
					.toString()
				);

				statsContainer.addView(label);
				statsContainer.setVisibility(VISIBLE);
			}

			// critAllCount holds the melee chance. When the melee, ranged and magic chances are
			// equal and non-zero, one "All" row replaces the three: 20/20/20 gives a single All
			// row. 20/20/0 goes to the else branch and gives separate melee and ranged rows.
			int critAllCount = ov.getCriticalChanceByType(MoveType.melee);
			int rangedCritCount = ov.getCriticalChanceByType(MoveType.ranged);
			int magicCritCount = ov.getCriticalChanceByType(MoveType.magic);

			if (critAllCount == rangedCritCount && critAllCount == magicCritCount && critAllCount != 0) {
				TextView allCritChanceText = new TextView(getContext());
				allCritChanceText.setTextColor(Color.WHITE);
				// Equal chances of 100 or more are shown as +100%. Positive ones are passed to
				// LogTags.appendToView with a plus prefix; negative ones go to
				// GameUtils.setLabelText with the value and the suffix.
				if (critAllCount >= 100) {
					allCritChanceText.setText("+100% All critical chance");
				} else if (critAllCount > 0) {
					LogTags.appendToView("+", critAllCount, "% to All critical chance", allCritChanceText);
				} else {
					GameUtils.setLabelText(critAllCount, "% to All critical chance", allCritChanceText);
				}

				statsContainer.addView(allCritChanceText);
				statsContainer.setVisibility(VISIBLE);
			} else {
				// Here rows come in magic, melee, ranged order, each capped in display at +100%.
				if (magicCritCount != 0) {
					TextView magicCritChanceText = new TextView(getContext());
					magicCritChanceText.setTextColor(Color.WHITE);
					if (magicCritCount >= 100) {
						magicCritChanceText.setText("+100% Magic critical chance");
					} else {
						LogTags.appendToView("+", magicCritCount, "% Magic critical chance", magicCritChanceText);
					}

					statsContainer.addView(magicCritChanceText);
					statsContainer.setVisibility(VISIBLE);
				}
				if (critAllCount != 0) {
					TextView meleeCritChanceText = new TextView(getContext());
					meleeCritChanceText.setTextColor(Color.WHITE);
					if (critAllCount >= 100) {
						meleeCritChanceText.setText("+100% Melee critical chance");
					} else {
						LogTags.appendToView("+", critAllCount, "% Melee critical chance", meleeCritChanceText);
					}

					statsContainer.addView(meleeCritChanceText);
					statsContainer.setVisibility(VISIBLE);
				}
				if (rangedCritCount != 0) {
					TextView rangedCritChanceText = new TextView(getContext());
					rangedCritChanceText.setTextColor(Color.WHITE);
					if (rangedCritCount >= 100) {
						rangedCritChanceText.setText("+100% Ranged critical chance");
					} else {
						LogTags.appendToView("+", rangedCritCount, "% Ranged critical chance", rangedCritChanceText);
					}

					statsContainer.addView(rangedCritChanceText);
					statsContainer.setVisibility(VISIBLE);
				}
			}

			// Only a positive inactive-Guardian chance adds a row; zero and negative values are
			// not shown.
			if (ov.getCriticalChanceByInactiveGuardian() > 0) {
				TextView critText = new TextView(getContext());
				critText.setText(
						LogTags.createColoredBuilder(critText, Color.WHITE, "+")
								.append(ov.getCriticalChanceByInactiveGuardian())
								.append("% critical chance for inactive Guardians")
								.toString()
				);

				statsContainer.addView(critText);
				statsContainer.setVisibility(VISIBLE);
			}
			// Exactly 100 means no critical strikes can land. A negative value is shown as a bonus
			// for incoming critical strikes using its absolute value, so -30 gives "+30%
			// chance...". Any other non-zero value, including one above 100, is shown as a
			// reduction percentage.
			if (ov.getVigilance() != 0) {
				TextView vigilanceText = new TextView(getContext());
				vigilanceText.setTextColor(Color.WHITE);
				if (ov.getVigilance() == 100) {
					vigilanceText.setText("Cannot hit by critical strikes.");
				} else if (ov.getVigilance() < 0) {
					vigilanceText.setText("+" + Math.abs(ov.getVigilance()) + "% chance and damage bonus to incoming critical strikes.");
				} else vigilanceText.setText("Decrease enemy's critical strike efficiency by " + ov.getVigilance() + "%");

				statsContainer.addView(vigilanceText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.getReactiveDamagePercent() != 0) {
				TextView reactionText = new TextView(getContext());
				reactionText.setText(
						LogTags.createColoredBuilder(reactionText, Color.WHITE, "Reflects ")
								.append(ov.getReactiveDamagePercent())
								.append("% of incoming damage")
								.toString()
				);

				statsContainer.addView(reactionText);
				statsContainer.setVisibility(VISIBLE);
			}
			// The exact reflected amount gets its own row, separate from the percent reflection
			// row above; both can appear together.
			if (ov.getReactiveDamageExact() != 0) {
				TextView reactionText = new TextView(getContext());
				reactionText.setText(
						LogTags.createColoredBuilder(reactionText, Color.WHITE, "Causes ")
								.append(ov.getReactiveDamageExact())
								.append(" damage to attackers when hit.")
								.toString()
				);

				statsContainer.addView(reactionText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.getHealingUponBeingHit() != 0) {
				TextView reactionText = new TextView(getContext());
				reactionText.setText(
						LogTags.createColoredBuilder(reactionText, Color.WHITE, "Heals for ")
								.append(ov.getHealingUponBeingHit())
								.append(" upon being hit")
								.toString()
				);

				statsContainer.addView(reactionText);
				statsContainer.setVisibility(VISIBLE);
			}
			// Each halving flag adds its own row, in unconscious, wound, burning, freezing, venom
			// order.
			if (ov.isDividesUnconsciousTurns()) {
				TextView halvesIncomingUnconsciousTurnText = new TextView(getContext());
				halvesIncomingUnconsciousTurnText.setTextColor(Color.WHITE);
				halvesIncomingUnconsciousTurnText.setText("Halves incoming Unconscious durations");

				statsContainer.addView(halvesIncomingUnconsciousTurnText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isDividesWoundTurns()) {
				TextView halvesIncomingWoundTurnText = new TextView(getContext());
				halvesIncomingWoundTurnText.setTextColor(Color.WHITE);
				halvesIncomingWoundTurnText.setText("Halves incoming Wound durations");

				statsContainer.addView(halvesIncomingWoundTurnText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isDividesBurningTurns()) {
				TextView halvesIncomingBurningTurnText = new TextView(getContext());
				halvesIncomingBurningTurnText.setTextColor(Color.WHITE);
				halvesIncomingBurningTurnText.setText("Halves incoming Burning durations");

				statsContainer.addView(halvesIncomingBurningTurnText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isDividesFreezingTurns()) {
				TextView halvesIncomingFreezingTurnText = new TextView(getContext());
				halvesIncomingFreezingTurnText.setTextColor(Color.WHITE);
				halvesIncomingFreezingTurnText.setText("Halves incoming Freezing durations");

				statsContainer.addView(halvesIncomingFreezingTurnText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isDividesVenomTurns()) {
				TextView halvesIncomingVenomTurnText = new TextView(getContext());
				halvesIncomingVenomTurnText.setTextColor(Color.WHITE);
				halvesIncomingVenomTurnText.setText("Halves incoming Venom durations");

				statsContainer.addView(halvesIncomingVenomTurnText);
				statsContainer.setVisibility(VISIBLE);
			}
			// Stealth adds two rows. The first depends on the display name: exactly "Shadow", by
			// case-sensitive String.equals, gives "Counts as Stealth", and any other name gives
			// the direct-attack text. The second row says that casting cancels it. getDisplayName
			// must be non-null here.
			if (ov.isStealth()) {
				TextView stealthImmunityText = new TextView(getContext());
				stealthImmunityText.setTextColor(Color.WHITE);
				stealthImmunityText.setText(
						ov.getDisplayName().equals("Shadow") ?
								"Counts as Stealth" :
								"Cannot be hit with a direct attack"
				);

				statsContainer.addView(stealthImmunityText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isStealth()) {
				TextView stealthImmunityText = new TextView(getContext());
				stealthImmunityText.setTextColor(Color.WHITE);
				stealthImmunityText.setText("Gets canceled upon skill casting");

				statsContainer.addView(stealthImmunityText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isUnconscious()) {
				TextView unconsciousImmunityText = new TextView(getContext());
				unconsciousImmunityText.setTextColor(Color.WHITE);
				unconsciousImmunityText.setText("Prevents movement");

				statsContainer.addView(unconsciousImmunityText);
				statsContainer.setVisibility(VISIBLE);
			}
			// Sleep also adds two rows: one marking the state and one saying direct attacks end
			// it.
			if (ov.isSleep()) {
				TextView sleepText = new TextView(getContext());
				sleepText.setTextColor(Color.WHITE);
				sleepText.setText("Counts as Sleeping");

				statsContainer.addView(sleepText);
				statsContainer.setVisibility(VISIBLE);
			}
			if (ov.isSleep()) {
				TextView sleepText = new TextView(getContext());
				sleepText.setTextColor(Color.WHITE);
				sleepText.setText("Wakes up to direct attacks");

				statsContainer.addView(sleepText);
				statsContainer.setVisibility(VISIBLE);
			}
			// The bonus XP getter returns a boxed value that may be null, so it is null-checked
			// before the comparison unboxes it. Only positive values add a row, colored with
			// extra_xp_color_on_ov instead of white.
			if (ov.getBonusXpOnWin() != null && ov.getBonusXpOnWin() > 0) {
				TextView bonusXpTextView = new TextView(getContext());
				bonusXpTextView.setTextColor(ColorResources.getColor(getContext(), R.color.extra_xp_color_on_ov));
				bonusXpTextView.setText("Grants +" + ov.getBonusXpOnWin() + " xp for victorious battles.");

				statsContainer.addView(bonusXpTextView);
				statsContainer.setVisibility(VISIBLE);
			}

			// An unremovable overturner gets one note. Three presets are recognized by comparing
			// against instances freshly built from MovePresets, which happens on every bind of an
			// unremovable overturner; every other overturner gets the generic note.
			removabilityContainer.removeAllViews();
			if (!ov.isRemovable()) {
				TextView isUnremovableText = new TextView(getContext());
				isUnremovableText.setTextColor(Color.WHITE);

				// The match depends on Overturner.equals treating a newly built preset as equal to
				// the bound overturner.
				if (ov.equals(MovePresets.buildPolymageFireContrast())) {
					isUnremovableText.setText(
						"This effect gets consumed by any Fire Attack, " +
							"cannot be removed otherwise"
					);
				} else if (ov.equals(MovePresets.buildPolymageFrostContrast())) {
					isUnremovableText.setText(
						"This effect gets consumed by any Frost Attack, " +
							"cannot be removed otherwise"
					);
				} else if (ov.equals(
					MovePresets.createVisageOfOtnabbor().getOverturnerSelfTarget()
				)) {
					isUnremovableText.setText(
						"This effect gets cancelled by any Preparation cast, " +
							"cannot be removed otherwise"
					);
				} else {
					isUnremovableText.setText("Cannot be removed or stolen");
				}

				removabilityContainer.addView(isUnremovableText);
				removabilityContainer.setVisibility(VISIBLE);
			}

			// The weapon-attack trigger and the last-turn trigger share customTriggerLabel; each
			// description is parsed as HTML after a heading followed by two line breaks.
			MoveSkill ovCustomTriggerForWeaponAttacks = ov.getCustomTriggerForWeaponAttacks();
			if (ovCustomTriggerForWeaponAttacks != null) {
				customTriggerLabel.setVisibility(VISIBLE);
				customTriggerLabel.setText(
					Html.fromHtml(
						"On any successful weapon attack:<br><br>" +
							ovCustomTriggerForWeaponAttacks.getDescription()
					)
				);
			}
			MoveSkill ovCustomTriggerInLastTurn = ov.getCustomTriggerInLastTurn();
			// The last-turn trigger is displayed only when no hidden description is set for it.
			if (ovCustomTriggerInLastTurn != null && ov.getCustomTriggerInLastTurnDescriptionHidden() == null) {
				customTriggerLabel.setVisibility(VISIBLE);
				customTriggerLabel.setText(
					Html.fromHtml(
						"On last turn:<br><br>" +
							ovCustomTriggerInLastTurn.getDescription()
					)
				);
			}

			// Only one custom trigger label exists, so an overturner may have only one custom trigger
			if (ovCustomTriggerForWeaponAttacks != null && ovCustomTriggerInLastTurn != null) {
				// This check runs after both texts were set, so the exception ends the bind with
				// the rows above already filled. It fires whenever both triggers are non-null,
				// even when the last-turn description is hidden and only one trigger was
				// displayed.
				throw new RuntimeException(
					"Mival csak 1 db ovCustomTriggerLabelTv van, ez\u00e9rt " +
					"jelenleg csak 1 db custom triggerje lehet egy OV nak."
				);
			}

			// Visibility is set in both branches, so a rebound view never keeps a blue label from
			// the previous overturner.
			if (ov.getAdditionalBlueLabel() != null) {
				additionalBlueLabel.setVisibility(VISIBLE);
				additionalBlueLabel.setText(ov.getAdditionalBlueLabel());
			} else {
				additionalBlueLabel.setVisibility(GONE);
			}
			
			// Same rule for the description: hidden whenever the new overturner has none.
			if (ov.getDescription() != null) {
				descriptionView.setVisibility(VISIBLE);
				descriptionView.setText(ov.getDescription());
			} else {
				descriptionView.setVisibility(GONE);
			}
		} else {
			// Without an overturner the whole view is hidden; its containers and labels are left
			// as the previous bind set them.
			setVisibility(GONE);
		}
	}
}
