/*
 * Builds an item detail panel and fills in its list of stat bonuses. The constructor inflates one
 * fixed layout into this LinearLayout and binds the child views into public final fields, so
 * callers set text, icons and visibility on those fields directly. fillStatViews rebuilds a stat
 * list inside whatever container it is given from a StatBlock. It adds one TextView per non-empty
 * bonus in a fixed order, with talent lines first when the current item is a crafting tool. The
 * item field is shared state that callers must assign before calling fillStatViews, or the talent
 * lines are skipped.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.skill;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.inventory.InvSlotView;
import com.sollaro.duels.rpg.pvp.arena.gui.ov.OvDataListView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.CraftingTool;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatValue;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import de.hdodenhof.circleimageview.CircleImageView;

import app.arena.util.TextFormatter;
import app.support.GameUtils;
import game.stats.StatTypes;
import logging.LogTags;

/**
 * Created from XML through the two-argument constructor; every view it exposes comes from the
 * single layout inflated there, so the field set and the layout ids must stay in step.
 */
public class ItemView extends LinearLayout {

    /**
     * Each text field is bound once in the constructor and never reassigned; findViewById gives
     * null for any id the inflated layout lacks, and these fields would then hold null.
     */
    public final TextView enchantDescText, hiddenForKillsText, charmTypeText,
            manaText, skillTypeText, installedText, itemTypeTierText,
            descText, priceText, itemTypeListText, itemNameText, qualityText;
    public final OvDataListView moveOvDataListView;

    //move icons
    public final ImageView manaIcon, installedIcon, moveTypeIcon;
    public final CircleImageView charmTypeIcon;

    //containers
    public final ViewGroup headerContainer, installedContainer, statContainer, hiddenForKillsStatContainer;
    public final ViewGroup installedStatContainer;

    /**
     * The MoveView nested in the layout is exposed as-is; this class only looks it up and never
     * fills it.
     */
    public final MoveView mMoveView;

    public final InvSlotView inventorySlotView;
    public final SeekBar quantitySeekBar;

    /** The bottom row of the panel; its reward badge marks an item the player has just received. */
    public static final class Footer {
        /**
         * Held as a plain View with no cast, so the layout may use any view class for the badge.
         */
        public final View rewardBadge;

        /**
         * Package-private, so only code in this package can build a Footer; ItemView makes exactly
         * one in its constructor.
         */
        Footer(View rewardBadge) {
            this.rewardBadge = rewardBadge;
        }
    }

    public final Footer footer;

    /**
     * Read by fillStatViews to decide whether crafting-tool talent rows come first; when it is
     * null or another item class, those rows are skipped.
     */
    public ItemAbs item;
    public Player entity;

    /**
     * The final view fields must all be assigned here, so every lookup happens in this
     * constructor.
     */
    public ItemView(final Context context, final AttributeSet set) {
        super(context, set);
        // Passing this as the root attaches the layout's children to this view, which is what lets
        // the findViewById calls below find them; the lookups must come after this line.
        inflate(getContext(), R.layout.item_view, this);

        // Each cast throws ClassCastException at construction if the layout holds a different view
        // class under that id, so changing a view's type in the layout means changing its cast
        // here too.
        enchantDescText = (TextView) findViewById(R.id.enchant_desc_tv);
        hiddenForKillsText = (TextView) findViewById(R.id.hidden_for_kills_tv);
        moveOvDataListView = (OvDataListView) findViewById(R.id.ov_data_list_view_in_item_dialog);
        charmTypeIcon = (CircleImageView) findViewById(R.id.charm_type_iv);
        charmTypeText = (TextView) findViewById(R.id.charm_type_tv);
        manaText = (TextView) findViewById(R.id.mana_tv);
        manaIcon = (ImageView) findViewById(R.id.mana_iv);
        skillTypeText = (TextView) findViewById(R.id.skill_type_tv);
        moveTypeIcon = (ImageView) findViewById(R.id.move_type_iv);
        installedContainer = (ViewGroup) findViewById(R.id.dialog_item_installed_cont);
        installedStatContainer = (ViewGroup) findViewById(R.id.dialog_item_installed_stat_cont);
        installedText = (TextView) findViewById(R.id.dialog_item_installed_tv);
        installedIcon = (ImageView) findViewById(R.id.dialog_item_installed_iv);
        itemTypeTierText = (TextView) findViewById(R.id.item_type_tier_tv);
        descText = (TextView) findViewById(R.id.desc_tv);
        mMoveView = (MoveView) findViewById(R.id.move_view);
        headerContainer = (ViewGroup) findViewById(R.id.header);
        statContainer = (ViewGroup) findViewById(R.id.stat_cont);
        hiddenForKillsStatContainer = (ViewGroup) findViewById(R.id.stat_cont_hidden_for_kills);
        itemTypeListText = (TextView) findViewById(R.id.item_type_list_tv);
        inventorySlotView = (InvSlotView) findViewById(R.id.item_dialog_inv_slot_view);
        itemNameText = ((TextView) findViewById(R.id.item_item_name_tv));
        qualityText = ((TextView) findViewById(R.id.item_quality_tv));
        priceText = ((TextView) findViewById(R.id.price_tv));
        quantitySeekBar = ((SeekBar) findViewById(R.id.quantity_sell_seekbar));
        // The badge is the only view here not kept as a field of ItemView itself; callers reach it
        // through footer.rewardBadge.
        footer = new Footer(findViewById(R.id.item_reward_badge_iv));
    }

    /**
     * Callers pass the container explicitly, so the same routine can fill the main stat list or
     * another list such as the installed or hidden-for-kills containers with a different
     * StatBlock. Rows appear in the order of the checks below, and moving a block changes the
     * order the player reads. Every row gets the same alpha, so dimming applies per row rather
     * than to the container.
     */
    public final void fillStatViews(ViewGroup statContainer, StatBlock statBlock, boolean isDimmed) {
        // Clearing first keeps repeated calls from stacking rows. Visibility is never reset to
        // hidden, so a container made visible by an earlier call stays visible even when this call
        // adds no rows.
        statContainer.removeAllViews();
        // Full opacity by default; a dimmed list is drawn at half opacity, for example 0.5 for
        // every row when isDimmed is true.
        float isDimmedAlpha = 1.0f;
        if (isDimmed) {
            isDimmedAlpha = 0.5f;
        }

        // instanceof is false for a null item, so the talent loop is skipped when no item is set.
        if (this.item instanceof CraftingTool){
            for(final Talent talent : ((CraftingTool) item).getCraftingToolTalents()){
                final TextView talentText = new TextView(getContext());
                // White is the default row colour throughout.
                talentText.setTextColor(Color.WHITE);
                // replaceAll reads its first argument as a regular expression, and "<br>" here
                // matches only that literal tag; a description "Sharp<br>Light" becomes two lines,
                // "Sharp" and "Light".
                talentText.setText(talent.getDescription().replaceAll("<br>", "\n"));
                talentText.setAlpha(isDimmedAlpha);
                statContainer.addView(talentText);
                // The container is shown whenever at least one row is added; this repeats after
                // every row below so that any single row is enough.
                statContainer.setVisibility(View.VISIBLE);
            }
        }

        // Every stat in the block gets a row, zero or not, unlike the bonus fields below, which
        // are each shown only when non-zero.
        for (final StatValue statValue : statBlock.getAllStats()) {
            final TextView statText = new TextView(getContext());
            // A level-scaled value of 5 on a stat type named Strength gives "+5 Strength"; the
            // plus sign is always prepended, so a negative scaled value would be printed after it.
            statText.setText("+" + statValue.getValue_ScaleToLevel() + " " + statValue.getStatType().getName());
            statText.setAlpha(isDimmedAlpha);
            statContainer.addView(statText);
            statContainer.setVisibility(View.VISIBLE);

            // The colour is set after the row is added, which still takes effect because the
            // container holds the same TextView object. Magic and physical damage get their own
            // colour resources, and all other stat types stay white.
            if (statValue.getStatType().equals(StatTypes.magicDamage)) {
                statText.setTextColor(ContextCompat.getColor(getContext(), R.color.damage_magic));
            } else if (statValue.getStatType().equals(StatTypes.physicalDamage)) {
                statText.setTextColor(ContextCompat.getColor(getContext(), R.color.damage_physical));
            } else {
                statText.setTextColor(Color.WHITE);
            }
        }

        // Health is one of the few bonuses here with separate positive and negative branches; zero
        // adds no row at all.
        if (statBlock.getBonusHealth() != 0) {
            final TextView healthText = new TextView(getContext());
            if (statBlock.getBonusHealth() > 0) {
                // A bonus of 20 reads "+20 Health".
                healthText.setText(LogTags.startColoredText(healthText,Color.WHITE, "+").append(statBlock.getBonusHealth()).append(" Health").toString());
            } else {
                // Red marks a penalty. A negative number
                // already carries its own minus sign, so no "+" is added.
                healthText.setTextColor(Color.RED);
                healthText.setText(statBlock.getBonusHealth() + " Health");
            }
            healthText.setAlpha(isDimmedAlpha);
            statContainer.addView(healthText);
            statContainer.setVisibility(View.VISIBLE);
        }

        // Mana has no negative branch, so any non-zero bonus is written after a "+" prefix.
        if (statBlock.getBonusMana() != 0) {
            final TextView manaText = new TextView(getContext());
            manaText.setText(LogTags.startColoredText(manaText,Color.WHITE, "+").append(statBlock.getBonusMana()).append(" Mana").toString());
            manaText.setAlpha(isDimmedAlpha);
            statContainer.addView(manaText);
            statContainer.setVisibility(View.VISIBLE);
        }

        // A value of 10 reads "+10% Health Regeneration".
        if (statBlock.getHealingRegenPercent() != 0) {
            final TextView healingRegenText = new TextView(getContext());
            healingRegenText.setText(LogTags.startColoredText(healingRegenText,Color.WHITE, "+").append(statBlock.getHealingRegenPercent())
                    .append("% Health Regeneration").toString());
            healingRegenText.setAlpha(isDimmedAlpha);
            statContainer.addView(healingRegenText);
            statContainer.setVisibility(View.VISIBLE);
        }
        // Exact regeneration is the second of the flat-versus-percent pair. Because of the
        // non-zero guard, the zero case of the inner test below is never reached.
        if (statBlock.getHealingRegenExact() != 0) {
            final TextView healingRegenTextExact = new TextView(getContext());
            healingRegenTextExact.setTextColor(Color.WHITE);
            // Positive values get a "+" prefix, for example "+3 Hitpoint regeneration".
            if (statBlock.getHealingRegenExact() >= 0) {
                healingRegenTextExact.setText("+" + statBlock.getHealingRegenExact() + " Hitpoint regeneration");
            } else {
                // For negative values the empty prefix leaves only the number's own minus sign, so
                // -3 reads "-3 Hitpoint regeneration".
                healingRegenTextExact.setText(LogTags.startColoredText(healingRegenTextExact,Color.RED, "")
                        .append(statBlock.getHealingRegenExact()).append(" Hitpoint regeneration").toString());
            }
            healingRegenTextExact.setAlpha(isDimmedAlpha);
            statContainer.addView(healingRegenTextExact);
            statContainer.setVisibility(View.VISIBLE);
        }
        // The text starts with "which is doubled below", so it reads as a continuation of the row
        // above and depends on staying right after the exact regeneration block.
        if (statBlock.getDoublesHealingRegenExactBelowHealthPercent() != 0) {
            final TextView healingRegenTextDBelowHealth = new TextView(getContext());
            healingRegenTextDBelowHealth.setText(LogTags.startColoredText(healingRegenTextDBelowHealth,Color.WHITE, "which is doubled below ")
                    .append(statBlock.getDoublesHealingRegenExactBelowHealthPercent()).append("% health").toString());
            healingRegenTextDBelowHealth.setAlpha(isDimmedAlpha);
            statContainer.addView(healingRegenTextDBelowHealth);
            statContainer.setVisibility(View.VISIBLE);
        }

        // Mana regeneration percent, shown with a "+" prefix whenever it is non-zero.
        if (statBlock.getManaRegenPercent() != 0) {
            final TextView manaRegenText = new TextView(getContext());
            manaRegenText.setText(LogTags.startColoredText(manaRegenText,Color.WHITE, "+").append(statBlock.getManaRegenPercent())
                    .append("% Mana Regeneration").toString());
            manaRegenText.setAlpha(isDimmedAlpha);
            statContainer.addView(manaRegenText);
            statContainer.setVisibility(View.VISIBLE);
        }

        // Healing efficiency, shown the same way as a non-zero percent.
        if (statBlock.getHealingEfficiencyPercent() != 0) {
            final TextView healingEfficiencyText = new TextView(getContext());
            healingEfficiencyText.setText(LogTags.startColoredText(healingEfficiencyText,Color.WHITE, "+").append(statBlock.getHealingEfficiencyPercent())
                    .append("% Healing Efficiency").toString());
            healingEfficiencyText.setAlpha(isDimmedAlpha);
            statContainer.addView(healingEfficiencyText);
            statContainer.setVisibility(View.VISIBLE);
        }

        // The turn-extension rows share one pattern: a "+", the count, a space, then a label from
        // TextFormatter.turnsLabel for that count. With 2 extra burning turns the row is "+2 "
        // followed by that label and " for Burnings".
        if (statBlock.getExtraBurningTurns() != 0) {
            final TextView extraBurningTurnsTextDAdjustWhenReceiving = new TextView(getContext());
            extraBurningTurnsTextDAdjustWhenReceiving.setTextColor(Color.WHITE);
            int turns = statBlock.getExtraBurningTurns();
            extraBurningTurnsTextDAdjustWhenReceiving.setText(GameUtils.buildString("+", turns, " ")
                    .append(TextFormatter.turnsLabel(turns)).append(" for Burnings").toString());
            extraBurningTurnsTextDAdjustWhenReceiving.setAlpha(isDimmedAlpha);
            statContainer.addView(extraBurningTurnsTextDAdjustWhenReceiving);
            statContainer.setVisibility(View.VISIBLE);
        }
        // The same turn pattern, for unconscious turns.
        if (statBlock.getExtraUnconsciousTurns() != 0) {
            final TextView extraUnconsciousTurnsTextDAdjustWhenReceiving = new TextView(getContext());
            extraUnconsciousTurnsTextDAdjustWhenReceiving.setTextColor(Color.WHITE);
            int turns = statBlock.getExtraUnconsciousTurns();
            extraUnconsciousTurnsTextDAdjustWhenReceiving.setText(GameUtils.buildString("+", turns, " ")
                    .append(TextFormatter.turnsLabel(turns)).append(" for Unconscious").toString());
            extraUnconsciousTurnsTextDAdjustWhenReceiving.setAlpha(isDimmedAlpha);
            statContainer.addView(extraUnconsciousTurnsTextDAdjustWhenReceiving);
            statContainer.setVisibility(View.VISIBLE);
        }
        // The same turn pattern, for freezing turns.
        if (statBlock.getExtraFreezingTurns() != 0) {
            final TextView extraFreezingTurnsTextDAdjustWhenReceiving = new TextView(getContext());
            extraFreezingTurnsTextDAdjustWhenReceiving.setTextColor(Color.WHITE);
            int turns = statBlock.getExtraFreezingTurns();
            extraFreezingTurnsTextDAdjustWhenReceiving.setText(GameUtils.buildString("+", turns, " ")
                    .append(TextFormatter.turnsLabel(turns)).append(" for Freezing").toString());
            extraFreezingTurnsTextDAdjustWhenReceiving.setAlpha(isDimmedAlpha);
            statContainer.addView(extraFreezingTurnsTextDAdjustWhenReceiving);
            statContainer.setVisibility(View.VISIBLE);
        }
        // The same turn pattern, for healing turns.
        if (statBlock.getExtraHealingTurns() != 0) {
            final TextView extraHealingTurnsTextDAdjustWhenReceiving = new TextView(getContext());
            extraHealingTurnsTextDAdjustWhenReceiving.setTextColor(Color.WHITE);
            int turns = statBlock.getExtraHealingTurns();
            extraHealingTurnsTextDAdjustWhenReceiving.setText(GameUtils.buildString("+", turns, " ")
                    .append(TextFormatter.turnsLabel(turns)).append(" for Healing").toString());
            extraHealingTurnsTextDAdjustWhenReceiving.setAlpha(isDimmedAlpha);
            statContainer.addView(extraHealingTurnsTextDAdjustWhenReceiving);
            statContainer.setVisibility(View.VISIBLE);
        }
        // The same turn pattern, for venom turns.
        if (statBlock.getExtraVenomTurns() != 0) {
            final TextView extraVenomTurnsTextDAdjustWhenReceiving = new TextView(getContext());
            extraVenomTurnsTextDAdjustWhenReceiving.setTextColor(Color.WHITE);
            int turns = statBlock.getExtraVenomTurns();
            extraVenomTurnsTextDAdjustWhenReceiving.setText(GameUtils.buildString("+", turns, " ")
                    .append(TextFormatter.turnsLabel(turns)).append(" for Venom").toString());
            extraVenomTurnsTextDAdjustWhenReceiving.setAlpha(isDimmedAlpha);
            statContainer.addView(extraVenomTurnsTextDAdjustWhenReceiving);
            statContainer.setVisibility(View.VISIBLE);
        }
        // The same turn pattern, for wound turns.
        if (statBlock.getExtraWoundTurns() != 0) {
            final TextView extraWoundTurnsTextDAdjustWhenReceiving = new TextView(getContext());
            extraWoundTurnsTextDAdjustWhenReceiving.setTextColor(Color.WHITE);
            int turns = statBlock.getExtraWoundTurns();
            extraWoundTurnsTextDAdjustWhenReceiving.setText(GameUtils.buildString("+", turns, " ")
                    .append(TextFormatter.turnsLabel(turns)).append(" for Wounds").toString());
            extraWoundTurnsTextDAdjustWhenReceiving.setAlpha(isDimmedAlpha);
            statContainer.addView(extraWoundTurnsTextDAdjustWhenReceiving);
            statContainer.setVisibility(View.VISIBLE);
        }

        // The non-zero test uses the raw bonus, but the text uses the StatBlock's two-digit string
        // form of the same bonus. Those two getters must agree on when a bonus exists.
        if (statBlock.getMagicCritDamagePercentBonus() != 0) {
            final TextView magicCritDamage = new TextView(getContext());
            magicCritDamage.setText(LogTags.startColoredText(magicCritDamage,Color.WHITE, "+")
                    .append(statBlock.getMagicCritDamagePercentBonus_TwoDigitsStringFormat())
                    .append(" damage multiplier for Magic critical strikes").toString());
            magicCritDamage.setAlpha(isDimmedAlpha);
            statContainer.addView(magicCritDamage);
            statContainer.setVisibility(View.VISIBLE);
        }
        // The melee crit-damage row, built the same way as the magic one.
        if (statBlock.getMeleeCritDamagePercentBonus() != 0) {
            final TextView magicCritDamage = new TextView(getContext());
            magicCritDamage.setText(LogTags.startColoredText(magicCritDamage,Color.WHITE, "+")
                    .append(statBlock.getMeleeCritDamagePercentBonus_TwoDigitsStringFormat())
                    .append(" damage multiplier for Melee critical strikes").toString());
            magicCritDamage.setAlpha(isDimmedAlpha);
            statContainer.addView(magicCritDamage);
            statContainer.setVisibility(View.VISIBLE);
        }
        // The ranged crit-damage row, again the same pattern.
        if (statBlock.getRangedCritDamagePercentBonus() != 0) {
            final TextView magicCritDamage = new TextView(getContext());
            magicCritDamage.setText(LogTags.startColoredText(magicCritDamage,Color.WHITE, "+")
                    .append(statBlock.getRangedCritDamagePercentBonus_TwoDigitsStringFormat())
                    .append(" damage multiplier for Ranged critical strikes").toString());
            magicCritDamage.setAlpha(isDimmedAlpha);
            statContainer.addView(magicCritDamage);
            statContainer.setVisibility(View.VISIBLE);
        }

        // The four crit-chance rows follow, each shown as "+N%" when non-zero; a value of 5 reads
        // "+5% Magic critical strike chance".
        if (statBlock.getMagicCritChance() != 0) {
            final TextView magicCritChance = new TextView(getContext());
            magicCritChance.setText(LogTags.startColoredText(magicCritChance,Color.WHITE, "+")
                    .append(statBlock.getMagicCritChance()).append("% Magic critical strike chance").toString());
            magicCritChance.setAlpha(isDimmedAlpha);
            statContainer.addView(magicCritChance);
            statContainer.setVisibility(View.VISIBLE);
        }
        if (statBlock.getMeleeCritChance() != 0) {
            final TextView meleeCritChance = new TextView(getContext());
            meleeCritChance.setText(LogTags.startColoredText(meleeCritChance,Color.WHITE,"+")
                    .append(statBlock.getMeleeCritChance()).append("% Melee critical strike chance").toString());
            meleeCritChance.setAlpha(isDimmedAlpha);
            statContainer.addView(meleeCritChance);
            statContainer.setVisibility(View.VISIBLE);
        }
        if (statBlock.getRangedCritChance() != 0) {
            final TextView rangedCritChance = new TextView(getContext());
            rangedCritChance.setText(LogTags.startColoredText(rangedCritChance,Color.WHITE, "+")
                    .append(statBlock.getRangedCritChance()).append("% Ranged critical strike chance").toString());
            rangedCritChance.setAlpha(isDimmedAlpha);
            statContainer.addView(rangedCritChance);
            statContainer.setVisibility(View.VISIBLE);
        }
        // Weapon crit chance is listed after the three damage-type chances.
        if (statBlock.getWeaponCritChance() != 0) {
            final TextView weaponCritChance = new TextView(getContext());
            weaponCritChance.setText(LogTags.startColoredText(weaponCritChance,Color.WHITE, "+")
                    .append(statBlock.getWeaponCritChance()).append("% Weapon critical strike chance").toString());
            weaponCritChance.setAlpha(isDimmedAlpha);
            statContainer.addView(weaponCritChance);
            statContainer.setVisibility(View.VISIBLE);
        }

        // Vigilance is worded as a reduction of the enemy's critical strikes rather than with a
        // "+" prefix; 15 reads "Decrease enemy's critical strike efficiency by 15%".
        if (statBlock.getVigilance() != 0) {
            final TextView vigilance = new TextView(getContext());
            vigilance.setText(LogTags.startColoredText(vigilance,Color.WHITE, "Decrease enemy's critical strike efficiency by ")
                    .append(statBlock.getVigilance()).append("%").toString());
            vigilance.setAlpha(isDimmedAlpha);
            statContainer.addView(vigilance);
            statContainer.setVisibility(View.VISIBLE);
        }

        // The number is per inactive Guardian, and the row shows only the per-Guardian rate, not a
        // total.
        if (statBlock.getCriticalChanceByInactiveGuardian() != 0) {
            final TextView critChanceByInactiveGuardian = new TextView(getContext());
            critChanceByInactiveGuardian.setText(LogTags.startColoredText(critChanceByInactiveGuardian,Color.WHITE, "+")
                    .append(statBlock.getCriticalChanceByInactiveGuardian())
                    .append("% critical strike chance for every inactive Guardian").toString());
            critChanceByInactiveGuardian.setAlpha(isDimmedAlpha);
            statContainer.addView(critChanceByInactiveGuardian);
            statContainer.setVisibility(View.VISIBLE);
        }
        // A flat amount of damage returned to attackers, shown as "Causes N damage to attackers
        // when hit".
        if (statBlock.getReactiveDamageExact() != 0) {
            final TextView reactiveDamage = new TextView(getContext());
            reactiveDamage.setText(LogTags.startColoredText(reactiveDamage,Color.WHITE, "Causes ")
                    .append(statBlock.getReactiveDamageExact()).append(" damage to attackers when hit").toString());
            reactiveDamage.setAlpha(isDimmedAlpha);
            statContainer.addView(reactiveDamage);
            statContainer.setVisibility(View.VISIBLE);
        }
        // Flat physical damage that applies only while dual wielding.
        if (statBlock.getDualWieldPhysicalDamageBonus() != 0) {
            final TextView statsPhysicalDMGWhenDualWielding = new TextView(getContext());
            statsPhysicalDMGWhenDualWielding.setText(LogTags.startColoredText(statsPhysicalDMGWhenDualWielding,Color.WHITE, "+").append(statBlock
                            .getDualWieldPhysicalDamageBonus()).append(" Physical Damage if you are Dual Wielding").toString());
            statsPhysicalDMGWhenDualWielding.setAlpha(isDimmedAlpha);
            statContainer.addView(statsPhysicalDMGWhenDualWielding);
            statContainer.setVisibility(View.VISIBLE);
        }
        // A null list skips these rows, and an empty list adds none. Each pair names an effect and
        // the damage it grants per stack.
        if (statBlock.getPlusPhysicalDamageWhileEffectedWithOvType() != null) {
            for (Pair<String, Integer> pair : statBlock.getPlusPhysicalDamageWhileEffectedWithOvType()) {
                String ovName = pair.first;
                // Unboxing the Integer throws NullPointerException if a pair holds a null amount.
                int dmgPerOvStack = pair.second;
                // The same intensity stack from the block multiplies every pair, in this loop and
                // in the magic loop below.
                int intensityStack = statBlock.getOvIntensityStack();
                // With 3 damage per stack and an intensity stack of 4, the row reads "+12 Physical
                // Damage when wielder has" followed by the effect name. The int product wraps
                // around if it exceeds the int range.
                int totalDmg = dmgPerOvStack * intensityStack;

                final TextView statsPhysicalDMGWhenDualWielding = new TextView(getContext());
                statsPhysicalDMGWhenDualWielding.setTextColor(Color.WHITE);
                statsPhysicalDMGWhenDualWielding.setText("+" + totalDmg
                        + " Physical Damage when wielder has " + ovName);
                statsPhysicalDMGWhenDualWielding.setAlpha(isDimmedAlpha);
                statContainer.addView(statsPhysicalDMGWhenDualWielding);
                statContainer.setVisibility(View.VISIBLE);
            }
        }
        // The magic counterpart of the loop above, with the same null and empty handling and the
        // same stack multiplication.
        if (statBlock.getPlusMagicDamageWhileEffectedWithOvType() != null) {
            for (Pair<String, Integer> pair : statBlock.getPlusMagicDamageWhileEffectedWithOvType()) {
                String ovName = pair.first;
                int dmgPerOvStack = pair.second;
                int intensityStack = statBlock.getOvIntensityStack();
                int totalDmg = dmgPerOvStack * intensityStack;

                final TextView statsMagicDMGWhenDualWielding = new TextView(getContext());
                statsMagicDMGWhenDualWielding.setTextColor(Color.WHITE);
                statsMagicDMGWhenDualWielding.setText("+" + totalDmg + " Magic Damage when wielder has " + ovName);
                statsMagicDMGWhenDualWielding.setAlpha(isDimmedAlpha);
                statContainer.addView(statsMagicDMGWhenDualWielding);
                statContainer.setVisibility(View.VISIBLE);
            }
        }
        // Yellow sets these two damage-conversion rows
        // apart from the white ones.
        if (statBlock.getIncreasePhysicalDamageFromMagicDamageByPercent() != 0) {
            final TextView incrPhysicalDmgByPercentOfMagicDmg = new TextView(getContext());
            incrPhysicalDmgByPercentOfMagicDmg.setTextColor(Color.YELLOW);
            incrPhysicalDmgByPercentOfMagicDmg.setText("Increase your Physical Damage by "
                    + statBlock.getIncreasePhysicalDamageFromMagicDamageByPercent() + "% of your Magic Damage");
            incrPhysicalDmgByPercentOfMagicDmg.setAlpha(isDimmedAlpha);
            statContainer.addView(incrPhysicalDmgByPercentOfMagicDmg);
            statContainer.setVisibility(View.VISIBLE);
        }
        // The reverse conversion of the row above: magic damage raised by a share of physical
        // damage.
        if (statBlock.getIncreaseMagicDamageFromPhysicalDamageByPercent() != 0) {
            final TextView incrMagicDmgByPercentOfPhysicalDmg = new TextView(getContext());
            incrMagicDmgByPercentOfPhysicalDmg.setTextColor(Color.YELLOW);
            incrMagicDmgByPercentOfPhysicalDmg.setText("Increase your Magic Damage by "
                    + statBlock.getIncreaseMagicDamageFromPhysicalDamageByPercent() + "% of your Physical Damage");
            incrMagicDmgByPercentOfPhysicalDmg.setAlpha(isDimmedAlpha);
            statContainer.addView(incrMagicDmgByPercentOfPhysicalDmg);
            statContainer.setVisibility(View.VISIBLE);
        }
        // A boolean flag rather than a number, so the row has fixed text and appears only when the
        // flag is set.
        if (statBlock.isDividesFreezingTurns()) {
            final TextView freezingTurnsDivision = new TextView(getContext());
            freezingTurnsDivision.setTextColor(Color.WHITE);
            freezingTurnsDivision.setText("Halves incoming Freezing durations");
            freezingTurnsDivision.setAlpha(isDimmedAlpha);
            statContainer.addView(freezingTurnsDivision);
            statContainer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns the same SeekBar that the public quantitySeekBar field exposes.
     */
    public SeekBar getQuantitySeekBar() {
        return quantitySeekBar;
    }
}
