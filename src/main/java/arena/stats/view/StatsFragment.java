/*
 * Builds a character stats screen that splits each stat into its sources and shows how they add
 * up. onCreateView inflates the layout and either binds it at once or, while the shared
 * GameState.character is still null, starts a TalentLoader and returns the view unbound. bindAll
 * wraps the character in a new Combatant and fills the class-name headers and the physical and
 * magic damage, armor, health and weapon-crit rows itself. It then passes the same Combatant and
 * view to the static bind methods for mana, melee, magic and ranged crit, healing efficiency,
 * health regen and vigilance. The populated flag links the first bind to onResume4, which rebinds
 * on each later resume.
 */
package arena.stats.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adventure.BaseArenaFragment;
import adventure.CallbackHandler;
import app.ads.resolve.RaceCatalog;
import app.items.ItemCatalog;
import app.support.GameUtils;
import app.util.AppHelpers;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import loader.TalentLoader;

import game.stats.StatTypes;

import java.util.ArrayList;
import java.util.List;

import combat.DamageCalculator;

import history.HistoryDefinition;

import logging.LogTags;

import util.Skills;

import app.ui.GameState;

/**
 * Keeps only one inflated view and one flag as state. Every number shown is recomputed from game
 * data on each bind, and nothing is cached between binds, so a rebind reflects whatever the
 * character holds at that moment. Cells are colored green (0xFF00FF00) or white (0xFFFFFFFF), and
 * some armor cells are colored red (0xFFFF0000) when negative.
 */
public class StatsFragment extends BaseArenaFragment {

   /**
    * Root view created in onCreateView and bound in place. onResume4 rebinds into this same view
    * rather than inflating again, so it must be set before any resume-driven bind can happen.
    */
   public View statsView;
   /**
    * Nothing in this class sets this back to false. Once any bind has run, every later resume
    * repeats the full bind.
    */
   public boolean populated = false;

   /**
    * Takes only an inflater and a container. The view it returns is also stored in statsView, and
    * that field is what the resume path uses later.
    */
   @Override
   public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {

        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // attaches the returned view.
        statsView = inflater.inflate(R.layout.stats_fragment, container, false);

        // The two branches never both run. Either the loader is started and nothing is bound, or
        // the view is bound immediately. In the loader branch populated stays false, so onResume4
        // will not touch the character until some call to bindAll has run.
        if ( GameState.character == null ) {
            // Game state not loaded yet
            new TalentLoader(Skills.fromContext(getHostActivity()),
                    Skills.fromArgs(getHostActivity())).load(new CallbackHandler(this, 23));
        }
        else {
            // Binding here sets populated, so the next onResume4 binds a second time from the same
            // data. That costs a repeat of the work but leaves every cell unchanged.
            bindAll(statsView);
        }

        // Returned whether or not it was bound. In the loader branch every TextView still shows
        // whatever the layout itself defines.
        return statsView;

    }

    /**
     * Fills every stat row in the given view. It needs GameState.character to be non-null, and it
     * reads race, history and classes from it again for each section.
     */
    public final void bindAll(final View view) {

        // Set before any lookup or view access. If a bind throws part-way, the flag is already
        // true and the next resume will try the full bind again.
        populated = true;

        // A fresh Combatant is built from GameState.character on every bind, so each refresh
        // reflects the current equipment and talents.
        final Combatant combatant = new Combatant(GameState.character);

        // Header
        final TextView damageClazz1Label = view.findViewById(R.id.stat_damage_clazz_1_label);
        final TextView armorClazz1Label = view.findViewById(R.id.stat_armor_clazz_1_label);
        final TextView poolClazz1Label = view.findViewById(R.id.stat_pool_clazz_1_label);
        final TextView crit1Clazz1Label = view.findViewById(R.id.stat_crit_1_clazz_1_label);
        final TextView crit2Clazz1Label = view.findViewById(R.id.stat_crit_2_clazz_1_label);
        final TextView healEffClazz1Label = view.findViewById(R.id.stat_heal_eff_clazz_1_label);
        final TextView vigilanceClazz1Label = view.findViewById(R.id.stat_vigilance_clazz_1_label);
        final TextView damageClazz2Label = view.findViewById(R.id.stat_damage_clazz_2_label);
        final TextView armorClazz2Label = view.findViewById(R.id.stat_armor_clazz_2_label);
        final TextView poolClazz2Label = view.findViewById(R.id.stat_pool_clazz_2_label);
        final TextView crit1Clazz2Label = view.findViewById(R.id.stat_crit_1_clazz_2_label);
        final TextView crit2Clazz2Label = view.findViewById(R.id.stat_crit_2_clazz_2_label);
        final TextView healEffClazz2Label = view.findViewById(R.id.stat_heal_eff_clazz_2_label);
        final TextView vigilanceClazz2Label = view.findViewById(R.id.stat_vigilance_clazz_2_label);

        // The seven class-1 header labels tag the damage, armor, pool, two crit,
        // healing-efficiency and vigilance rows with the first class name. getClazzFirst is called
        // once per label rather than stored in a local.
        damageClazz1Label.setText(GameState.character.getClazzFirst());
        armorClazz1Label.setText(GameState.character.getClazzFirst());
        poolClazz1Label.setText(GameState.character.getClazzFirst());
        crit1Clazz1Label.setText(GameState.character.getClazzFirst());
        crit2Clazz1Label.setText(GameState.character.getClazzFirst());
        healEffClazz1Label.setText(GameState.character.getClazzFirst());
        vigilanceClazz1Label.setText(GameState.character.getClazzFirst());

        // With no second class the class-2 labels are not written at all. They keep their layout
        // text, and no second-class lookup runs in this header block.
        if ( GameState.character.getClazzSecond() != null ) {

            damageClazz2Label.setText(GameState.character.getClazzSecond());
            armorClazz2Label.setText(GameState.character.getClazzSecond());
            poolClazz2Label.setText(GameState.character.getClazzSecond());
            crit1Clazz2Label.setText(GameState.character.getClazzSecond());
            crit2Clazz2Label.setText(GameState.character.getClazzSecond());
            healEffClazz2Label.setText(GameState.character.getClazzSecond());
            vigilanceClazz2Label.setText(GameState.character.getClazzSecond());

        }

        // -- Phys Damage -- //

        final TextView physFromWeapon = view.findViewById(R.id.stat_phys_dmg_from_wep);
        final TextView physFromEquipment = view.findViewById(R.id.stat_phys_dmg_from_eq);
        final TextView physFromCape = view.findViewById(R.id.stat_phys_dmg_from_cape);
        final TextView physSubtotal = view.findViewById(R.id.stat_phys_damage_subtotal);
        final TextView physOriginPercent = view.findViewById(R.id.stat_phys_origin_percent);
        final TextView physHistoryPercent = view.findViewById(R.id.stat_phys_history_percent);
        final TextView physDamageClazz1Label = view.findViewById(R.id.stat_damage_clazz_1_label);
        final TextView physDamageClazz2Label = view.findViewById(R.id.stat_damage_clazz_2_label);
        final TextView physDamageClazz1Percent = view.findViewById(R.id.stat_phys_damage_clazz_1_percent);
        final TextView physDamageClazz2Percent = view.findViewById(R.id.stat_phys_damage_clazz_2_percent);
        final TextView physDamagePerks = view.findViewById(R.id.stat_phys_damage_perks_percent);
        final TextView physDamageTotal = view.findViewById(R.id.stat_phys_damage_total_percent);
        final TextView physDamageSummary = view.findViewById(R.id.stat_phys_damage_summary);

        // Weapon
        final int dwf = combatant.getBonusFromWeaponDamage(StatTypes.physicalDamage);
        // Equipment
        final int phe = combatant.getBonusFromFromEquipment(StatTypes.physicalDamage);
        // The value from getEligibleBonusForDualWield is kept apart from phe so the equipment cell
        // can show both parts. Both are then added to the subtotal below, so splitting them
        // changes only the display and not the sum.
        final int phq = combatant.getEligibleBonusForDualWield(StatTypes.physicalDamage);
        // Equipment ---------------------------
        // Cape
        final int dcp = combatant.getCrossBonusValue(StatTypes.physicalDamage);
        // The weapon cell turns green for any nonzero value. The cape cell below turns green only
        // when positive, so a negative cape value stays white while a negative weapon value does
        // not.
        if ( dwf != 0  ) {

            physFromWeapon.setText("+" + dwf);
            physFromWeapon.setTextColor(0xFF00FF00);

        }
        else {

            physFromWeapon.setText("" + dwf);
            physFromWeapon.setTextColor(0xFFFFFFFF);

        }

        // With phq at 0 the cell shows the plain equipment value. Otherwise it shows the sum
        // followed by its parts, always in green. For example, phe 5 and phq 3 give "8=5+3 (DW)".
        if ( phq == 0 ) {

            if ( phe != 0 ) {

                physFromEquipment.setText("+" + phe);
                physFromEquipment.setTextColor(0xFF00FF00);

            }
            else {

                physFromEquipment.setText("" + phe);
                physFromEquipment.setTextColor(0xFFFFFFFF);

            }

        }
        else {

            physFromEquipment.setText((phq + phe) + "=" + phe + "+" + phq + " (DW)");
            physFromEquipment.setTextColor(0xFF00FF00);

        }

        // Cape value from getCrossBonusValue. Only a positive value gets the "+" prefix and green.
        // Zero and negatives are written bare in white.
        if ( dcp > 0 ) {

            physFromCape.setText("+" + dcp);
            physFromCape.setTextColor(0xFF00FF00);

        }
        else {

            physFromCape.setText("" + dcp);
            physFromCape.setTextColor(0xFFFFFFFF);

        }

        // Adds the four flat sources. For example, weapon 12, equipment 5, dual wield 3 and cape 0
        // give 20, shown as "= 20". This subtotal is the base that the percent total is later
        // applied to in the summary.
        final int physSub = (phe + dwf + phq + dcp);

        // Damage subtotal and summary cells carry a "= " prefix. The health and mana subtotals are
        // written as bare numbers.
        physSubtotal.setText("= " + physSub);

        if ( physSub != 0 ) {

            physSubtotal.setTextColor(0xFF00FF00);

        }
        else {

            physSubtotal.setTextColor(0xFFFFFFFF);

        }

        // Origin
        int phOriginPercent = 0;
        // blocks is not final because the weapon-crit section later reuses it for its race,
        // history and class lists. The race is looked up by the character's race value, and its
        // bonuses StatBlocks are summed one field at a time. An empty list leaves the sum at 0 and
        // the cell white.
        ArrayList<? extends StatBlock> blocks = RaceCatalog.findRace(GameState.character.getRace()).bonuses;

        for ( final StatBlock block : blocks ) phOriginPercent += block.getPercentPhysicalDamagePlus();

        // The value, a "%" suffix and the target view are passed to GameUtils.setLabelText. The
        // color is set separately right after, so a change to the color rules never touches that
        // helper.
        GameUtils.setLabelText(phOriginPercent, "%", physOriginPercent);

        if ( phOriginPercent != 0 ) {

            physOriginPercent.setTextColor(0xFF00FF00);

        }
        else {

            physOriginPercent.setTextColor(0xFFFFFFFF);

        }

        // History
        int phHistoryPercent = 0;
        // Same summing pattern as origin, but the StatBlocks come from the bonusStatables list of
        // the character's history definition.
        final ArrayList<? extends StatBlock> hblocks = HistoryDefinition.forHistory(GameState.character.getHistory()).bonusStatables;

        for ( final StatBlock block : hblocks ) phHistoryPercent += block.getPercentPhysicalDamagePlus();

        GameUtils.setLabelText(phHistoryPercent, "%", physHistoryPercent);

        if ( phHistoryPercent != 0 ) {

            physHistoryPercent.setTextColor(0xFF00FF00);

        }
        else {

            physHistoryPercent.setTextColor(0xFFFFFFFF);

        }

        // Clazz 1
        int phClazz1Percent = 0;
        // Class blocks come from DamageCalculator.forClazz, keyed by the first class name. The
        // second class is summed separately further down rather than merged in, so each class has
        // its own cell and its own share of the total.
        final ArrayList<? extends StatBlock> cblocks1 = DamageCalculator.forClazz(GameState.character.getClazzFirst()).blocks;

        for ( final StatBlock block : cblocks1 ) phClazz1Percent += block.getPercentPhysicalDamagePlus();

        GameUtils.setLabelText(phClazz1Percent, "%", physDamageClazz1Percent);

        if ( phClazz1Percent != 0 ) {

            physDamageClazz1Percent.setTextColor(0xFF00FF00);

        }
        else {

            physDamageClazz1Percent.setTextColor(0xFFFFFFFF);

        }

        physDamageClazz1Label.setText(GameState.character.getClazzFirst());

        // Clazz 2
        int phClazz2Percent = 0;
        // Without a second class, phClazz2Percent stays 0. The total below is then unaffected, and
        // the class-2 percent cell is never written.
        if ( GameState.character.getClazzSecond() != null ) {

            physDamageClazz2Label.setText(GameState.character.getClazzSecond());

            final ArrayList<? extends StatBlock> cblocks2 = DamageCalculator.forClazz(GameState.character.getClazzSecond()).blocks;

            for ( final StatBlock block : cblocks2 ) phClazz2Percent += block.getPercentPhysicalDamagePlus();

            GameUtils.setLabelText(phClazz2Percent, "%", physDamageClazz2Percent);

            if ( phClazz2Percent != 0 ) {

                physDamageClazz2Percent.setTextColor(0xFF00FF00);

            }
            else {

                physDamageClazz2Percent.setTextColor(0xFFFFFFFF);

            }

        }

        // Talents
        int phTalPercent = 0;
        // Talents come from the Combatant, not from the character. LogTags.accumulateTalent
        // receives the talent, its physical-damage percent and the running total, and its return
        // value becomes the new total, so that helper decides how each talent counts.
        for ( final Talent talent : combatant.getTalents() ) phTalPercent = LogTags.accumulateTalent(talent, talent.getPercentDamagePlus(StatTypes.physicalDamage), phTalPercent);

        GameUtils.setLabelText(phTalPercent, "%", physDamagePerks);

        // Here only a positive talent total turns green. The origin, history and class cells above
        // turn green on any nonzero value, including negatives.
        if ( phTalPercent > 0 ) {

            physDamagePerks.setTextColor(0xFF00FF00);

        }
        else {

            physDamagePerks.setTextColor(0xFFFFFFFF);

        }

        // Total %
        final int physPercentTotal = phHistoryPercent + phOriginPercent + phClazz1Percent + phClazz2Percent + phTalPercent;

        // The percent total is the plain sum of the five percent sources. For example, origin 5,
        // history 0, class 10, second class 0 and talents 3 give 18%.
        GameUtils.setLabelText(physPercentTotal, "%", physDamageTotal);

        if ( physPercentTotal != 0 ) {

            physDamageTotal.setTextColor(0xFF00FF00);

        }
        else {

            physDamageTotal.setTextColor(0xFFFFFFFF);

        }

        // Summary
        final int damPhysSummary = AppHelpers.applyPercentBonus(physPercentTotal, physSub);

        // damPhysSummary comes from AppHelpers.applyPercentBonus, with the percent total as the
        // first argument and the flat subtotal as the second. Both are ints, so swapping them
        // would still compile. With the examples above, 18 and 20 are the inputs.
        physDamageSummary.setText("= " + damPhysSummary);

        if ( damPhysSummary != 0 ) {

            physDamageSummary.setTextColor(0xFF00FF00);

        }
        else {

            physDamageSummary.setTextColor(0xFFFFFFFF);

        }

        // -- Mag Damage -- //

        final TextView magFromWeapon = view.findViewById(R.id.stat_magic_dmg_from_wep);
        // Magic damage repeats the physical layout with its own view IDs. Every lookup is run
        // again rather than reused from the physical section.
        final TextView magFromEquipment = view.findViewById(R.id.stat_magic_dmg_from_eq);
        final TextView magFromCape = view.findViewById(R.id.stat_magic_dmg_from_cape);
        final TextView magSubtotal = view.findViewById(R.id.stat_magic_damage_subtotal);
        final TextView magOriginPercent = view.findViewById(R.id.stat_magic_origin_percent);
        final TextView magHistoryPercent = view.findViewById(R.id.stat_magic_history_percent);
        final TextView magClazz1Percent = view.findViewById(R.id.stat_magic_damage_clazz_1_percent);
        final TextView magClazz2Percent = view.findViewById(R.id.stat_magic_damage_clazz_2_percent);
        final TextView magDamagePerks = view.findViewById(R.id.stat_magic_damage_perks_percent);
        final TextView magDamageTotal = view.findViewById(R.id.stat_magic_damage_total_percent);
        final TextView magDamageSummary = view.findViewById(R.id.stat_magic_damage_summary);

        //Weapon
        final int dwm = combatant.getBonusFromWeaponDamage(StatTypes.magicDamage);
        // Equipment
        final int eme = combatant.getBonusFromFromEquipment(StatTypes.magicDamage);
        // Cape
        final int dwc = combatant.getCrossBonusValue(StatTypes.magicDamage);

        // Magic has no dual-wield term, so the equipment cell is always the plain form and the
        // subtotal has three parts. Here the setTextColor and setText order is swapped in the else
        // branches, which has no visible effect.
        if ( dwm != 0 ) {

            magFromWeapon.setText("+" + dwm);
            magFromWeapon.setTextColor(0xFF00FF00);

        }
        else {

            magFromWeapon.setTextColor(0xFFFFFFFF);
            magFromWeapon.setText("" + dwm);

        }

        if ( eme != 0 ) {

            magFromEquipment.setText("+" + eme);
            magFromEquipment.setTextColor(0xFF00FF00);

        }
        else {

            magFromEquipment.setTextColor(0xFFFFFFFF);
            magFromEquipment.setText("" + eme);

        }

        if ( dwc > 0 ) {

            magFromCape.setText("+" + dwc);
            magFromCape.setTextColor(0xFF00FF00);

        }
        else {

            magFromCape.setTextColor(0xFFFFFFFF);
            magFromCape.setText("" + dwc);

        }

        // For example, weapon 0, equipment 7 and cape 2 give "= 9". Unlike the physical subtotal,
        // this one turns green only when positive.
        final int mgSubTotal = (dwm + eme + dwc);

        magSubtotal.setText("= " + mgSubTotal);

        if ( mgSubTotal > 0 ) {

            magSubtotal.setTextColor(0xFF00FF00);

        }
        else {

            magSubtotal.setTextColor(0xFFFFFFFF);

        }

        // Origin
        int magOriginPlus = 0;
        // The race bonuses are fetched again and read through getPercentMagicDamagePlus. Each
        // source sum has its own local, so the physical sums stay intact for their summary.
        final ArrayList<? extends StatBlock> mblocks = RaceCatalog.findRace(GameState.character.getRace()).bonuses;

        for ( final StatBlock block : mblocks ) magOriginPlus += block.getPercentMagicDamagePlus();

        GameUtils.setLabelText(magOriginPlus, "%", magOriginPercent);

        if ( magOriginPlus != 0 ) {

            magOriginPercent.setTextColor(0xFF00FF00);

        }
        else {

            magOriginPercent.setTextColor(0xFFFFFFFF);

        }

        // History
        int magHistoryPlus = 0;
        final ArrayList<? extends StatBlock> mhblocks = HistoryDefinition.forHistory(GameState.character.getHistory()).bonusStatables;

        for ( final StatBlock block : mhblocks ) magHistoryPlus += block.getPercentMagicDamagePlus();

        GameUtils.setLabelText(magHistoryPlus, "%", magHistoryPercent);

        if ( magHistoryPlus != 0 ) {

            magHistoryPercent.setTextColor(0xFF00FF00);

        }

        // Clazz 1
        int magClazz1Plus = 0;
        final ArrayList<? extends StatBlock> mcblocks1 = DamageCalculator.forClazz(GameState.character.getClazzFirst()).blocks;

        for ( final StatBlock block : mcblocks1 ) magClazz1Plus += block.getPercentMagicDamagePlus();

        GameUtils.setLabelText(magClazz1Plus, "%", magClazz1Percent);

        if ( magClazz1Plus != 0 ) {

            magClazz1Percent.setTextColor(0xFF00FF00);

        }
        else {

            magClazz1Percent.setTextColor(0xFFFFFFFF);

        }

        // Clazz 2
        int magClazz2Plus = 0;
        // The second-class lookup is guarded by the same null check on getClazzSecond as in the
        // physical section. magClazz2Plus stays 0 without a second class.
        if ( GameState.character.getClazzSecond() != null ) {

            final ArrayList<? extends StatBlock> mcblocks2 = DamageCalculator.forClazz(GameState.character.getClazzSecond()).blocks;

            for ( final StatBlock block : mcblocks2 ) magClazz2Plus += block.getPercentMagicDamagePlus();

            GameUtils.setLabelText(magClazz2Plus, "%", magClazz2Percent);

            if ( magClazz2Plus != 0 ) {

                magClazz2Percent.setTextColor(0xFF00FF00);

            }
            else {

                magClazz2Percent.setTextColor(0xFFFFFFFF);

            }

        }

        // Talents
        int magTalPercent = 0;
        // Talent magic percent goes through the same accumulateTalent helper, with
        // getPercentDamagePlus called for magicDamage. Unlike the physical talent cell, any
        // nonzero result turns green.
        for ( final Talent talent : combatant.getTalents() ) magTalPercent = LogTags.accumulateTalent(talent, talent.getPercentDamagePlus(StatTypes.magicDamage), magTalPercent);

        GameUtils.setLabelText(magTalPercent, "%", magDamagePerks);

        if ( magTalPercent != 0 ) {

            magDamagePerks.setTextColor(0xFF00FF00);

        }

        else {

            magDamagePerks.setTextColor(0xFFFFFFFF);

        }

        // Total %
        final int magPercentTotal = magHistoryPlus + magOriginPlus + magClazz1Plus + magClazz2Plus + magTalPercent;

        // Sum of history, origin, both classes and talents. For example, 0 + 5 + 8 + 0 + 2 gives
        // 15%.
        GameUtils.setLabelText(magPercentTotal, "%", magDamageTotal);

        if ( magPercentTotal != 0 ) {

            magDamageTotal.setTextColor(0xFF00FF00);

        }
        else {

            magDamageTotal.setTextColor(0xFFFFFFFF);

        }

        // Summary
        final int magBonTot = AppHelpers.applyPercentBonus(magPercentTotal, mgSubTotal);

        // magBonTot is applyPercentBonus of the magic percent total over mgSubTotal. A zero or
        // negative result stays white.
        magDamageSummary.setText("= " + magBonTot);

        if ( magBonTot > 0 ) {

            magDamageSummary.setTextColor(0xFF00FF00);

        }

        else {

            magDamageSummary.setTextColor(0xFFFFFFFF);

        }


        // -- Phys Armor -- //

        final TextView phArmorFromEquipment = view.findViewById(R.id.stat_phys_armor_from_eq);
        final TextView phArmorOriginPercent = view.findViewById(R.id.stat_phys_armor_origin_percent);
        final TextView phArmorHistoryPercent = view.findViewById(R.id.stat_phys_armor_history_percent);
        final TextView phArmorClazz1Percent = view.findViewById(R.id.stat_phys_armor_clazz_1_percent);
        final TextView phArmorClazz2Percent = view.findViewById(R.id.stat_phys_armor_clazz_2_percent);
        final TextView phArmorPercent = view.findViewById(R.id.stat_phys_armor_perks_percent);
        final TextView phArmorPercentTotal = view.findViewById(R.id.stat_phys_armor_total_percent);
        final TextView phArmorSummary = view.findViewById(R.id.stat_phys_armor_summary);

        // Armor has only an equipment flat source, with no weapon, cape or base row. pheq alone is
        // the base that the armor percent is applied to in the summary.
        final int pheq = combatant.getBonusFromFromEquipment(StatTypes.physicalArmor);

        if ( pheq != 0 ) {

            phArmorFromEquipment.setText("+" + pheq);
            phArmorFromEquipment.setTextColor(0xFF00FF00);

        }
        else {

            phArmorFromEquipment.setText("" + pheq);
            phArmorFromEquipment.setTextColor(0xFFFFFFFF);

        }

        // Origin
        int phArmorOriginRaw = 0;
        final ArrayList<? extends StatBlock> parblocks = RaceCatalog.findRace(GameState.character.getRace()).bonuses;

        // The race blocks are summed through getPercentPhysicalArmorPlus. The history and class
        // sums below use the same getter on their own lists.
        for ( final StatBlock block : parblocks ) phArmorOriginRaw += block.getPercentPhysicalArmorPlus();

        GameUtils.setLabelText(phArmorOriginRaw, "%", phArmorOriginPercent);

        if ( phArmorOriginRaw != 0 ) {

            phArmorOriginPercent.setTextColor(0xFF00FF00);

        }
        else {

            phArmorOriginPercent.setTextColor(0xFFFFFFFF);

        }

        // History
        int phArmorHistoryRaw = 0;
        final ArrayList<? extends StatBlock> parblocks1 = HistoryDefinition.forHistory(GameState.character.getHistory()).bonusStatables;

        for ( final StatBlock block : parblocks1 ) phArmorHistoryRaw += block.getPercentPhysicalArmorPlus();

        GameUtils.setLabelText(phArmorHistoryRaw, "%", phArmorHistoryPercent);

        if ( phArmorHistoryRaw != 0 ) {

            phArmorHistoryPercent.setTextColor(0xFF00FF00);

        }
        else {

            phArmorHistoryPercent.setTextColor(0xFFFFFFFF);

        }

        // Clazz 1
        int phArmorClazz1Raw = 0;
        // Class-1 armor blocks come from the same DamageCalculator.forClazz lookup used for
        // damage, read through the armor getter.
        final ArrayList<? extends StatBlock> parblocks2 = DamageCalculator.forClazz(GameState.character.getClazzFirst()).blocks;

        for ( final StatBlock block : parblocks2 )
            phArmorClazz1Raw += block.getPercentPhysicalArmorPlus();

        GameUtils.setLabelText(phArmorClazz1Raw, "%", phArmorClazz1Percent);

        if ( phArmorClazz1Raw != 0 ) {

            phArmorClazz1Percent.setTextColor(0xFF00FF00);

        }
        else {

            phArmorClazz1Percent.setTextColor(0xFFFFFFFF);

        }

        // Clazz 2
        int phArmorClazz2Raw = 0;
        if ( GameState.character.getClazzSecond() != null ) {

            final ArrayList<? extends StatBlock> parblocks3 = DamageCalculator.forClazz(GameState.character.getClazzSecond()).blocks;

            for ( final StatBlock block : parblocks3 ) phArmorClazz2Raw += block.getPercentPhysicalArmorPlus();

            GameUtils.setLabelText(phArmorClazz2Raw, "%", phArmorClazz2Percent);

            if ( phArmorClazz2Raw != 0 ) {

                phArmorClazz2Percent.setTextColor(0xFF00FF00);

            }
            else {

                phArmorClazz2Percent.setTextColor(0xFFFFFFFF);

            }

        }

        // Talents
        int phArmorRaw = 0;
        for ( final Talent talent : combatant.getTalents() )
            phArmorRaw = LogTags.accumulateTalent(talent, talent.getPercentArmorPlus(StatTypes.physicalDamage), phArmorRaw);

        GameUtils.setLabelText(phArmorRaw, "%", phArmorPercent);

        // Armor talent and total cells use three colors: green above 0, red below 0 and white at
        // exactly 0. For example, a talent sum of -5 paints the cell red.
        if ( phArmorRaw > 0 ) {

            phArmorPercent.setTextColor(0xFF00FF00);

        }
        else if ( phArmorRaw < 0 ) {

            phArmorPercent.setTextColor(0xFFFF0000);

        }
        else {

            phArmorPercent.setTextColor(0xFFFFFFFF);

        }

        // Sum of history, origin, both classes and talents. For example, 10 + 0 + 5 + 0 - 5 = 10.
        // A negative total is possible and is colored red below.
        final int armorPhTot = phArmorHistoryRaw + phArmorOriginRaw + phArmorClazz1Raw + phArmorClazz2Raw + phArmorRaw;

        GameUtils.setLabelText(armorPhTot, "%", phArmorPercentTotal);

        if ( armorPhTot > 0 ) {

            phArmorPercentTotal.setTextColor(0xFF00FF00);

        }
        else if ( armorPhTot < 0 ) {

            phArmorPercentTotal.setTextColor(0xFFFF0000);

        }
        else {

            phArmorPercentTotal.setTextColor(0xFFFFFFFF);

        }

        // The armor summary applies armorPhTot to pheq alone, so a character with no equipment
        // armor has a zero base whatever its percent sources add up to.
        final int armorPhSum = AppHelpers.applyPercentBonus(armorPhTot, pheq);

        phArmorSummary.setText("= " + armorPhSum);

        if ( armorPhSum != 0 ) {

            phArmorSummary.setTextColor(0xFF00FF00);

        }
        else {

            phArmorSummary.setTextColor(0xFFFFFFFF);

        }

        // -- Mag Armor -- //

        final TextView magArmorFromEquipment = view.findViewById(R.id.stat_magic_armor_from_eq);
        final TextView magArmorOriginPercent = view.findViewById(R.id.stat_magic_armor_origin_percent);
        final TextView magArmorHistoryPercent = view.findViewById(R.id.stat_magic_armor_history_percent);
        final TextView magArmorClazz1Percent = view.findViewById(R.id.stat_magic_armor_clazz_1_percent);
        final TextView magArmorClazz2Percent = view.findViewById(R.id.stat_magic_armor_clazz_2_percent);
        final TextView magArmorPercent = view.findViewById(R.id.stat_magic_armor_perks_percent);
        final TextView magArmorPercentTotal = view.findViewById(R.id.stat_magic_armor_total_percent);
        final TextView magArmorSummary = view.findViewById(R.id.stat_magic_armor_summary);

        // Mirrors the physical armor block. magicArmor is used for the equipment lookup and
        // getPercentMagicArmorPlus for the race, history and class blocks.
        final int mageq = combatant.getBonusFromFromEquipment(StatTypes.magicArmor);

        if ( mageq != 0 ) {

            magArmorFromEquipment.setText("+" + mageq);
            magArmorFromEquipment.setTextColor(0xFF00FF00);

        }
        else {

            magArmorFromEquipment.setText("" + mageq);
            magArmorFromEquipment.setTextColor(0xFFFFFFFF);

        }

        // Origin
        int magArmorOriginRaw = 0;
        final ArrayList<? extends StatBlock> marblocks = RaceCatalog.findRace(GameState.character.getRace()).bonuses;

        for ( final StatBlock block : marblocks )
            magArmorOriginRaw += block.getPercentMagicArmorPlus();

        GameUtils.setLabelText(magArmorOriginRaw, "%", magArmorOriginPercent);

        if ( magArmorOriginRaw != 0 ) {

            magArmorOriginPercent.setTextColor(0xFF00FF00);

        }
        else {

            magArmorOriginPercent.setTextColor(0xFFFFFFFF);

        }

        // History
        int magArmorHistoryRaw = 0;
        final ArrayList<? extends StatBlock> marblocks1 = HistoryDefinition.forHistory(GameState.character.getHistory()).bonusStatables;

        for ( final StatBlock block : marblocks1 ) magArmorHistoryRaw += block.getPercentMagicArmorPlus();

        GameUtils.setLabelText(magArmorHistoryRaw, "%", magArmorHistoryPercent);

        if ( magArmorHistoryRaw != 0 ) {

            magArmorHistoryPercent.setTextColor(0xFF00FF00);

        }
        else {

            magArmorHistoryPercent.setTextColor(0xFFFFFFFF);

        }

        // Clazz 1
        int magArmorClazz1Raw = 0;
        final ArrayList<? extends StatBlock> marblocks2 = DamageCalculator.forClazz(GameState.character.getClazzFirst()).blocks;

        for ( final StatBlock block : marblocks2 ) magArmorClazz1Raw += block.getPercentMagicArmorPlus();

        GameUtils.setLabelText(magArmorClazz1Raw, "%", magArmorClazz1Percent);

        if ( magArmorClazz1Raw != 0 ) {

            magArmorClazz1Percent.setTextColor(0xFF00FF00);

        }
        else {

            magArmorClazz1Percent.setTextColor(0xFFFFFFFF);

        }

        // Clazz 2
        int magArmorClazz2Raw = 0;
        if ( GameState.character.getClazzSecond() != null ) {

            final ArrayList<? extends StatBlock> marblocks3 = DamageCalculator.forClazz(GameState.character.getClazzSecond()).blocks;

            for ( final StatBlock block : marblocks3 ) magArmorClazz2Raw += block.getPercentMagicArmorPlus();

            GameUtils.setLabelText(magArmorClazz2Raw, "%", magArmorClazz2Percent);

            if ( magArmorClazz2Raw != 0 ) {

                magArmorClazz2Percent.setTextColor(0xFF00FF00);

            }
            else {

                magArmorClazz2Percent.setTextColor(0xFFFFFFFF);

            }

        }

        // Talents
        int magArmorRaw = 0;
        for ( final Talent talent : combatant.getTalents() )
            magArmorRaw = LogTags.accumulateTalent(talent, talent.getPercentArmorPlus(StatTypes.magicDamage), magArmorRaw);

        GameUtils.setLabelText(magArmorRaw, "%", magArmorPercent);

        // Same three-color rule as physical armor: positive is green, negative is red and zero is
        // white.
        if ( magArmorRaw > 0 ) {

            magArmorPercent.setTextColor(0xFF00FF00);

        }
        else if ( magArmorRaw < 0 ) {

            magArmorPercent.setTextColor(0xFFFF0000);

        }
        else {

            magArmorPercent.setTextColor(0xFFFFFFFF);

        }

        final int armorMaTot = magArmorHistoryRaw + magArmorOriginRaw + magArmorClazz1Raw + magArmorClazz2Raw + magArmorRaw;

        GameUtils.setLabelText(armorMaTot, "%", magArmorPercentTotal);

        if ( armorMaTot > 0 ) {

            magArmorPercentTotal.setTextColor(0xFF00FF00);

        }
        else if ( armorMaTot < 0 ) {

            magArmorPercentTotal.setTextColor(0xFFFF0000);

        }
        else {

            magArmorPercentTotal.setTextColor(0xFFFFFFFF);

        }

        // The magic armor summary scales mageq by armorMaTot. As with physical armor, there is no
        // level base.
        final int armorMaSum = AppHelpers.applyPercentBonus(armorMaTot, mageq);

        magArmorSummary.setText("= " + armorMaSum);

        if ( armorMaSum != 0 ) {

            magArmorSummary.setTextColor(0xFF00FF00);

        }
        else {

            magArmorSummary.setTextColor(0xFFFFFFFF);

        }

        // -- Health -- //

        final TextView healthFromBase = view.findViewById(R.id.stat_health_from_base);
        final TextView healthFromEquipment = view.findViewById(R.id.stat_health_from_eq);
        final TextView healthSubtotal = view.findViewById(R.id.stat_health_subtotal);
        final TextView healthOriginPercent = view.findViewById(R.id.stat_health_origin_percent);
        final TextView healthHistoryPercent = view.findViewById(R.id.stat_health_history_percent);
        final TextView healthClazz1Percent = view.findViewById(R.id.stat_health_clazz_1_percent);
        final TextView healthClazz2Percent = view.findViewById(R.id.stat_health_clazz_2_percent);
        final TextView healthPerksPercent = view.findViewById(R.id.stat_health_perks_percent);
        final TextView healthPercentTotal = view.findViewById(R.id.stat_health_total_percent);
        final TextView healthSummary = view.findViewById(R.id.stat_health_summary);

        // Base health comes from DamageCalculator.baseForLevel for the combatant's level. bindMana
        // calls the same method for its base, so both rows show the same base at a given level.
        final int healthBase = DamageCalculator.baseForLevel(combatant.getLevel());

        healthFromBase.setText("" + healthBase);

        int healthFromEquipmentRaw = 0;
        // Unlike damage and armor, flat health from equipment is summed here from each Equipment's
        // own fields rather than through a Combatant helper. Each item adds its own bonus, its
        // secondary StatBlock under a flag, and its enchant looked up by name.
        for (final Equipment equipment : combatant.listEquipables()) {

            healthFromEquipmentRaw += equipment.getBonusHealth();

            if ( equipment.getSecondaryStatable() != null ) {

                // The secondary bonus counts only when a secondary StatBlock exists and
                // isKillMiniQuestDonesForSecondaryStats is true. Otherwise the item adds only its
                // own bonus and its enchant.
                if ( equipment.isKillMiniQuestDonesForSecondaryStats() ) {
                    healthFromEquipmentRaw += equipment.getSecondaryStatable().getBonusHealth();
                }

            }

            // findByName may return null here, and the check below then adds nothing for that
            // item's enchant.
            final StatBlock enchant = ItemCatalog.findByName(equipment.getEnchantName());

            if ( enchant != null ) {

                healthFromEquipmentRaw += enchant.getBonusHealth();

            }

        }

        // Equipment health turns green only when positive. Zero is written bare as "0" in white.
        if ( healthFromEquipmentRaw > 0 ) {

            healthFromEquipment.setText("+" + healthFromEquipmentRaw);
            healthFromEquipment.setTextColor(0xFF00FF00);

        }
        else {

            healthFromEquipment.setText("" + healthFromEquipmentRaw);
            healthFromEquipment.setTextColor(0xFFFFFFFF);

        }

        // For example, base 100 and equipment 25 give 125. This subtotal, not the base alone, is
        // what the health percent is later applied to.
        final int subTotal = healthBase + healthFromEquipmentRaw;

        healthSubtotal.setText("" + subTotal);

        if ( subTotal > 0 ) {

            healthSubtotal.setTextColor(0xFF00FF00);

        }
        else {

            healthSubtotal.setTextColor(0xFFFFFFFF);

        }

        // Origin
        int healthOriginPercentRaw = 0;
        // From here on, health reads race, history and classes from the combatant instead of
        // GameState.character.
        final ArrayList<? extends StatBlock> hpoblocks = RaceCatalog.findRace(combatant.getRace()).bonuses;

        // getPercentHealthPlus is read from the race blocks. Health cells turn green only for
        // positive sums.
        for ( final StatBlock block : hpoblocks ) healthOriginPercentRaw += block.getPercentHealthPlus();

        GameUtils.setLabelText(healthOriginPercentRaw, "%", healthOriginPercent);

        if ( healthOriginPercentRaw > 0 ) {

            healthOriginPercent.setTextColor(0xFF00FF00);

        }
        else {

            healthOriginPercent.setTextColor(0xFFFFFFFF);

        }

        // History
        int healthHistoryPercentRaw = 0;
        final ArrayList<? extends StatBlock> hpblocks = HistoryDefinition.forHistory(combatant.getHistory()).bonusStatables;

        for ( final StatBlock block : hpblocks ) healthHistoryPercentRaw += block.getPercentHealthPlus();

        GameUtils.setLabelText(healthHistoryPercentRaw, "%", healthHistoryPercent);

        if ( healthHistoryPercentRaw > 0 ) {

            healthHistoryPercent.setTextColor(0xFF00FF00);

        }
        else {

            healthHistoryPercent.setTextColor(0xFFFFFFFF);

        }

        // Clazz 1
        int healthClazz1PercentRaw = 0;
        final ArrayList<? extends StatBlock> hpblocks1 = DamageCalculator.forClazz(combatant.getClazzFirst()).blocks;

        for ( final StatBlock block : hpblocks1 ) healthClazz1PercentRaw += block.getPercentHealthPlus();

        GameUtils.setLabelText(healthClazz1PercentRaw, "%", healthClazz1Percent);

        if ( healthClazz1PercentRaw > 0 ) {

            healthClazz1Percent.setTextColor(0xFF00FF00);

        }
        else {

            healthClazz1Percent.setTextColor(0xFFFFFFFF);

        }

        // Clazz 2
        int healthClazz2PercentRaw = 0;
        // The guard checks combatant.getClazzSecond rather than the character's, in line with the
        // switch noted above.
        if ( combatant.getClazzSecond() != null ) {

            final ArrayList<? extends StatBlock> hpblocks2 = DamageCalculator.forClazz(combatant.getClazzSecond()).blocks;

            for ( final StatBlock block : hpblocks2 ) healthClazz2PercentRaw += block.getPercentHealthPlus();

            healthClazz2Percent.setText(healthClazz2PercentRaw + "%");

            healthClazz2Percent.setText(healthClazz2PercentRaw + "%");

            if ( healthClazz2PercentRaw > 0 ) {

                healthClazz2Percent.setTextColor(0xFF00FF00);

            }
            else {

                healthClazz2Percent.setTextColor(0xFFFFFFFF);

            }

        }

        // Talents
        int healthPercentRaw = 0;
        // The talent health getter takes no stat type, unlike the damage and armor talent getters.
        // The running total is still threaded through accumulateTalent.
        for ( final Talent talent : combatant.getTalents() )
            healthPercentRaw = LogTags.accumulateTalent(talent, talent.getPercentHealthPlus(), healthPercentRaw);

        GameUtils.setLabelText(healthPercentRaw, "%", healthPerksPercent);

        if ( healthPercentRaw > 0 ) {

            healthPerksPercent.setTextColor(0xFF00FF00);

        }
        else {

            healthPerksPercent.setTextColor(0xFFFFFFFF);

        }

        // Health total
        final int percentHealthTotal = healthOriginPercentRaw + healthHistoryPercentRaw + healthPercentRaw + healthClazz1PercentRaw + healthClazz2PercentRaw;

        // Sum of origin, history, talents and both classes. For example, 5 + 0 + 10 + 0 + 0 gives
        // 15%.
        GameUtils.setLabelText(percentHealthTotal, "%", healthPercentTotal);

        if ( percentHealthTotal > 0 ) {

            healthPercentTotal.setTextColor(0xFF00FF00);

        }
        else {

            healthPercentTotal.setTextColor(0xFFFFFFFF);

        }

        // healthSum applies percentHealthTotal to subTotal, so the percent scales the level base
        // as well as equipment. With the examples above, the inputs are 15 and 125.
        final int healthSum = AppHelpers.applyPercentBonus(percentHealthTotal, subTotal);

        healthSummary.setText("" + healthSum);

        if ( healthSum > 0 ) {

            healthSummary.setTextColor(0xFF00FF00);

        }
        else {

            healthSummary.setTextColor(0xFFFFFFFF);

        }

        // -- Mana -- //

        bindMana(combatant, view);

        // -- -- Weapon crit % -- -- //
        final TextView wc_equipment = view.findViewById(R.id.stat_wep_crit_from_eq);
        final TextView wc_origin = view.findViewById(R.id.stat_wep_crit_origin_percent);
        final TextView wc_history = view.findViewById(R.id.stat_wep_crit_history_percent);
        final TextView wc_clazzFirst = view.findViewById(R.id.stat_wep_crit_clazz_1_percent);
        final TextView wc_clazzSecond = view.findViewById(R.id.stat_wep_crit_clazz_2_percent);
        final TextView wc_perks = view.findViewById(R.id.stat_wep_crit_perks_percent);
        final TextView wc_total = view.findViewById(R.id.stat_wep_crit_summary);

        int wc_total_xero = 0;

        // Equipment
        int wc_equipment_crit = 0;
        // This row sums only each item's own getWeaponCritChance, with no secondary-stat or
        // enchant terms.
        for ( final Equipment equipable : combatant.listEquipables() ) {

            wc_equipment_crit += equipable.getWeaponCritChance();

        }

        // The equipment cell goes through LogTags.setPercentText with an empty prefix, the value,
        // a "%" suffix and the view. The other crit cells use GameUtils.setLabelText.
        LogTags.setPercentText("", wc_equipment_crit, "%", wc_equipment);

        if ( wc_equipment_crit > 0 ) {

            wc_equipment.setTextColor(0xFF00FF00);

        }
        else {

            wc_equipment.setTextColor(0xFFFFFFFF);

        }

        // Origin
        int wc_origin_crit = 0;

        // Reassigns the blocks variable declared in the physical damage section. Its type is
        // ArrayList, so each list assigned to it must be one too.
        blocks = RaceCatalog.findRace(combatant.getRace()).bonuses;

        for ( final StatBlock block : blocks ) wc_origin_crit += block.getWeaponCritChance();

        GameUtils.setLabelText(wc_origin_crit, "%", wc_origin);

        if ( wc_origin_crit > 0 ) {

            wc_origin.setTextColor(0xFF00FF00);

        }
        else {

            wc_origin.setTextColor(0xFFFFFFFF);

        }

        // History
        int wc_history_crit = 0;

        blocks = HistoryDefinition.forHistory(combatant.getHistory()).bonusStatables;

        for ( final StatBlock block : blocks ) wc_history_crit += block.getWeaponCritChance();

        GameUtils.setLabelText(wc_history_crit, "%", wc_history);

        if ( wc_history_crit > 0 ) {

            wc_history.setTextColor(0xFF00FF00);

        }
        else {

            wc_history.setTextColor(0xFFFFFFFF);

        }

        // Clazz 1
        int wc_clazzFirst_crit = 0;

        blocks = DamageCalculator.forClazz(combatant.getClazzFirst()).blocks;

        for ( final StatBlock block : blocks ) wc_clazzFirst_crit += block.getWeaponCritChance();

        GameUtils.setLabelText(wc_clazzFirst_crit, "%", wc_clazzFirst);

        if ( wc_clazzFirst_crit > 0 ) {

            wc_clazzFirst.setTextColor(0xFF00FF00);

        }
        else {

            wc_clazzFirst.setTextColor(0xFFFFFFFF);

        }

        // Clazz 2
        int wc_clazzSecond_crit = 0;

        // The second-class crit stays 0 when the combatant has no second class, and the class-2
        // cell is left unwritten.
        if ( combatant.getClazzSecond() != null ) {

            blocks = DamageCalculator.forClazz(combatant.getClazzSecond()).blocks;

            for ( final StatBlock block : blocks ) wc_clazzSecond_crit += block.getWeaponCritChance();

            GameUtils.setLabelText(wc_clazzSecond_crit, "%", wc_clazzSecond);

            if ( wc_clazzSecond_crit > 0 ) {

                wc_clazzSecond.setTextColor(0xFF00FF00);

            }
            else {

                wc_clazzSecond.setTextColor(0xFFFFFFFF);

            }

        }

        // Talents
        int wc_perks_crit = 0;

        for ( final Talent talent : combatant.getTalents() ) {

            wc_perks_crit = LogTags.accumulateTalent(talent, talent.getWeaponCritChance(), wc_perks_crit);

        }

        GameUtils.setLabelText(wc_perks_crit, "%", wc_perks);

        if ( wc_perks_crit > 0 ) {

            wc_perks.setTextColor(0xFF00FF00);

        }
        else {

            wc_perks.setTextColor(0xFFFFFFFF);

        }

        // ---- Total
        wc_total_xero = wc_equipment_crit + wc_clazzFirst_crit + wc_clazzSecond_crit + wc_perks_crit + wc_origin_crit + wc_history_crit;

        // Weapon crit has no summary multiplier: the cell shows the plain sum of six sources. For
        // example, equipment 5, origin 0, history 2, classes 3 and 0, and talents 1 give 11%.
        // After this, bindAll calls the remaining static binders in turn, melee, magic and ranged
        // crit, then healing efficiency, health regen and vigilance.
        GameUtils.setLabelText(wc_total_xero, "%", wc_total);

        if ( wc_total_xero > 0 ) {

            wc_total.setTextColor(0xFF00FF00);

        }
        else {

            wc_total.setTextColor(0xFFFFFFFF);

        }
	    
	    // Melee crit
	    bindMeleeCrit(combatant, view);

	    // Mage crit
	    bindMagicCrit(combatant, view);

        // Ranged crit
        bindRangedCrit(combatant, view);

        // Healing efficiency
        bindHealingEfficiency(combatant, view);

        // Health regen
        bindHealthRegen(combatant, view);

        // Vigilance 
        bindVigilance(combatant, view);

    }

    /**
     * Rebinds on every resume, but only once bindAll has run at least once. That avoids touching
     * GameState.character before the loader has filled it.
     */
    @Override
    public final void onResume4() {
        // Calls super first so the base class's resume work runs before any rebind.
        super.onResume4();
        // A rebind builds a new Combatant and rewrites every cell, so equipment or talent changes
        // made elsewhere show up when the fragment resumes.
        if ( populated ) {
            bindAll(statsView);
        }
    }

    /**
     * Reads only from its arguments and never from GameState, so it can bind any Combatant into
     * any view that holds the magic-crit IDs. Each source is summed, written and colored in turn,
     * and then the six sums are added for the summary cell.
     */
    public static void bindMagicCrit(final Combatant combatant, final View view) {

        final TextView mc_equipment = view.findViewById(R.id.stat_magic_crit_from_eq);
        final TextView mc_origin = view.findViewById(R.id.stat_magic_crit_origin_percent);
        final TextView mc_history = view.findViewById(R.id.stat_magic_crit_history_percent);
        final TextView mc_clazzFirst = view.findViewById(R.id.stat_magic_crit_clazz_1_percent);
        final TextView mc_clazzSecond = view.findViewById(R.id.stat_magic_crit_clazz_2_percent);
        final TextView mc_perks = view.findViewById(R.id.stat_magic_crit_perks_percent);
        final TextView mc_total = view.findViewById(R.id.stat_magic_crit_summary);

        // Declared once and reassigned for the race, history and class lists. Its List type
        // accepts each of them.
        List<? extends StatBlock> blocks;

        // Equipment
        int mc_equipment_crit = 0;
        // Magic crit from equipment adds each item's own value plus its secondary StatBlock's
        // value when the mini-quest flag is true. Enchants are not looked up in this row.
        for ( final Equipment equipable : combatant.listEquipables() ) {

            mc_equipment_crit = mc_equipment_crit + equipable.getMagicCritChance();

            if ( equipable.getSecondaryStatable() != null ) {

                if ( equipable.isKillMiniQuestDonesForSecondaryStats() ) {
                    mc_equipment_crit += equipable.getSecondaryStatable().getMagicCritChance();
                }

            }

        }

        // The equipment cell uses setPercentText with an empty prefix. Every colored cell in this
        // method turns green only when positive.
        LogTags.setPercentText("", mc_equipment_crit, "%", mc_equipment);

        if ( mc_equipment_crit > 0 ) {

            mc_equipment.setTextColor(0xFF00FF00);

        }
        else {

            mc_equipment.setTextColor(0xFFFFFFFF);

        }

        // Origin
        int mc_origin_crit = 0;

        blocks = RaceCatalog.findRace(combatant.getRace()).bonuses;

        for ( final StatBlock block : blocks ) mc_origin_crit += block.getMagicCritChance();

        GameUtils.setLabelText(mc_origin_crit, "%", mc_origin);

        if ( mc_origin_crit > 0 ) {

            mc_origin.setTextColor(0xFF00FF00);

        }
        else {

            mc_origin.setTextColor(0xFFFFFFFF);

        }

        // History
        int mc_history_crit = 0;

        blocks = HistoryDefinition.forHistory(combatant.getHistory()).bonusStatables;

        for ( final StatBlock block : blocks ) mc_history_crit += block.getMagicCritChance();

        GameUtils.setLabelText(mc_history_crit, "%", mc_history);

        if ( mc_history_crit > 0 ) {

            mc_history.setTextColor(0xFF00FF00);

        }
        else {

            mc_history.setTextColor(0xFFFFFFFF);

        }

        // Clazz 1
        int mc_clazzFirst_crit = 0;

        blocks = DamageCalculator.forClazz(combatant.getClazzFirst()).blocks;

        for ( final StatBlock block : blocks ) mc_clazzFirst_crit += block.getMagicCritChance();

        GameUtils.setLabelText(mc_clazzFirst_crit, "%", mc_clazzFirst);

        if ( mc_clazzFirst_crit > 0 ) {

            mc_clazzFirst.setTextColor(0xFF00FF00);

        }
        else {

            mc_clazzFirst.setTextColor(0xFFFFFFFF);

        }

        // Clazz 2
        int mc_clazzSecond_crit = 0;

        if ( combatant.getClazzSecond() != null ) {

            blocks = DamageCalculator.forClazz(combatant.getClazzSecond()).blocks;

            for ( final StatBlock block : blocks ) mc_clazzSecond_crit += block.getMagicCritChance();

            GameUtils.setLabelText(mc_clazzSecond_crit, "%", mc_clazzSecond);

            if ( mc_clazzSecond_crit > 0 ) {

                mc_clazzSecond.setTextColor(0xFF00FF00);

            }
            else {

                mc_clazzSecond.setTextColor(0xFFFFFFFF);

            }

        }

        // Talents
        int mc_perks_crit = 0;

        for ( final Talent talent : combatant.getTalents() ) {

            mc_perks_crit = LogTags.accumulateTalent(talent, talent.getMagicCritChance(), mc_perks_crit);

        }

        GameUtils.setLabelText(mc_perks_crit, "%", mc_perks);

        if ( mc_perks_crit > 0 ) {

            mc_perks.setTextColor(0xFF00FF00);

        }
        else {

            mc_perks.setTextColor(0xFFFFFFFF);

        }

        // ---- Total
        final int mc_total_xero = mc_equipment_crit + mc_clazzFirst_crit + mc_clazzSecond_crit + mc_perks_crit + mc_origin_crit + mc_history_crit;

        // The summary is the plain sum of six parts. For example, 4 + 0 + 0 + 2 + 1 + 0 = 7%.
        GameUtils.setLabelText(mc_total_xero, "%", mc_total);

        if ( mc_total_xero > 0 ) {

            mc_total.setTextColor(0xFF00FF00);

        }
        else {

            mc_total.setTextColor(0xFFFFFFFF);

        }

    }

    /**
     * Same structure as bindMagicCrit, but every getter is the melee one, and equipment also adds
     * the enchant's melee crit.
     */
    public static void bindMeleeCrit(final Combatant combatant, final View view) {

        final TextView mc_equipment = view.findViewById(R.id.stat_melee_crit_from_eq);
        final TextView mc_origin = view.findViewById(R.id.stat_melee_crit_origin_percent);
        final TextView mc_history = view.findViewById(R.id.stat_melee_crit_history_percent);
        final TextView mc_clazzFirst = view.findViewById(R.id.stat_melee_crit_clazz_1_percent);
        final TextView mc_clazzSecond = view.findViewById(R.id.stat_melee_crit_clazz_2_percent);
        final TextView mc_perks = view.findViewById(R.id.stat_melee_crit_perks_percent);
        final TextView mc_total = view.findViewById(R.id.stat_melee_crit_summary);

        // -------||MELEE||------------------------------------------------------------------------++++++
        List<? extends StatBlock> blocks;
        // Equipment
        int mc_equipment_crit = 0;
        // Each item contributes its own melee crit, its secondary value under the mini-quest flag,
        // and its enchant's value.
        for ( final Equipment equipable : combatant.listEquipables() ) {

            mc_equipment_crit += equipable.getMeleeCritChance();

            if ( equipable.getSecondaryStatable() != null ) {

                if ( equipable.isKillMiniQuestDonesForSecondaryStats() ) {
                    mc_equipment_crit += equipable.getSecondaryStatable().getMeleeCritChance();
                }

            }

            // The enchant is looked up only when the item has an enchant name. The melee crit of
            // the found StatBlock is then added.
            if (equipable.getEnchantName() != null) {
                StatBlock gem = ItemCatalog.findByName(equipable.getEnchantName());

                mc_equipment_crit += gem.getMeleeCritChance();
            }
        }

        LogTags.setPercentText("", mc_equipment_crit, "%", mc_equipment);

        if ( mc_equipment_crit > 0 ) {

            mc_equipment.setTextColor(0xFF00FF00);

        }
        else {

            mc_equipment.setTextColor(0xFFFFFFFF);

        }

        // Origin
        int mc_origin_crit = 0;

        blocks = RaceCatalog.findRace(combatant.getRace()).bonuses;

        for ( final StatBlock block : blocks ) mc_origin_crit += block.getMeleeCritChance();

        GameUtils.setLabelText(mc_origin_crit, "%", mc_origin);

        if ( mc_origin_crit > 0 ) {

            mc_origin.setTextColor(0xFF00FF00);

        }
        else {

            mc_origin.setTextColor(0xFFFFFFFF);

        }

        // History
        int mc_history_crit = 0;

        blocks = HistoryDefinition.forHistory(combatant.getHistory()).bonusStatables;

        for ( final StatBlock block : blocks ) mc_history_crit += block.getMeleeCritChance();

        GameUtils.setLabelText(mc_history_crit, "%", mc_history);

        if ( mc_history_crit > 0 ) {

            mc_history.setTextColor(0xFF00FF00);

        }
        else {

            mc_history.setTextColor(0xFFFFFFFF);

        }

        // Clazz 1
        int mc_clazzFirst_crit = 0;

        blocks = DamageCalculator.forClazz(combatant.getClazzFirst()).blocks;

        for ( final StatBlock block : blocks ) mc_clazzFirst_crit += block.getMeleeCritChance();

        GameUtils.setLabelText(mc_clazzFirst_crit, "%", mc_clazzFirst);

        if ( mc_clazzFirst_crit > 0 ) {

            mc_clazzFirst.setTextColor(0xFF00FF00);

        }
        else {

            mc_clazzFirst.setTextColor(0xFFFFFFFF);

        }

        // Clazz 2
        int mc_clazzSecond_crit = 0;

        if ( combatant.getClazzSecond() != null ) {

            blocks = DamageCalculator.forClazz(combatant.getClazzSecond()).blocks;

            for ( final StatBlock block : blocks ) mc_clazzSecond_crit += block.getMeleeCritChance();

            GameUtils.setLabelText(mc_clazzSecond_crit, "%", mc_clazzSecond);

            if ( mc_clazzSecond_crit > 0 ) {

                mc_clazzSecond.setTextColor(0xFF00FF00);

            }
            else {

                mc_clazzSecond.setTextColor(0xFFFFFFFF);

            }

        }

        // Talents
        int mc_perks_crit = 0;

        for ( final Talent talent : combatant.getTalents() ) {

            mc_perks_crit = LogTags.accumulateTalent(talent, talent.getMeleeCritChance(), mc_perks_crit);

        }

        GameUtils.setLabelText(mc_perks_crit, "%", mc_perks);

        if ( mc_perks_crit > 0 ) {

            mc_perks.setTextColor(0xFF00FF00);

        }
        else {

            mc_perks.setTextColor(0xFFFFFFFF);

        }

        // ---- Total
        final int mc_total_xero = mc_equipment_crit + mc_clazzFirst_crit + mc_clazzSecond_crit + mc_perks_crit + mc_origin_crit + mc_history_crit;

        GameUtils.setLabelText(mc_total_xero, "%", mc_total);

        if ( mc_total_xero > 0 ) {

            mc_total.setTextColor(0xFF00FF00);

        }
        else {

            mc_total.setTextColor(0xFFFFFFFF);

        }

        // End melee

    }

    /**
     * Same structure as bindMeleeCrit, with every value read through the ranged-crit getters and
     * the ranged view IDs.
     */
    public static void bindRangedCrit(final Combatant combatant, final View view) {

        final TextView mc_equipment = view.findViewById(R.id.stat_ranged_crit_from_eq);
        final TextView mc_origin = view.findViewById(R.id.stat_ranged_crit_origin_percent);
        final TextView mc_history = view.findViewById(R.id.stat_ranged_crit_history_percent);
        final TextView mc_clazzFirst = view.findViewById(R.id.stat_ranged_crit_clazz_1_percent);
        final TextView mc_clazzSecond = view.findViewById(R.id.stat_ranged_crit_clazz_2_percent);
        final TextView mc_perks = view.findViewById(R.id.stat_ranged_crit_perks_percent);
        final TextView mc_total = view.findViewById(R.id.stat_ranged_crit_summary);

        // -------||RANGED||-----------------------------------------------------------------------+++++
        List<? extends StatBlock> blocks;

        // Equipment
        int mc_equipment_crit = 0;
        // Ranged equipment crit adds the same three parts as melee: the item's own value, the
        // secondary value under the mini-quest flag, and the enchant.
        for ( final Equipment equipable : combatant.listEquipables() ) {

            mc_equipment_crit += equipable.getRangedCritChance();

            if ( equipable.getSecondaryStatable() != null ) {

                if ( equipable.isKillMiniQuestDonesForSecondaryStats() ) {
                    mc_equipment_crit += equipable.getSecondaryStatable().getRangedCritChance();
                }

            }

            // Like the melee row, the enchant lookup runs only when an enchant name is set.
            if (equipable.getEnchantName() != null) {
                StatBlock gem = ItemCatalog.findByName(equipable.getEnchantName());

                mc_equipment_crit += gem.getRangedCritChance();
            }
        }

        LogTags.setPercentText("", mc_equipment_crit, "%", mc_equipment);

        if ( mc_equipment_crit > 0 ) {

            mc_equipment.setTextColor(0xFF00FF00);

        }
        else {

            mc_equipment.setTextColor(0xFFFFFFFF);

        }

        // Origin
        int mc_origin_crit = 0;

        blocks = RaceCatalog.findRace(combatant.getRace()).bonuses;

        for ( final StatBlock block : blocks ) mc_origin_crit += block.getRangedCritChance();

        GameUtils.setLabelText(mc_origin_crit, "%", mc_origin);

        if ( mc_origin_crit > 0 ) {

            mc_origin.setTextColor(0xFF00FF00);

        }
        else {

            mc_origin.setTextColor(0xFFFFFFFF);

        }

        // History
        int mc_history_crit = 0;

        blocks = HistoryDefinition.forHistory(combatant.getHistory()).bonusStatables;

        for ( final StatBlock block : blocks ) mc_history_crit += block.getRangedCritChance();

        GameUtils.setLabelText(mc_history_crit, "%", mc_history);

        if ( mc_history_crit > 0 ) {

            mc_history.setTextColor(0xFF00FF00);

        }
        else {

            mc_history.setTextColor(0xFFFFFFFF);

        }

        // Clazz 1
        int mc_clazzFirst_crit = 0;

        blocks = DamageCalculator.forClazz(combatant.getClazzFirst()).blocks;

        for ( final StatBlock block : blocks ) mc_clazzFirst_crit += block.getRangedCritChance();

        GameUtils.setLabelText(mc_clazzFirst_crit, "%", mc_clazzFirst);

        if ( mc_clazzFirst_crit > 0 ) {

            mc_clazzFirst.setTextColor(0xFF00FF00);

        }
        else {

            mc_clazzFirst.setTextColor(0xFFFFFFFF);

        }

        // Clazz 2
        int mc_clazzSecond_crit = 0;

        if ( combatant.getClazzSecond() != null ) {

            blocks = DamageCalculator.forClazz(combatant.getClazzSecond()).blocks;

            for ( final StatBlock block : blocks ) mc_clazzSecond_crit += block.getRangedCritChance();

            GameUtils.setLabelText(mc_clazzSecond_crit, "%", mc_clazzSecond);

            if ( mc_clazzSecond_crit > 0 ) {

                mc_clazzSecond.setTextColor(0xFF00FF00);

            }
            else {

                mc_clazzSecond.setTextColor(0xFFFFFFFF);

            }

        }

        // Talents
        int mc_perks_crit = 0;

        for ( final Talent talent : combatant.getTalents() ) {

            mc_perks_crit = LogTags.accumulateTalent(talent, talent.getRangedCritChance(), mc_perks_crit);

        }

        GameUtils.setLabelText(mc_perks_crit, "%", mc_perks);

        if ( mc_perks_crit > 0 ) {

            mc_perks.setTextColor(0xFF00FF00);

        }
        else {

            mc_perks.setTextColor(0xFFFFFFFF);

        }

        // ---- Total
        final int mc_total_xero = mc_equipment_crit + mc_clazzFirst_crit + mc_clazzSecond_crit + mc_perks_crit + mc_origin_crit + mc_history_crit;

        // For example, equipment 3, classes 5 and 0, talents 2, origin 0 and history 1 give 11%.
        GameUtils.setLabelText(mc_total_xero, "%", mc_total);

        if ( mc_total_xero > 0 ) {

            mc_total.setTextColor(0xFF00FF00);

        }
        else {

            mc_total.setTextColor(0xFFFFFFFF);

        }

        // End ranged

    }

    /**
     * Sums healing-efficiency percents from equipment, race, history, each class and talents into
     * one summary. Unlike the health row, it has no base value and no percent-over-base step: the
     * summary is the plain sum.
     */
    public static void bindHealingEfficiency(final Combatant combatant, final View view) {

        final TextView heal_equipment = view.findViewById(R.id.stat_heal_eff_from_eq);
        final TextView heal_origin = view.findViewById(R.id.stat_heal_eff_origin_percent);
        final TextView heal_history = view.findViewById(R.id.stat_heal_eff_history_percent);
        final TextView heal_clazzFirst = view.findViewById(R.id.stat_heal_eff_clazz_1_percent);
        final TextView heal_clazzSecond = view.findViewById(R.id.stat_heal_eff_clazz_2_percent);
        final TextView heal_perks = view.findViewById(R.id.stat_heal_eff_perks_percent);
        final TextView heal_total = view.findViewById(R.id.stat_heal_eff_summary);

        List<? extends StatBlock> blocks;

        // Equipment
        int heal_equipment_eff = 0;
        // Each item adds its own percent, its secondary StatBlock's percent, and the enchant's
        // percent when an enchant name is set.
        for ( final Equipment equipable : combatant.listEquipables() ) {

            heal_equipment_eff += equipable.getHealingEfficiencyPercent();

            if ( equipable.getSecondaryStatable() != null ) {

                // without the requirement of the mini-quest
                heal_equipment_eff += equipable.getSecondaryStatable().getHealingEfficiencyPercent();

            }

            if (equipable.getEnchantName() != null) {
                StatBlock gem = ItemCatalog.findByName(equipable.getEnchantName());

                heal_equipment_eff += gem.getHealingEfficiencyPercent();
            }

        }

        LogTags.setPercentText("", heal_equipment_eff, "%", heal_equipment);

        if ( heal_equipment_eff > 0 ) {

            heal_equipment.setTextColor(0xFF00FF00);

        }
        else {

            heal_equipment.setTextColor(0xFFFFFFFF);

        }

        // Origin
        int heal_origin_eff = 0;

        blocks = RaceCatalog.findRace(combatant.getRace()).bonuses;

        for ( final StatBlock block : blocks ) heal_origin_eff += block.getHealingEfficiencyPercent();

        GameUtils.setLabelText(heal_origin_eff, "%", heal_origin);

        if ( heal_origin_eff > 0 ) {

            heal_origin.setTextColor(0xFF00FF00);

        }
        else {

            heal_origin.setTextColor(0xFFFFFFFF);

        }

        // History
        int heal_history_eff = 0;

        blocks = HistoryDefinition.forHistory(combatant.getHistory()).bonusStatables;

        for ( final StatBlock block : blocks ) heal_history_eff += block.getHealingEfficiencyPercent();

        GameUtils.setLabelText(heal_history_eff, "%", heal_history);

        if ( heal_history_eff > 0 ) {

            heal_history.setTextColor(0xFF00FF00);

        }
        else {

            heal_history.setTextColor(0xFFFFFFFF);

        }

        // Clazz 1
        int heal_clazzFirst_eff = 0;

        blocks = DamageCalculator.forClazz(combatant.getClazzFirst()).blocks;

        for ( final StatBlock block : blocks ) heal_clazzFirst_eff += block.getHealingEfficiencyPercent();

        GameUtils.setLabelText(heal_clazzFirst_eff, "%", heal_clazzFirst);

        if ( heal_clazzFirst_eff > 0 ) {

            heal_clazzFirst.setTextColor(0xFF00FF00);

        }
        else {

            heal_clazzFirst.setTextColor(0xFFFFFFFF);

        }

        // Clazz 2
        int heal_clazzSecond_eff = 0;

        if ( combatant.getClazzSecond() != null ) {

            blocks = DamageCalculator.forClazz(combatant.getClazzSecond()).blocks;

            for ( final StatBlock block : blocks ) heal_clazzSecond_eff += block.getHealingEfficiencyPercent();

            GameUtils.setLabelText(heal_clazzSecond_eff, "%", heal_clazzSecond);

            if ( heal_clazzSecond_eff > 0 ) {

                heal_clazzSecond.setTextColor(0xFF00FF00);

            }
            else {

                heal_clazzSecond.setTextColor(0xFFFFFFFF);

            }

        }

        // Talents
        int heal_perks_eff = 0;

        for ( final Talent talent : combatant.getTalents() ) {

            heal_perks_eff = LogTags.accumulateTalent(talent, talent.getHealingEfficiencyPercent(), heal_perks_eff);

        }

        GameUtils.setLabelText(heal_perks_eff, "%", heal_perks);

        if ( heal_perks_eff > 0 ) {

            heal_perks.setTextColor(0xFF00FF00);

        }
        else {

            heal_perks.setTextColor(0xFFFFFFFF);

        }

        // ---- Total
        final int heal_total_xero = heal_equipment_eff + heal_clazzFirst_eff + heal_clazzSecond_eff + heal_perks_eff + heal_origin_eff + heal_history_eff;

        // For example, equipment 10, class 5, talents 4 and nothing else give 19%.
        GameUtils.setLabelText(heal_total_xero, "%", heal_total);

        if ( heal_total_xero > 0 ) {

            heal_total.setTextColor(0xFF00FF00);

        }
        else {

            heal_total.setTextColor(0xFFFFFFFF);

        }

    }

    /**
     * Equipment supplies two kinds of regen, a percent and an exact amount, kept in separate sums.
     * All other sources give percents only.
     */
    public static void bindHealthRegen(final Combatant combatant, final View view) {

        final TextView heal_equipment = view.findViewById(R.id.stat_health_regen_from_eq);
        final TextView heal_origin = view.findViewById(R.id.stat_health_regen_origin_percent);
        final TextView heal_history = view.findViewById(R.id.stat_health_regen_history_percent);
        final TextView heal_clazzFirst = view.findViewById(R.id.stat_health_regen_clazz_1_percent);
        final TextView heal_clazzSecond = view.findViewById(R.id.stat_health_regen_clazz_2_percent);
        final TextView heal_perks = view.findViewById(R.id.stat_health_regen_perks_percent);
        final TextView heal_total = view.findViewById(R.id.stat_health_regen_summary);

        // Equipment
        int heal_equipment_percent = 0;
        // The exact amount is summed apart from the percent so the cell can show both. It is read
        // only from items, with no secondary or enchant terms.
        int heal_equipment_exact = 0;
        for ( final Equipment equipable : combatant.listEquipables() ) {

            heal_equipment_percent += equipable.getHealingRegenPercent();
            heal_equipment_exact += equipable.getHealingRegenExact();

        }

        // Both parts positive gives "P% | +E (exact)"; for example, 5 and 20 give "5% | +20
        // (exact)". Exact only goes through setPercentText with a "+" prefix and no suffix,
        // percent only gets a "%" suffix, and neither gives the literal "0%".
        if ( heal_equipment_exact > 0 ) {

            if ( heal_equipment_percent > 0 ) {

                heal_equipment.setText(GameUtils.concatMixed("", heal_equipment_percent, "% | +", heal_equipment_exact, " (exact)"));

            }
            else {

                LogTags.setPercentText("+", heal_equipment_exact, "", heal_equipment);

            }

        }
        else if ( heal_equipment_percent > 0 ) {

            LogTags.setPercentText("", heal_equipment_percent, "%", heal_equipment);

        }
        else {

            heal_equipment.setText("0%");

        }

        // The cell turns green when either part is positive.
        if ( heal_equipment_percent > 0 || heal_equipment_exact > 0 ) {

            heal_equipment.setTextColor(0xFF00FF00);

        }
        else {

            heal_equipment.setTextColor(0xFFFFFFFF);

        }

        // Origin
        int raceRegenPercent = 0;

        // This blocks is local to the method and separate from the variable of the same name in
        // bindAll.
        List<? extends StatBlock> blocks = RaceCatalog.findRace(combatant.getRace()).bonuses;

        for ( final StatBlock block : blocks ) raceRegenPercent += block.getHealingRegenPercent();

        GameUtils.setLabelText(raceRegenPercent, "%", heal_origin);

        if ( raceRegenPercent > 0 ) {

            heal_origin.setTextColor(0xFF00FF00);

        }
        else {

            heal_origin.setTextColor(0xFFFFFFFF);

        }

        // History
        int historyRegenPercent = 0;

        final List<? extends StatBlock> hblocks = HistoryDefinition.forHistory(combatant.getHistory()).bonusStatables;

        for ( final StatBlock block : hblocks ) historyRegenPercent += block.getHealingRegenPercent();

        GameUtils.setLabelText(historyRegenPercent, "%", heal_history);

        if ( historyRegenPercent > 0 ) {

            heal_history.setTextColor(0xFF00FF00);

        }
        else {

            heal_history.setTextColor(0xFFFFFFFF);

        }

        // Clazz 1
        int clazzFirstRegenPercent = 0;

        blocks = DamageCalculator.forClazz(combatant.getClazzFirst()).blocks;

        for ( final StatBlock block : blocks ) clazzFirstRegenPercent += block.getHealingRegenPercent();

        GameUtils.setLabelText(clazzFirstRegenPercent, "%", heal_clazzFirst);

        if ( clazzFirstRegenPercent > 0 ) {

            heal_clazzFirst.setTextColor(0xFF00FF00);

        }
        else {

            heal_clazzFirst.setTextColor(0xFFFFFFFF);

        }

        // Clazz 2
        int clazzSecondRegenPercent = 0;

        if ( combatant.getClazzSecond() != null ) {

            blocks = DamageCalculator.forClazz(combatant.getClazzSecond()).blocks;

            for ( final StatBlock block : blocks ) clazzSecondRegenPercent += block.getHealingRegenPercent();

            GameUtils.setLabelText(clazzSecondRegenPercent, "%", heal_clazzSecond);

            if ( clazzSecondRegenPercent > 0 ) {

                heal_clazzSecond.setTextColor(0xFF00FF00);

            }
            else {

                heal_clazzSecond.setTextColor(0xFFFFFFFF);

            }

        }

        // Talents
        int heal_perks_regen = 0;

        for ( final Talent talent : combatant.getTalents() ) {

            heal_perks_regen = LogTags.accumulateTalent(talent, talent.getHealingRegenPercent(), heal_perks_regen);

        }

        GameUtils.setLabelText(heal_perks_regen, "%", heal_perks);

        if ( heal_perks_regen > 0 ) {

            heal_perks.setTextColor(0xFF00FF00);

        }
        else {

            heal_perks.setTextColor(0xFFFFFFFF);

        }

        // ---- Total
        final int heal_total_xero = heal_equipment_percent + clazzFirstRegenPercent + clazzSecondRegenPercent + heal_perks_regen + raceRegenPercent + historyRegenPercent;

        // The total adds percents only. heal_equipment_exact appears in the equipment cell but not
        // here, so equipment 5% with +20 exact, race 2% and nothing else gives 7%.
        GameUtils.setLabelText(heal_total_xero, "%", heal_total);

        if ( heal_total_xero > 0 ) {

            heal_total.setTextColor(0xFF00FF00);

        }
        else {

            heal_total.setTextColor(0xFFFFFFFF);

        }

    }


        /**
         * Follows the health shape: a level base, flat equipment bonuses, percents from origin,
         * history, classes and talents, and then applyPercentBonus of that percent over base plus
         * equipment. The percent sources are read through getManaRegenPercent.
         */
        public static void bindMana(final Combatant combatant, final View view) {

        final TextView mana_base = view.findViewById(R.id.stat_mana_from_base);
        final TextView mana_equipment = view.findViewById(R.id.stat_mana_from_eq);
        final TextView mana_subtotal = view.findViewById(R.id.stat_mana_subtotal);
        final TextView mana_origin = view.findViewById(R.id.stat_mana_origin_percent);
        final TextView mana_history = view.findViewById(R.id.stat_mana_history_percent);
        final TextView mana_clazzFirst = view.findViewById(R.id.stat_mana_clazz_1_percent);
        final TextView mana_clazzSecond = view.findViewById(R.id.stat_mana_clazz_2_percent);
        final TextView mana_perks = view.findViewById(R.id.stat_mana_perks_percent);
        final TextView mana_total = view.findViewById(R.id.stat_mana_total_percent);
        final TextView mana_summary = view.findViewById(R.id.stat_mana_summary);

        // Uses the same baseForLevel call as the health row, so base mana and base health match at
        // any level.
        final int baseMana = DamageCalculator.baseForLevel(combatant.getLevel());

        mana_base.setText("" + baseMana);

        int equip = 0;

        // Each item adds its own mana, its secondary mana under the mini-quest flag, and its
        // enchant's mana when findByName returns a StatBlock.
        for ( final Equipment equipable : combatant.listEquipables() ) {

            equip += equipable.getBonusMana();

            if ( equipable.getSecondaryStatable() != null ) {
                if ( equipable.isKillMiniQuestDonesForSecondaryStats() ) {
                    equip += equipable.getSecondaryStatable().getBonusMana();
                }

            }

            final StatBlock gem = ItemCatalog.findByName(equipable.getEnchantName());

            if ( gem != null ) {

                equip += gem.getBonusMana();

            }

        }

        if ( equip > 0 ) {

            mana_equipment.setText("+" + equip);

            mana_equipment.setTextColor(0xFF00FF00);

        }
        else {

            mana_equipment.setText("" + equip);

            mana_equipment.setTextColor(0xFFFFFFFF);

        }

        // For example, base 100 and equipment 30 give 130, the base that the mana percent is
        // applied to.
        final int subtot = equip + baseMana;

        mana_subtotal.setText("" + subtot);

        if ( subtot > 0 ) {

            mana_subtotal.setTextColor(0xFF00FF00);

        }
        else {

            mana_equipment.setTextColor(0xFFFFFFFF);

        }

        // percent collects each source right after that source's cell is written, so by the total
        // step it equals origin + history + class 1 + class 2 + talents.
        int percent = 0;

        // Origin
        List<? extends StatBlock> blocks = RaceCatalog.findRace(combatant.getRace()).bonuses;

        int raceRegenPercent = 0;

        for ( final StatBlock block : blocks ) {

            raceRegenPercent += block.getManaRegenPercent();

        }

        GameUtils.setLabelText(raceRegenPercent, "%", mana_origin);

        if ( raceRegenPercent > 0 ) {

            mana_origin.setTextColor(0xFF00FF00);

        }
        else {

            mana_origin.setTextColor(0xFFFFFFFF);

        }

        // The origin share is added only after its cell is written. Changing this order would not
        // change the sum.
        percent += raceRegenPercent;

        // History
        int historyRegenPercent = 0;

        blocks = HistoryDefinition.forHistory(combatant.getHistory()).bonusStatables;

        for ( final StatBlock block : blocks ) historyRegenPercent += block.getManaRegenPercent();

        GameUtils.setLabelText(historyRegenPercent, "%", mana_history);

        if ( historyRegenPercent > 0 ) {

            mana_history.setTextColor(0xFF00FF00);

        }
        else {

            mana_history.setTextColor(0xFFFFFFFF);

        }

        percent += historyRegenPercent;

        // Clazz 1
        int clazzFirstRegenPercent = 0;

        blocks = DamageCalculator.forClazz(combatant.getClazzFirst()).blocks;

        for ( final StatBlock block : blocks ) clazzFirstRegenPercent += block.getManaRegenPercent();

        GameUtils.setLabelText(clazzFirstRegenPercent, "%", mana_clazzFirst);

        if ( clazzFirstRegenPercent > 0 ) {

            mana_clazzFirst.setTextColor(0xFF00FF00);

        }
        else {

            mana_clazzFirst.setTextColor(0xFFFFFFFF);

        }

        percent += clazzFirstRegenPercent;

        // Clazz 2
        int clazzSecondRegenPercent = 0;

        if ( combatant.getClazzSecond() != null ) {

            blocks = DamageCalculator.forClazz(combatant.getClazzSecond()).blocks;

            for ( final StatBlock block : blocks ) clazzSecondRegenPercent += block.getManaRegenPercent();

            GameUtils.setLabelText(clazzSecondRegenPercent, "%", mana_clazzSecond);

            if ( clazzSecondRegenPercent > 0 ) {

                mana_clazzSecond.setTextColor(0xFF00FF00);

            }
            else {

                mana_clazzSecond.setTextColor(0xFFFFFFFF);

            }

        }

        // Added even with no second class, when it is simply 0.
        percent += clazzSecondRegenPercent;

        // Talents
        int heal_perks_regen = 0;

        for ( final Talent talent : combatant.getTalents() ) {

            heal_perks_regen = LogTags.accumulateTalent(talent, talent.getManaRegenPercent(), heal_perks_regen);

        }

        GameUtils.setLabelText(heal_perks_regen, "%", mana_perks);

        if ( heal_perks_regen > 0 ) {

            mana_perks.setTextColor(0xFF00FF00);

        }
        else {

            mana_perks.setTextColor(0xFFFFFFFF);

        }

        percent += heal_perks_regen;

        // ---- Total

        GameUtils.setLabelText(percent, "%", mana_total);

        if ( percent > 0 ) {

            mana_total.setTextColor(0xFF00FF00);

        }
        else {

            mana_total.setTextColor(0xFFFFFFFF);

        }

        // percent is overwritten with the result, so from here on it holds mana points rather than
        // a percent. For example, inputs 10 and 130 are passed to applyPercentBonus, and its
        // result is what the summary cell shows.
        percent = AppHelpers.applyPercentBonus(percent, subtot);

        mana_summary.setText("" + percent);

        if ( percent > 0 ) {

            mana_summary.setTextColor(0xFF00FF00);

        }
        else {

            mana_summary.setTextColor(0xFFFFFFFF);

        }

    }

    /**
     * Sums plain vigilance values from equipment, race, history, each class and talents, and shows
     * their total with a "%" suffix. There is no base and no percent-over-base step.
     */
    public static void bindVigilance(final Combatant combatant, final View view) {

        final TextView heal_equipment = view.findViewById(R.id.stat_vigilance_from_eq);
        final TextView heal_origin = view.findViewById(R.id.stat_vigilance_origin_percent);
        final TextView heal_history = view.findViewById(R.id.stat_vigilance_history_percent);
        final TextView heal_clazzFirst = view.findViewById(R.id.stat_vigilance_clazz_1_percent);
        final TextView heal_clazzSecond = view.findViewById(R.id.stat_vigilance_clazz_2_percent);
        final TextView heal_perks = view.findViewById(R.id.stat_vigilance_perks_percent);
        final TextView heal_total = view.findViewById(R.id.stat_vigilance_summary);

        List<? extends StatBlock> blocks;

        // Equipment
        int heal_equipment_percent = 0;
        // Each item adds its own vigilance, its secondary StatBlock's vigilance whenever one
        // exists, and its enchant's value when an enchant name is set.
        for ( final Equipment equipable : combatant.listEquipables() ) {

            heal_equipment_percent += equipable.getVigilance();

            if ( equipable.getSecondaryStatable() != null ) {

                // without the requirement of the mini quest
                heal_equipment_percent += equipable.getSecondaryStatable().getVigilance();

            }

            // Like the crit rows, the enchant lookup runs only when the item names an enchant.
            if (equipable.getEnchantName() != null) {
                StatBlock gem = ItemCatalog.findByName(equipable.getEnchantName());

                heal_equipment_percent += gem.getVigilance();
            }

        }

        LogTags.setPercentText("", heal_equipment_percent, "%", heal_equipment);

        if ( heal_equipment_percent > 0 ) {

            heal_equipment.setTextColor(0xFF00FF00);

        }
        else {

            heal_equipment.setTextColor(0xFFFFFFFF);

        }

        // Origin
        int raceVigilance_percent = 0;
        blocks = RaceCatalog.findRace(combatant.getRace()).bonuses;
        for ( final StatBlock block : blocks ) raceVigilance_percent += block.getVigilance();

        GameUtils.setLabelText(raceVigilance_percent, "%", heal_origin);

        if ( raceVigilance_percent > 0 ) {

            heal_origin.setTextColor(0xFF00FF00);

        }
        else {

            heal_origin.setTextColor(0xFFFFFFFF);

        }

        // History
        int historyVigilance_percent = 0;

        blocks = HistoryDefinition.forHistory(combatant.getHistory()).bonusStatables;

        for ( final StatBlock block : blocks ) historyVigilance_percent += block.getVigilance();

        GameUtils.setLabelText(historyVigilance_percent, "%", heal_history);

        if ( historyVigilance_percent > 0 ) {

            heal_history.setTextColor(0xFF00FF00);

        }
        else {

            heal_history.setTextColor(0xFFFFFFFF);

        }
        // Clazz 1
        int clazz1Vigilance_percent = 0;

        blocks = DamageCalculator.forClazz(combatant.getClazzFirst()).blocks;

        for ( final StatBlock block : blocks ) clazz1Vigilance_percent += block.getVigilance();

        GameUtils.setLabelText(clazz1Vigilance_percent, "%", heal_clazzFirst);

        if ( clazz1Vigilance_percent > 0 ) {

            heal_clazzFirst.setTextColor(0xFF00FF00);

        }
        else {

            heal_clazzFirst.setTextColor(0xFFFFFFFF);

        }
        // Clazz 2
        int clazz2Vigilance_percent = 0;

        if ( combatant.getClazzSecond() != null ) {

            blocks = DamageCalculator.forClazz(combatant.getClazzSecond()).blocks;

            for ( final StatBlock block : blocks ) clazz2Vigilance_percent += block.getVigilance();

            GameUtils.setLabelText(clazz2Vigilance_percent, "%", heal_clazzSecond);

            if ( clazz2Vigilance_percent > 0 ) {

                heal_clazzSecond.setTextColor(0xFF00FF00);

            }
            else {

                heal_clazzSecond.setTextColor(0xFFFFFFFF);

            }

        }

        // Talents
        int heal_perks_vigilance = 0;

        for ( final Talent talent : combatant.getTalents() ) {

            heal_perks_vigilance = LogTags.accumulateTalent(talent, talent.getVigilance(), heal_perks_vigilance);

        }

        GameUtils.setLabelText(heal_perks_vigilance, "%", heal_perks);

        if ( heal_perks_vigilance > 0 ) {

            heal_perks.setTextColor(0xFF00FF00);

        }
        else {

            heal_perks.setTextColor(0xFFFFFFFF);

        }

        // ---- Total
        final int heal_total_xero = heal_equipment_percent + clazz1Vigilance_percent + clazz2Vigilance_percent + heal_perks_vigilance + raceVigilance_percent + historyVigilance_percent;

        // For example, equipment 4, classes 3 and 0, talents 2, origin 1 and history 0 give 10%,
        // which turns green.
        GameUtils.setLabelText(heal_total_xero, "%", heal_total);

        if ( heal_total_xero > 0 ) {

            heal_total.setTextColor(0xFF00FF00);

        }
        else {

            heal_total.setTextColor(0xFFFFFFFF);

        }

    }

}
