/*
 * Renders one combat move as a details card, filled from a CombatMove and the Combatant who would
 * cast it. The constructor inflates the move_view layout and caches its child views. bindMove then
 * goes through a fixed series of sections: header, costs, overturner lists, cast conditions,
 * trigger and passive texts, installed item and castbar limit. It finishes by branching on the
 * move's class, adding a damage breakdown for an Attack or trigger icons for a Trap. Each section
 * sets its own visibility on every call, and the dynamic containers are emptied before rows are
 * added, so one view can be rebound to different moves. setQualityColors is a separate call that
 * bindMove leaves untouched, and damageTypeOnly must be set before bindMove because bindMove reads
 * it.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.skill;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.BillingUtils;
import resources.ColorResources;
import combat.DamageCalculator;
import app.items.ItemCatalog;
import chat.MoveType;
import game.stats.StatTypes;
import app.support.GameUtils;
import logging.LogTags;
import util.Skills;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.ov.OvDataListView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.move.ovsource.TargetedOverturnSource;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;

public class MoveView extends LinearLayout {

    /**
     * Child views are looked up once in the constructor; bindMove only changes their text, images
     * and visibility and never replaces them.
     */
    public final ImageView skillIconIv, moveTypeIv, cdIv, manaIv, installedIv, requiresOvToCastIv;
    public final TextView displayNameTv, skillTypeTv, cdTv, manaTv, skillDescTv, installedTv,
            noBreakStealthLabelTv, itemQualityTv, placementLabelTv, trapTriggerLabelTv, requiresOvToCastTv;
    public final TextView customTriggerLabelTv, craftQualityCustomTriggerTv, craftQualityCustomTriggerSecondaryTv, craftQualityCustomTriggerThirdTv,
            lateCustomTriggerTv, addedCustomTriggerTv, castableDuringUnconsciousTv, passiveOvTv;
    /**
     * damageTvsCont, installedStatCont and trapTriggerCont are emptied with removeAllViews and
     * refilled with views created during each bind, while installedCont, requiresOvToCastParent
     * and materialsCont are not emptied here.
     */
    public final ViewGroup damageTvsCont, installedCont,
            installedStatCont, trapTriggerCont, requiresOvToCastParent;
    public final LinearLayout materialsCont;
    /**
     * The first list is bound to the move's enemy-target overturner source and the second to its
     * self-target source.
     */
    public final OvDataListView ovDataList, ovDataListSecond;

    /**
     * These are not final because each full-breakdown bind of an Attack creates new base and total
     * rows and stores them here; they stay null until such a bind happens and keep pointing at old
     * rows after a bind that creates none.
     */
    public TextView baseDamageTv, totalDamageTv;

    // when set, only the damage type is shown instead of the damage breakdown
    public boolean damageTypeOnly;

    /**
     * All final view fields are assigned here, so this view has to be built through this attribute
     * constructor, typically by XML inflation. The layout is inflated into this LinearLayout
     * before any findViewById call, because the lookups search the inflated children.
     */
    public MoveView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.move_view, this);

        materialsCont = findViewById(R.id.materials_cont_made_of);

        ovDataList = findViewById(R.id.ov_data_list_view);
        ovDataListSecond = findViewById(R.id.ov_data_list_view_2);

        requiresOvToCastTv = findViewById(R.id.requires_ov_to_cast_tv);
        requiresOvToCastIv = findViewById(R.id.requires_ov_to_cast_iv);
        requiresOvToCastParent = findViewById(R.id.ov_required_to_cast_parent);

        itemQualityTv = findViewById(R.id.item_quality_tv);

        skillDescTv = findViewById(R.id.skill_desc_tv);

        installedTv = findViewById(R.id.installed_tv);
        installedIv = findViewById(R.id.installed_iv);
        installedCont = findViewById(R.id.installed_cont);
        installedStatCont = findViewById(R.id.installed_stat_cont);

        cdIv = findViewById(R.id.cd_iv);
        manaIv = findViewById(R.id.mana_iv);
        noBreakStealthLabelTv = findViewById(R.id.no_break_stealth_label_tv);
        trapTriggerLabelTv = findViewById(R.id.trap_trigger_label_tv);
        trapTriggerCont = findViewById(R.id.trap_trigger_cont);
        placementLabelTv = findViewById(R.id.placement_label_tv);
        damageTvsCont = findViewById(R.id.damage_tvs_cont);

        cdTv = findViewById(R.id.cd_tv);
        manaTv = findViewById(R.id.mana_tv);
        skillTypeTv = findViewById(R.id.skill_type_tv);

        moveTypeIv = findViewById(R.id.move_type_iv);
        skillIconIv = findViewById(R.id.item_dialog_inv_slot_view);
        displayNameTv = findViewById(R.id.item_item_name_tv);

        customTriggerLabelTv = findViewById(R.id.custom_trigger_label_tv);
        craftQualityCustomTriggerTv = findViewById(R.id.craft_quality_custom_trigger_tv);
        craftQualityCustomTriggerSecondaryTv = findViewById(R.id.craft_quality_custom_trigger_sec_tv);
        craftQualityCustomTriggerThirdTv = findViewById(R.id.craft_quality_custom_trigger_third_tv);
        lateCustomTriggerTv = findViewById(R.id.late_custom_trigger_label_tv);
        addedCustomTriggerTv = findViewById(R.id.added_custom_trigger_label_tv);
        castableDuringUnconsciousTv = findViewById(R.id.castable_during_unconscious_tv);
        passiveOvTv = findViewById(R.id.passive_ov_tv);
    }

    /**
     * Binds in a fixed order, and most sections end in an explicit VISIBLE or GONE, so a recycled
     * view carries over no state from the previous move. itemQualityTv is the exception: it is not
     * reset here, and once setQualityColors shows it, it stays shown. The combatant is used for
     * the overturner sources and the damage bonuses, so it must be non-null.
     */
    public final void bindMove(CombatMove move, Combatant combatant) {

        displayNameTv.setText(move.getDisplayName());

        // A null description hides the description row completely rather than showing an empty
        // line.
        if (move.getDescription() != null) {
            skillDescTv.setVisibility(View.VISIBLE);
            skillDescTv.setText(move.getDescription());
        } else {
            skillDescTv.setVisibility(View.GONE);
        }

        // A specific required entity takes priority over a required overturner type. In the type
        // pair, first is the name shown in the text and second is the drawable resource id used
        // for the icon.
        Entity requiredOvEntity = move.getOverturnerSelfNeededForCast();
        Pair<String, Integer> requiredOvType = move.getOverturnerTypeNeededForSelfCast();

        if (requiredOvEntity != null) {
            requiresOvToCastParent.setVisibility(View.VISIBLE);

            String displayName = requiredOvEntity.getDisplayName() + " is required to cast";
            requiresOvToCastTv.setText(displayName);

            requiresOvToCastIv.setImageResource(requiredOvEntity.getIcon());
        } else if (requiredOvType != null) {
            requiresOvToCastParent.setVisibility(View.VISIBLE);

            String displayName = requiredOvType.first + " is required to cast";
            requiresOvToCastTv.setText(displayName);

            requiresOvToCastIv.setImageResource(requiredOvType.second);
        } else {
            requiresOvToCastParent.setVisibility(View.GONE);
        }

        skillIconIv.setImageResource(move.getIcon());

        // The move-type icon is set even for special moves and then hidden just below, so special
        // moves show neither an icon nor a type name.
        moveTypeIv.setImageResource(Skills.getMoveTypeIcon(move.getMoveType()));

        if (move.getMoveType().equals(MoveType.special)) {
            moveTypeIv.setVisibility(View.GONE);
        } else {
            moveTypeIv.setVisibility(View.VISIBLE);
        }

        if (!move.getMoveType().equals(MoveType.special)) {
            skillTypeTv.setText(Skills.getMoveTypeName(move.getMoveType()));
        } else {
            skillTypeTv.setText("");
        }

        cdTv.setText(move.getMaxCooldown() + " CD");
        manaTv.setText(move.getManaCost() + " Mana");

        // A zero value hides both the label and its icon. For example, a move with cooldown 0 and
        // cost 5 shows only "5 Mana" with its icon.
        if (move.getMaxCooldown() == 0) {
            cdTv.setVisibility(View.GONE);
            cdIv.setVisibility(View.GONE);
        } else {
            cdTv.setVisibility(View.VISIBLE);
            cdIv.setVisibility(View.VISIBLE);
        }

        if (move.getManaCost() == 0) {
            manaTv.setVisibility(View.GONE);
            manaIv.setVisibility(View.GONE);
        } else {
            manaTv.setVisibility(View.VISIBLE);
            manaIv.setVisibility(View.VISIBLE);
        }

        // The boolean passed with each source marks it as enemy-targeted (true) or self-targeted
        // (false), matching the getter used for each list.
        ovDataList.bindOverturnerSource(new TargetedOverturnSource(combatant, move, move.getOverturnerEnemyTarget(), true));
        ovDataListSecond.bindOverturnerSource(new TargetedOverturnSource(combatant, move, move.getOverturnerSelfTarget(), false));

        boolean uncon = move.isCastableDuringUnconscious(), night = move.isCastableDuringNightmare();

        // The two flags choose one of three messages. When both are false the label is hidden, so
        // the inner chain always sets a text whenever the label is visible.
        if (uncon || night) {
            castableDuringUnconsciousTv.setVisibility(View.VISIBLE);

            if (uncon && night) {

                castableDuringUnconsciousTv.setText("Castable during Unconscious and Nightmare.");

            } else if (uncon) {

                castableDuringUnconsciousTv.setText("Castable during Unconscious.");

            } else if (night) {

                castableDuringUnconsciousTv.setText("Castable during Nightmare.");

            }

        } else {
            castableDuringUnconsciousTv.setVisibility(View.GONE);
        }

        // The "does not break stealth" label appears only for moves that don't remove stealth and
        // aren't Consumables, so consumables never show it whatever their flag says.
        if (move.isRemovesStealth() || move instanceof Consumable) {
            noBreakStealthLabelTv.setVisibility(View.GONE);
        } else {
            noBreakStealthLabelTv.setVisibility(View.VISIBLE);
        }

        if (move.getCustomTrigger() != null) {
            customTriggerLabelTv.setVisibility(View.VISIBLE);

            // Meal moves show their trigger description as it is, while every other type gets the
            // "On successful cast: " prefix. In both cases the text goes through Html.fromHtml, so
            // markup in the description is rendered.
            if (move.getMoveType().equals(MoveType.meal)) {
                customTriggerLabelTv.setText(Html.fromHtml(move.getCustomTrigger().getDescription()));
            } else {
                String descriptionBase = "On successful cast: ";
                customTriggerLabelTv.setText(Html.fromHtml(descriptionBase + move.getCustomTrigger().getDescription()));
            }

        } else {
            customTriggerLabelTv.setVisibility(View.GONE);
        }

        // The three craft-quality triggers are independent, so zero to three of these rows can
        // show at once, each with the same prefix.
        if (move.getCraftQualityCustomTrigger() != null) {
            craftQualityCustomTriggerTv.setVisibility(View.VISIBLE);
            String descriptionBase = "On successful cast: ";
            craftQualityCustomTriggerTv.setText(Html.fromHtml(descriptionBase + move.getCraftQualityCustomTrigger().getDescription()));
        } else {
            craftQualityCustomTriggerTv.setVisibility(View.GONE);
        }

        if (move.getCraftQualityCustomTriggerSecondary() != null) {
            craftQualityCustomTriggerSecondaryTv.setVisibility(View.VISIBLE);
            String descriptionBase = "On successful cast: ";
            craftQualityCustomTriggerSecondaryTv.setText(Html.fromHtml(descriptionBase + move.getCraftQualityCustomTriggerSecondary().getDescription()));
        } else {
            craftQualityCustomTriggerSecondaryTv.setVisibility(View.GONE);
        }

        if (move.getCraftQualityCustomTriggerThird() != null) {
            craftQualityCustomTriggerThirdTv.setVisibility(View.VISIBLE);
            String descriptionBase = "On successful cast: ";
            craftQualityCustomTriggerThirdTv.setText(Html.fromHtml(descriptionBase + move.getCraftQualityCustomTriggerThird().getDescription()));
        } else {
            craftQualityCustomTriggerThirdTv.setVisibility(View.GONE);
        }

        // Only the first non-null passive in this order is shown: guardian on block, overturner on
        // block, overturner on hit, overturner on move cast. A move with more than one still
        // displays just one passive line.
        if (move.getGuardianOnBlock() != null) {
            passiveOvTv.setVisibility(View.VISIBLE);

            String desc = "Passive: Summons a " + move.getGuardianOnBlock().getDisplayName() + " as a Guardian whenever you block an attack.";

            passiveOvTv.setText(desc);

        } else if (move.getOverturnerOnBlock() != null) {
            passiveOvTv.setVisibility(View.VISIBLE);

            String desc = "Passive: Applies " + move.getOverturnerOnBlock().getDisplayName() + " whenever you block an attack with any block.";

            passiveOvTv.setText(desc);

        } else if (move.getOverturnerPassiveOnHit() != null) {
            passiveOvTv.setVisibility(View.VISIBLE);

            String desc = "Passive: Applies " + move.getOverturnerPassiveOnHit().getDisplayName() + " whenever an attack is successful.";

            passiveOvTv.setText(desc);

        } else if (move.getOverturnerPassiveOnMoveCast() != null) {
            passiveOvTv.setVisibility(View.VISIBLE);

            // This branch reads the move-trigger pair's second element as the name of the
            // triggering move, so that pair must be set whenever getOverturnerPassiveOnMoveCast is
            // non-null.
            String desc = "Passive: Applies " + move.getOverturnerPassiveOnMoveCast().getDisplayName() + " on each "
                    + move.getOverturnerPassiveMoveTrigger().second + " cast.";

            passiveOvTv.setText(desc);

        } else {
            passiveOvTv.setVisibility(View.GONE);
        }

        // The installed-item rows from the previous bind are cleared and both installed containers
        // hidden first. The blocks below only ever switch them back to visible, so without this
        // step a move with no installable would keep old rows.
        installedStatCont.removeAllViews();
        hideInstalledViews();

        // The move's installable key is looked up in the item catalog; a null result leaves the
        // whole installed section hidden.
        final Installable findInstallable = ItemCatalog.findByName(move.getInstallableKey());

        if (findInstallable != null) {

            if (findInstallable.getSkillDamageAmplifiers() != null) {

                installedTv.setText(findInstallable.getDisplayName());
                installedIv.setImageResource(findInstallable.getIcon());

                // Each amplifier pair adds one green row. For example, ("Fireball", 5) becomes "+5
                // damage for Fireball". The containers are made visible inside the loop, so an
                // empty amplifier list leaves them hidden even though the header text and icon
                // were set.
                for (Pair<String, Integer> p : findInstallable.getSkillDamageAmplifiers()) {
                    String skill = p.first;
                    int num = p.second;

                    installedCont.setVisibility(View.VISIBLE);

                    TextView tv = new TextView(getContext());
                    tv.setTextColor(Color.GREEN);

                    tv.setText("+" + num + " damage for " + skill);

                    installedStatCont.addView(tv);
                    installedStatCont.setVisibility(View.VISIBLE);
                }
            }

            // An enchant trigger is appended after any amplifier rows in the same container.
            // Setting the header name and icon again is needed for the case where the item has no
            // amplifier list.
            final MoveSkill enchantCustomTrigger = findInstallable.getEnchantCustomTrigger();

            if (enchantCustomTrigger != null) {

                installedCont.setVisibility(View.VISIBLE);

                installedTv.setText(findInstallable.getDisplayName());
                installedIv.setImageResource(findInstallable.getIcon());

                TextView tv = new TextView(getContext());
                StringBuilder sb = LogTags.coloredBuilder(tv, Color.GREEN, "On successful cast: ");

                // This text is not passed through Html.fromHtml, so <br> tags are turned into
                // newlines by hand to keep line breaks readable.
                sb.append(enchantCustomTrigger.getDescription().replaceAll("<br>", "\n"));

                tv.setText(sb.toString());

                installedStatCont.addView(tv);
                installedStatCont.setVisibility(View.VISIBLE);
            }
        }

        if (move.getLateCustomTrigger() != null) {
            lateCustomTriggerTv.setVisibility(View.VISIBLE);
            String descriptionBase = "On successful cast: ";
            lateCustomTriggerTv.setText(Html.fromHtml(descriptionBase + move.getLateCustomTrigger().getDescription()));
        } else {
            lateCustomTriggerTv.setVisibility(View.GONE);
        }

        if (move.getAddedCustomTrigger() != null) {
            addedCustomTriggerTv.setVisibility(View.VISIBLE);

            // When the added trigger also runs on a failed cast, the "On successful cast" prefix
            // is left off and a note saying so is appended instead.
            if (move.isAddedCustomTriggerRunsAnyway()) {
                String newText = move.getAddedCustomTrigger().getDescription();
                newText += "\nThis effect also triggers on unsuccessful cast.";
                addedCustomTriggerTv.setText(Html.fromHtml(newText));
            } else {
                String descriptionBase = "On successful cast: ";
                addedCustomTriggerTv.setText(Html.fromHtml(descriptionBase + move.getAddedCustomTrigger().getDescription()));
            }

        } else {
            addedCustomTriggerTv.setVisibility(View.GONE);
        }

        // The placement note appears only when more than one copy is allowed; a limit of 1 or 0
        // hides it.
        if (move.getMaxCountOnCastbar() > 1) {

            placementLabelTv.setVisibility(View.VISIBLE);
            placementLabelTv.setText("You can place " + move.getMaxCountOnCastbar() + " instances of this skill to your castbar.");

        } else {
            placementLabelTv.setVisibility(View.GONE);
        }

        // Both type-specific sections are cleared and hidden before the instanceof checks, so a
        // move that is neither Attack nor Trap ends with neither section shown.
        damageTvsCont.removeAllViews();
        damageTvsCont.setVisibility(View.GONE);
        trapTriggerLabelTv.setVisibility(View.GONE);
        trapTriggerCont.removeAllViews();
        trapTriggerCont.setVisibility(View.GONE);

        if (move instanceof Attack) {

            Attack attack = (Attack) move;

            damageTvsCont.setVisibility(View.VISIBLE);

            // In type-only mode a single "Deals <type>." line is added, and baseDamageTv and
            // totalDamageTv are left unchanged.
            if (damageTypeOnly) {

                TextView tv = new TextView(getContext());

                StringBuilder sb = LogTags.coloredBuilder(tv, Color.WHITE, "Deals ");
                sb.append(attack.getDamageType().getName());
                sb.append(".");
                tv.setText(sb.toString());
                damageTvsCont.addView(tv);

            } else {

                // damageAverage is a running flat sum. Each source below is added whether or not
                // its row is displayed, so hidden zero rows change nothing, while a source with no
                // row still counts toward the total.
                int damageAverage = 0;

                // The base value comes from DamageCalculator using the attack's own damage and
                // proficiency, and it is always shown as the first row.
                int baseDamage = DamageCalculator.getBaseDamage(attack.getDamage(), attack.getProficiency());
                baseDamageTv = new TextView(getContext());
                baseDamageTv.setTextColor(Color.WHITE);
                LogTags.setComposedText("+", baseDamage, " (Base)", baseDamageTv);
                damageTvsCont.addView(baseDamageTv);

                damageAverage += baseDamage;

                //region Weapon dmg
                int weaponDamage = 0;
                // The weapon bonus is added only when the move is not itself a weapon attack. With
                // no item in the "Weapon" equipment slot, the bonus is shown in red with a
                // not-equipped note. With a weapon that gives 0 for this damage type, a gray row
                // names the opposite type as the weapon's primary type, and only for magic or
                // physical attacks. Any other value gets a white "(Primary Weapon)" row.
                if (!move.isWeaponAttack()) {

                    weaponDamage = combatant.getBonusFromWeaponDamage(attack.getDamageType());

                    TextView tvMat = new TextView(getContext());

                    if (combatant.getEquipment().get("Weapon") == null) {
                        tvMat.setTextColor(Color.RED);
                        tvMat.setText("+" + weaponDamage + " (Weapon not equipped)");
                        damageTvsCont.addView(tvMat);
                    } else if (weaponDamage == 0) {
                        tvMat.setTextColor(Color.GRAY);

                        if (attack.getDamageType().equals(StatTypes.magicDamage)) {
                            LogTags.setComposedText("+", weaponDamage, " (Primary Weapon: Physical)", tvMat);
                            damageTvsCont.addView(tvMat);
                        } else if (attack.getDamageType().equals(StatTypes.physicalDamage)) {
                            LogTags.setComposedText("+", weaponDamage, " (Primary Weapon: Magic)", tvMat);
                            damageTvsCont.addView(tvMat);
                        }

                    } else {

                        tvMat.setTextColor(Color.WHITE);
                        tvMat.setText("+" + weaponDamage + " (Primary Weapon)");
                        damageTvsCont.addView(tvMat);
                    }

                    damageAverage += weaponDamage;
                }
                //endregion

                //region Equipment
                int equipmentDamage = combatant.getBonusFromFromEquipment(attack.getDamageType());
                // The equipment row is always added, even when its value is 0, unlike the optional
                // rows after it.
                TextView tvMat = new TextView(getContext());
                tvMat.setTextColor(Color.WHITE);
                tvMat.setText("+" + equipmentDamage + " (Equipment)");
                damageTvsCont.addView(tvMat);
                damageAverage += equipmentDamage;
                //endregion

                //region Enchant
                int enchantDamage = combatant.getBonusFromEnchantsForSpecificMove(attack);

                // The enchant row appears only for a positive value, but the value is added to the
                // sum whatever its sign.
                if (enchantDamage > 0) {
                    TextView enchantTv = new TextView(getContext());
                    enchantTv.setTextColor(Color.WHITE);
                    enchantTv.setText("+" + enchantDamage + " (Enchant)");
                    damageTvsCont.addView(enchantTv);
                }

                damageAverage += enchantDamage;
                //endregion

                //region Overturners
                int damageByOvs = combatant.getBonusFromOverturners(attack.getDamageType());

                // tvMat gets a new view here because the equipment row already holds the earlier
                // one. A negative value prints with its own minus sign, for example "-4
                // (Buffs/Debuffs)", and 0 adds no row.
                tvMat = new TextView(getContext());

                if (damageByOvs > 0) {
                    tvMat.setTextColor(Color.WHITE);
                    tvMat.setText("+" + damageByOvs + " (Buffs/Debuffs)");
                    damageTvsCont.addView(tvMat);
                } else if (damageByOvs < 0) {
                    tvMat.setTextColor(Color.WHITE);
                    tvMat.setText(damageByOvs + " (Buffs/Debuffs)");
                    damageTvsCont.addView(tvMat);
                }

                damageAverage += damageByOvs;
                //endregion

                //region OvType
                int damageByOvsType = combatant.getBonusFromOvTypeOnSelf(attack.getDamageType());

                // The buff-type, dual-wield and cape rows follow the same pattern: a row only when
                // the value is nonzero, and the value always added to the flat sum.
                if (damageByOvsType != 0) {

                    TextView debuffAmountTv = new TextView(getContext());
                    debuffAmountTv.setTextColor(Color.WHITE);
                    debuffAmountTv.setText("+" + damageByOvsType + " (Buff Types)");

                    damageTvsCont.addView(debuffAmountTv);
                }

                damageAverage += damageByOvsType;
                //endregion

                //region DualWield
                int eligibleBonusForDualWield = combatant.getEligibleBonusForDualWield(attack.getDamageType());

                if (eligibleBonusForDualWield != 0) {
                    TextView eligibleBonusForDualWieldTv = new TextView(getContext());
                    eligibleBonusForDualWieldTv.setTextColor(Color.WHITE);
                    eligibleBonusForDualWieldTv.setText("+" + eligibleBonusForDualWield + " (Dual Wield)");

                    damageTvsCont.addView(eligibleBonusForDualWieldTv);
                }

                damageAverage += eligibleBonusForDualWield;
                //endregion

                //region Cape
                int crossBonusValue = combatant.getCrossBonusValue(attack.getDamageType());

                if (crossBonusValue != 0) {
                    TextView bonusCapeTv = new TextView(getContext());
                    bonusCapeTv.setTextColor(Color.WHITE);
                    bonusCapeTv.setText("+" + crossBonusValue + " (Cape)");

                    damageTvsCont.addView(bonusCapeTv);
                }

                damageAverage += crossBonusValue;
                //endregion

                //region percentage
                int additionalPercentFromStat = 0;

                // Percent bonuses from four sources are summed into one percentage: stat blocks
                // from the combatant's origins, overturners, talents for this attack's name and
                // type, and active guardians. That single percentage is applied once to the whole
                // flat sum.
                for (StatBlock statBlocks : combatant.getExtraStatableListFromOrigins()) {
                    additionalPercentFromStat += statBlocks.getPercentDamagePlus(attack.getDamageType());
                }

                int percentDamagePlus = additionalPercentFromStat;

                percentDamagePlus += combatant.getPercentDamagePlusFromOvs(attack.getDamageType());

                percentDamagePlus += combatant.getPercentDamagePlusFromTalent(attack.getName(), attack.getDamageType(), "In MoveView");

                percentDamagePlus += combatant.getPercentDamagePlusFromActiveGuardians(attack.getDamageType());

                // sumTotal becomes the new total, and formulaToPlus only drives the percentage
                // row, whose sign picks the row's prefix. For example, with base 20, equipment 6
                // and buffs 4, the flat sum is 30, and the row lists formulaToPlus next to the
                // summed percent.
                int sumTotal = BillingUtils.applyPercent(percentDamagePlus, damageAverage);
                int formulaToPlus = BillingUtils.percentDelta(damageAverage, percentDamagePlus);

                if (formulaToPlus > 0) {
                    TextView bonusPercentageTv = new TextView(getContext());
                    bonusPercentageTv.setTextColor(Color.WHITE);
                    bonusPercentageTv.setText("+" + formulaToPlus + " (Percentage bonus " + percentDamagePlus + "%)");

                    damageTvsCont.addView(bonusPercentageTv);

                } else if (formulaToPlus < 0) {
                    TextView bonusPercentageTv = new TextView(getContext());
                    bonusPercentageTv.setTextColor(Color.WHITE);
                    bonusPercentageTv.setText(formulaToPlus + " (Percentage bonus " + percentDamagePlus + "%)");

                    damageTvsCont.addView(bonusPercentageTv);
                }

                damageAverage = sumTotal;
                //endregion

                if (damageAverage < 0) {
                    damageAverage = 0;
                }

                // The total's color follows the damage type, with magic and physical taking their
                // own color resources and any other type shown in white.
                totalDamageTv = new TextView(getContext());
                if (attack.getDamageType().equals(StatTypes.magicDamage)) {
                    totalDamageTv.setTextColor(ColorResources.getColor(getContext(), R.color.damage_magic));
                } else if (attack.getDamageType().equals(StatTypes.physicalDamage)) {
                    totalDamageTv.setTextColor(ColorResources.getColor(getContext(), R.color.damage_physical));
                } else {
                    totalDamageTv.setTextColor(Color.WHITE);
                }

                // The final row reads "=<total> <type name> (Total)" in bold and is always the
                // last child of the container.
                StringBuilder sb = GameUtils.buildString("=", damageAverage, " ");
                sb.append(attack.getDamageType().getName());
                sb.append(" (Total)");

                totalDamageTv.setText(sb.toString());

                totalDamageTv.setTypeface(null, Typeface.BOLD);

                damageTvsCont.addView(totalDamageTv);
            }
        } else if (move instanceof Trap) {

            // A trap shows one icon for each move type that triggers it, in the order
            // getTriggeringMoveTypes returns them.
            final Trap attack = ((Trap) move);

            trapTriggerLabelTv.setVisibility(View.VISIBLE);
            trapTriggerCont.setVisibility(View.VISIBLE);

            for (MoveType moveType : attack.getTriggeringMoveTypes()) {
                ImageView iv = new ImageView(getContext());
                iv.setImageResource(Skills.getMoveTypeIcon(moveType));

                // The dimension resource is truncated to whole pixels and used for both width and
                // height, so every trigger icon is a square matching the size of the cooldown,
                // mana and move-type icons.
                int dimen = (int) getContext().getResources().getDimension(R.dimen.cd_mana_move_type_dimen);

                iv.setLayoutParams(new LayoutParams(dimen, dimen));

                trapTriggerCont.addView(iv);
            }
        }
    }

    /**
     * bindMove calls this before filling the installed section, and the section becomes visible
     * again only when the installable adds a row.
     */
    public final void hideInstalledViews() {
        installedStatCont.setVisibility(View.GONE);
        installedCont.setVisibility(View.GONE);
    }

    /**
     * Call this separately from bindMove, which never touches the quality label. The name and the
     * quality label get the same color from Skills, and the label is made visible with the
     * quality's name.
     */
    public void setQualityColors(int quality) {

        displayNameTv.setTextColor(Skills.getQualityColor(getContext(), quality));

        itemQualityTv.setVisibility(View.VISIBLE);
        itemQualityTv.setTextColor(Skills.getQualityColor(getContext(), quality));
        itemQualityTv.setText(Skills.getQualityName(quality));
    }
}
