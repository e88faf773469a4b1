/*
 * Holds a set of combat numbers: five base stats kept as StatValue objects, plus many integer
 * bonuses, boolean immunities and lists of name and percent pairs. An int multiplier,
 * ovIntensityStack, is applied when reading through many getters and through getStatAtomValue.
 * Other getters return the stored value unchanged, so the same kind of number can come back
 * multiplied or raw depending on which method reads it. The five base stats are reached by
 * DamageType key through getStatAtomValue, modifyStatAtom and getStatAtomInstance, and setLevel
 * pushes a level into them. The copy constructor gives a new block its own StatValue and list
 * objects.
 */
package com.sollaro.duels.rpg.pvp.arena.model.stat;

import app.arena.spawn.EnemyFactory;

import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;

import java.util.ArrayList;
import java.util.List;

import chat.DamageType;
import chat.MoveType;

import game.stats.StatTypes;

import annotation.Exposed;

/**
 * Because this block is itself an Entity, copying it carries the base entity state through
 * super(other) as well as every stat field declared here.
 */
public class StatBlock extends Entity implements StatModifier {

    // multiplier applied to the stacked stat values
    protected int ovIntensityStack = 1;

    /**
     * Each of the five base stats starts as a zero StatValue tagged with its StatTypes key. Field
     * initializers run before any constructor body, so the copy constructor replaces one only when
     * the source's value is non-null.
     */
    @Exposed public StatValue physicalDamage = new StatValue(StatTypes.physicalDamage, 0);
    @Exposed public StatValue physicalArmor = new StatValue(StatTypes.physicalArmor, 0);
    @Exposed public StatValue magicDamage = new StatValue(StatTypes.magicDamage, 0);
    @Exposed public StatValue magicArmor = new StatValue(StatTypes.magicArmor, 0);
    /**
     * Tagged with StatTypes.voidDamage, so every lookup by voidDamage in the stat-atom methods
     * lands on this field.
     */
    @Exposed public StatValue armorPenetratingDamage = new StatValue(StatTypes.voidDamage, 0);


    /**
     * Leaves every stat at its default: zero StatValues, null lists, zero or false scalars and an
     * intensity stack of 1.
     */
    public StatBlock() {}

    public StatBlock(StatBlock other) {
        // Runs the Entity copy first. This class's field initializers run right after it, before
        // any of the assignments below.
        super(other);

        // The pair is shared by reference, not rebuilt; android.util.Pair has final fields, so
        // neither block can reassign the pair's members.
        this.chanceToDropExtraMaterialType = other.chanceToDropExtraMaterialType;

        this.healingUponBeingHit = other.healingUponBeingHit;
        this.extraUnconsciousTurns = other.extraUnconsciousTurns;

        this.extraBurningTurns =        other.extraBurningTurns;
        this.extraFreezingTurns =       other.extraFreezingTurns;
        this.extraHealingTurns =        other.extraHealingTurns;
        this.extraShapeshiftTurns =     other.extraShapeshiftTurns;
        this.extraVenomTurns =          other.extraVenomTurns;

        this.extraWoundTurns =          other.extraWoundTurns;

        this.reactiveDamagePercent =    other.reactiveDamagePercent;
        this.reactiveDamageExact =      other.reactiveDamageExact;


        // Copying the stack keeps the copy's multiplying getters returning the same numbers as the
        // source's for the scalar fields.
        this.ovIntensityStack =            other.ovIntensityStack;
        this.healingRegenPercent =         other.healingRegenPercent;
        this.healingRegenExact =           other.healingRegenExact;
        this.healingEfficiencyPercent =    other.healingEfficiencyPercent;
        this.doublesHealingRegenExactBelowHealthPercent =    other.doublesHealingRegenExactBelowHealthPercent;


        this.unconsciousImmunity =  other.unconsciousImmunity;
        this.sleepImmunity =  other.sleepImmunity;
        this.blindnessImmunity =  other.blindnessImmunity;
        this.cantHealImmunity = other.cantHealImmunity;
        this.debuffImmunity =   other.debuffImmunity;
        this.woundImmunity =    other.woundImmunity;
        this.venomImmunity =    other.venomImmunity;

        this.bonusHealth =         other.bonusHealth;
        this.bonusMana =        other.bonusMana;
        this.manaRegenPercent =    other.manaRegenPercent;
        this.percentHealthPlus =    other.percentHealthPlus;

        this.percentMagicDamagePlus =    other.percentMagicDamagePlus;
        this.percentPhysicalDamagePlus =    other.percentPhysicalDamagePlus;
        this.percentMagicArmorPlus =    other.percentMagicArmorPlus;
        this.percentPhysicalArmorPlus =    other.percentPhysicalArmorPlus;

        this.dividesWoundTurns =    other.dividesWoundTurns;
        this.dividesBurningTurns =    other.dividesBurningTurns;
        this.dividesFreezingTurns =    other.dividesFreezingTurns;
        this.dividesVenomTurns =    other.dividesVenomTurns;
        this.dividesUnconsciousTurns =    other.dividesUnconsciousTurns;

        this.dualWieldPhysicalDamageBonus =    other.dualWieldPhysicalDamageBonus;
        this.vigilance =    other.vigilance;

        // These lists are copied into new list objects, so adding to one block's list does not change the other's.
        this.plusPhysicalDamageWhileEffectedWithOvType =    other.plusPhysicalDamageWhileEffectedWithOvType == null ? null : new ArrayList<>(other.plusPhysicalDamageWhileEffectedWithOvType);
        this.plusMagicDamageWhileEffectedWithOvType =    other.plusMagicDamageWhileEffectedWithOvType == null ? null : new ArrayList<>(other.plusMagicDamageWhileEffectedWithOvType);

        this.meleeCritDamagePercentBonus =    other.meleeCritDamagePercentBonus;
        this.magicCritDamagePercentBonus =    other.magicCritDamagePercentBonus;
        this.rangedCritDamagePercentBonus =    other.rangedCritDamagePercentBonus;

        this.craftMeleeCritChance =   other.craftMeleeCritChance;
        this.craftRangedCritChance =   other.craftRangedCritChance;
        this.craftMagicCritChance =    other.craftMagicCritChance;
        this.craftWeaponCritChance =   other.craftWeaponCritChance;

        this.increasePhysicalDamageFromMagicDamageByPercent =   other.increasePhysicalDamageFromMagicDamageByPercent;
        this.increaseMagicDamageFromPhysicalDamageByPercent =   other.increaseMagicDamageFromPhysicalDamageByPercent;

        this.meleeCritChance =   other.meleeCritChance;
        this.rangedCritChance =   other.rangedCritChance;
        this.magicCritChance =    other.magicCritChance;
        this.weaponCritChance =   other.weaponCritChance;
        this.criticalChanceByInactiveGuardian =         other.criticalChanceByInactiveGuardian;


        // A null source stat leaves this block's fresh zero StatValue in place rather than copying
        // the null. A non-null one is rebuilt through the StatValue constructor, so each block
        // holds its own StatValue object.
        if (other.physicalDamage != null) this.physicalDamage = new StatValue(other.physicalDamage);
        if (other.physicalArmor != null) this.physicalArmor = new StatValue(other.physicalArmor);

        if (other.magicDamage != null) this.magicDamage = new StatValue(other.magicDamage);
        if (other.magicArmor != null) this.magicArmor = new StatValue(other.magicArmor);

        if (other.armorPenetratingDamage != null) this.armorPenetratingDamage = new StatValue(other.armorPenetratingDamage);


        // Unlike the two lists above, this one is rebuilt entry by entry with new Pair objects.
        // When the source list is null, the temporary list is discarded and this block's list
        // stays null.
        ArrayList<Pair<String, Integer>> list = new ArrayList<>();
        if (other.skillDamageAmplifiers != null) {
            for (var entry : other.skillDamageAmplifiers) {
                list.add(new Pair<>(entry.first, entry.second));
            }
            skillDamageAmplifiers = list;
        }
    }



    // ####################### extra
    @Exposed Pair<Integer, String> chanceToDropExtraMaterialType;
    /**
     * Of this group, only healingUponBeingHit is multiplied by ovIntensityStack in its getter; the
     * extra turn counts below are returned as stored.
     */
    @Exposed int healingUponBeingHit;
    @Exposed int extraUnconsciousTurns;



    @Exposed int extraBurningTurns;
    @Exposed int extraFreezingTurns;
    @Exposed int extraHealingTurns;
    @Exposed int extraShapeshiftTurns;
    @Exposed int extraVenomTurns;

    @Exposed int extraWoundTurns;


    /**
     * Both reactive values are multiplied by ovIntensityStack in their getters. With a stack of 2
     * and reactiveDamageExact of 5, the getter returns 10.
     */
    @Exposed int reactiveDamagePercent;
    @Exposed int reactiveDamageExact;



    /**
     * The regen and efficiency values are multiplied by ovIntensityStack when read.
     * doublesHealingRegenExactBelowHealthPercent is returned as stored.
     */
    @Exposed int healingRegenPercent;
    @Exposed int healingRegenExact;
    @Exposed int healingEfficiencyPercent;
    @Exposed int doublesHealingRegenExactBelowHealthPercent;





    // ####################### immunity
    @Exposed boolean unconsciousImmunity;
    /**
     * The immunity flags are plain booleans with no multiplier, and each has an is getter and a
     * setter.
     */
    @Exposed boolean sleepImmunity;

    @Exposed boolean blindnessImmunity;
    @Exposed boolean cantHealImmunity;
    @Exposed boolean debuffImmunity;
    @Exposed boolean woundImmunity;
    @Exposed boolean venomImmunity;






    /**
     * bonusHealth and bonusMana are returned unscaled, unlike manaRegenPercent below, whose getter
     * multiplies by ovIntensityStack.
     */
    @Exposed int bonusHealth;
    @Exposed int bonusMana;


    @Exposed int manaRegenPercent;
    // ############# stat plusses
    // ####################### health
    @Exposed int percentHealthPlus;
    // ####################### damage

    @Exposed int percentMagicDamagePlus;
    /**
     * Both damage percents and both armor percents are multiplied by ovIntensityStack when read,
     * while percentHealthPlus is not. getPercentDamagePlus and getPercentArmorPlus choose between
     * them by damage type.
     */
    @Exposed int percentPhysicalDamagePlus;
    // ####################### armor
    @Exposed int percentMagicArmorPlus;
    @Exposed int percentPhysicalArmorPlus;


    // ####################### turns passed divide

    @Exposed boolean dividesWoundTurns;
    /**
     * The divide flags are stored and returned as plain booleans, with no multiplier.
     */
    @Exposed boolean dividesBurningTurns;
    @Exposed boolean dividesFreezingTurns;
    @Exposed boolean dividesVenomTurns;
    @Exposed boolean dividesUnconsciousTurns;

    /**
     * Returned unscaled by its getter, unlike the percent damage bonuses.
     */
    @Exposed int dualWieldPhysicalDamageBonus;

    /**
     * Multiplied by ovIntensityStack in getVigilance.
     */
    @Exposed int vigilance;

    /**
     * Both lists hold (type name, percent) pairs and stay null until the first add call, so code
     * reading them through the getters must handle null.
     */
    @Exposed ArrayList<Pair<String, Integer>> plusPhysicalDamageWhileEffectedWithOvType;
    @Exposed ArrayList<Pair<String, Integer>> plusMagicDamageWhileEffectedWithOvType;


    /**
     * Creates the list on first use, then appends. An ovType that is already present gets a second
     * entry rather than a merged percent.
     */
    public void addPlusMagicDamageWhileEffectedWithOvType(String ovType, int percentBonus) {
        if (plusMagicDamageWhileEffectedWithOvType == null) {
            plusMagicDamageWhileEffectedWithOvType = new ArrayList<>();
        }
        plusMagicDamageWhileEffectedWithOvType.add(new Pair<>(ovType, percentBonus));
    }
    /**
     * Same lazy creation and append-only rule as the magic variant, applied to the physical list.
     */
    public void addPlusPhysicalDamageWhileEffectedWithOvType(String ovType, int percentBonus) {
        if (plusPhysicalDamageWhileEffectedWithOvType == null) {
            plusPhysicalDamageWhileEffectedWithOvType = new ArrayList<>();
        }
        plusPhysicalDamageWhileEffectedWithOvType.add(new Pair<>(ovType, percentBonus));
    }




    // ####################### critical chance/damage
    @Exposed int meleeCritDamagePercentBonus;
    /**
     * The three crit damage bonuses are stored as whole numbers. Their getters multiply by
     * ovIntensityStack, and the _TwoDigitsStringFormat methods divide that result by 100.
     */
    @Exposed int magicCritDamagePercentBonus;
    @Exposed int rangedCritDamagePercentBonus;

    /**
     * Craft crit chances are kept apart from the combat crit chances below. They are returned
     * unscaled, and getCriticalChanceByMove does not read them.
     */
    @Exposed int craftMeleeCritChance;
    @Exposed int craftRangedCritChance;
    @Exposed int craftMagicCritChance;
    @Exposed int craftWeaponCritChance;



    /**
     * Both cross-conversion percents are returned as stored, without the intensity multiplier.
     */
    @Exposed int increasePhysicalDamageFromMagicDamageByPercent;
    @Exposed int increaseMagicDamageFromPhysicalDamageByPercent;

    /**
     * getCriticalChanceByType reads melee, magic and ranged through their multiplying getters,
     * while getCriticalChanceByMove adds the weaponCritChance field directly.
     */
    @Exposed int meleeCritChance;
    @Exposed int rangedCritChance;
    @Exposed int magicCritChance;
    @Exposed int weaponCritChance;

    /**
     * Added once per inactive guardian in getCriticalChanceByMove, read straight from the field
     * and not multiplied by ovIntensityStack.
     */
    @Exposed int criticalChanceByInactiveGuardian;


    /**
     * Passes level and name to Entity, and all stats keep their zero defaults. This body does not
     * call setLevel on the StatValues itself.
     */
    public StatBlock(int level, String name) {
        super(level, name);
    }






    /**
     * Returns the multiplied percent bonus for physical or magic damage. Any other type, such as
     * voidDamage, gets 0, and a null type fails on the equals call.
     */
    public int getPercentDamagePlus(DamageType damageType) {
        if (damageType.equals(StatTypes.physicalDamage)) {
            return getPercentPhysicalDamagePlus();
        } else if (damageType.equals(StatTypes.magicDamage)) {
            return getPercentMagicDamagePlus();
        }
        return 0;
    }
    /**
     * Keyed by damage type rather than armor type: StatTypes.physicalDamage returns the physical
     * armor percent and StatTypes.magicDamage the magic one. Every other type, the armor keys
     * included, yields 0.
     */
    public int getPercentArmorPlus(DamageType damageType) {
        if (damageType.equals(StatTypes.physicalDamage)) {
            return getPercentPhysicalArmorPlus();
        } else if (damageType.equals(StatTypes.magicDamage)) {
            return getPercentMagicArmorPlus();
        }
        return 0;
    }


    /**
     * Divides the multiplied bonus by 100 before formatting. For example, a stored 75 with a stack
     * of 2 gives 150, which becomes 1.5f.
     */
    @Exposed public String getMeleeCritDamagePercentBonus_TwoDigitsStringFormat() {
        return EnemyFactory.formatDecimal(getMeleeCritDamagePercentBonus()/100f);
    }

    /**
     * Same division by 100 as the melee variant, applied to the ranged bonus.
     */
    @Exposed public String getRangedCritDamagePercentBonus_TwoDigitsStringFormat() {
        return EnemyFactory.formatDecimal(getRangedCritDamagePercentBonus()/100f);
    }

    /**
     * Same division by 100 as the melee variant, applied to the magic bonus.
     */
    @Exposed public String getMagicCritDamagePercentBonus_TwoDigitsStringFormat() {
        return EnemyFactory.formatDecimal(getMagicCritDamagePercentBonus()/100f);
    }



    /**
     * Maps a move type to its multiplied crit chance. Any type other than melee, magic or ranged
     * gets 0, and a null type fails on equals.
     */
    @Exposed public int getCriticalChanceByType(MoveType moveType) {
        if (moveType.equals(MoveType.melee)) {
            return getMeleeCritChance();
        } else if (moveType.equals(MoveType.magic)) {
            return getMagicCritChance();
        } else if (moveType.equals(MoveType.ranged)) {
            return getRangedCritChance();
        }

        return 0;
    }

    /**
     * Combines three parts: the multiplied type chance, the raw weapon bonus for weapon attacks,
     * and the raw per-guardian bonus times the number of inactive guardians. For example, with a
     * stack of 2, meleeCritChance 5, weaponCritChance 3, two inactive guardians and a per-guardian
     * bonus of 4, a melee weapon attack gives 5*2 + 3 + 2*4 = 21.
     */
    public int getCriticalChanceByMove(Combatant currentCharacter, CombatMove move) {
        int criticalChance = getCriticalChanceByType(move.getMoveType());
        if (move.isWeaponAttack()) {
            criticalChance += weaponCritChance;
        }
        // currentCharacter and its inactive guardian collection must be non-null. With zero
        // guardians, nothing is added.
        int amountOfInactiveGuardians = currentCharacter.getInactiveGuardians().size();
        criticalChance += amountOfInactiveGuardians * criticalChanceByInactiveGuardian;
        return criticalChance;
    }





    /**
     * Returns the level-scaled value times ovIntensityStack; a scaled physicalDamage of 10 with a
     * stack of 3 gives 30. A null type returns 0, while a non-null type outside the five keys
     * throws a RuntimeException.
     */
    public int getStatAtomValue(DamageType statType) {
        if (statType == null) return 0;
        if (statType.equals(StatTypes.physicalArmor)) {
            return physicalArmor.getValue_ScaleToLevel() * ovIntensityStack;
        } else if (statType.equals(StatTypes.physicalDamage)) {
            return physicalDamage.getValue_ScaleToLevel() * ovIntensityStack;
        } else if (statType.equals(StatTypes.magicArmor)) {
            return magicArmor.getValue_ScaleToLevel() * ovIntensityStack;
        } else if (statType.equals(StatTypes.magicDamage)) {
            return magicDamage.getValue_ScaleToLevel() * ovIntensityStack;
        } else if (statType.equals(StatTypes.voidDamage)) {
            return armorPenetratingDamage.getValue_ScaleToLevel() * ovIntensityStack;
        } else {
            throw new RuntimeException("Ez itt elvileg sosem futhat le.");
        }
    }







    /**
     * Writes the raw value through setValue on the matching StatValue. A type matching none of the
     * five keys changes nothing and throws nothing, unlike the two lookup methods. A null type
     * throws a NullPointerException at the first equals.
     */
    public void modifyStatAtom(DamageType statType, int value) {
        if (statType.equals(StatTypes.physicalArmor)) {
            physicalArmor.setValue(value);
        } else if (statType.equals(StatTypes.physicalDamage)) {
            physicalDamage.setValue(value);
        }

        if (statType.equals(StatTypes.magicArmor)) {
            magicArmor.setValue(value);
        } else if (statType.equals(StatTypes.magicDamage)) {
            magicDamage.setValue(value);
        }

        if (statType.equals(StatTypes.voidDamage)) {
            armorPenetratingDamage.setValue(value);
        }
    }

    /**
     * Returns this block's own StatValue field, so changes made through it alter this block.
     * Unknown types throw, and a null type fails on equals instead of returning 0 as
     * getStatAtomValue does.
     */
    public StatValue getStatAtomInstance(DamageType statType) {
        if (statType.equals(StatTypes.physicalArmor)) {
            return physicalArmor;
        } else if (statType.equals(StatTypes.physicalDamage)) {
            return physicalDamage;
        } else if (statType.equals(StatTypes.magicArmor)) {
            return magicArmor;
        } else if (statType.equals(StatTypes.magicDamage)) {
            return magicDamage;
        } else if (statType.equals(StatTypes.voidDamage)) {
            return armorPenetratingDamage;
        } else {
            throw new RuntimeException("Ez itt elvileg sosem futhat le.");
        }
    }



    /**
     * Builds a new StatValue from the field and keeps it only when its stored value is non-zero.
     * The test uses that stored value, not the level-scaled or stack-multiplied one.
     */
    private void addToListIfNotZero(DamageType statType, ArrayList<StatValue> list) {
        StatValue statValue = new StatValue(getStatAtomInstance(statType));
        if (statValue.value != 0) {
            list.add(statValue);
        }
    }

    /**
     * The order is fixed: physical damage, magic damage, physical armor, magic armor, then void
     * damage. A block with all five at zero returns an empty list, never null.
     */
    @Exposed public List<StatValue> getAllStats() {
        ArrayList<StatValue> list = new ArrayList<>();
        addToListIfNotZero(StatTypes.physicalDamage, list);
        addToListIfNotZero(StatTypes.magicDamage, list);

        addToListIfNotZero(StatTypes.physicalArmor, list);
        addToListIfNotZero(StatTypes.magicArmor, list);

        addToListIfNotZero(StatTypes.voidDamage, list);

        return list;
    }









    /**
     * Returns the stored pair itself, which is null until set.
     */
    @Exposed public Pair<Integer, String> getChanceToDropExtraMaterialType() {
        return chanceToDropExtraMaterialType;
    }


    @Exposed public boolean isCantHealImmunity() {
        return cantHealImmunity;
    }
    /**
     * From here on, a getter multiplies by ovIntensityStack only where its body shows it. With the
     * default stack of 1, every getter equals the stored value.
     */
    @Exposed public int getMeleeCritDamagePercentBonus() {
        return meleeCritDamagePercentBonus * ovIntensityStack;
    }
    @Exposed public int getMagicCritDamagePercentBonus() {
        return magicCritDamagePercentBonus * ovIntensityStack;
    }
    @Exposed public int getRangedCritDamagePercentBonus() {
        return rangedCritDamagePercentBonus * ovIntensityStack;
    }
    @Exposed public int getHealingUponBeingHit() {
        return healingUponBeingHit * ovIntensityStack;
    }
    @Exposed public int getExtraUnconsciousTurns() {
        return extraUnconsciousTurns;
    }
    @Exposed public int getReactiveDamagePercent() {
        return reactiveDamagePercent * ovIntensityStack;
    }
    @Exposed public int getReactiveDamageExact() {
        return reactiveDamageExact * ovIntensityStack;
    }
    /**
     * Returns the list object held by this block, or null if nothing was added, so edits to it
     * change this block.
     */
    @Exposed public ArrayList<Pair<String, Integer>> getPlusPhysicalDamageWhileEffectedWithOvType() {
        return plusPhysicalDamageWhileEffectedWithOvType;
    }
    /**
     * Same as the physical variant: the held list object, or null before the first add.
     */
    @Exposed public ArrayList<Pair<String, Integer>> getPlusMagicDamageWhileEffectedWithOvType() {
        return plusMagicDamageWhileEffectedWithOvType;
    }
    @Exposed public int getVigilance() {
        return vigilance * ovIntensityStack;
    }
    @Exposed public int getDualWieldPhysicalDamageBonus() {
        return dualWieldPhysicalDamageBonus;
    }
    @Exposed public boolean isDividesWoundTurns() {
        return dividesWoundTurns;
    }
    @Exposed public boolean isDividesFreezingTurns() {
        return dividesFreezingTurns;
    }
    @Exposed public boolean isDividesVenomTurns() {
        return dividesVenomTurns;
    }
    @Exposed public boolean isDividesUnconsciousTurns() {
        return dividesUnconsciousTurns;
    }
    @Exposed public boolean isDividesBurningTurns() {
        return dividesBurningTurns;
    }
    @Exposed public int getBonusHealth() {
        return bonusHealth;
    }
    @Exposed public int getBonusMana() {
        return bonusMana;
    }
    @Exposed public int getPercentHealthPlus() {
        return percentHealthPlus;
    }
    @Exposed public int getPercentMagicDamagePlus() {
        return percentMagicDamagePlus * ovIntensityStack;
    }

    @Exposed public int getPercentPhysicalArmorPlus() {
        return percentPhysicalArmorPlus * ovIntensityStack;
    }

    @Exposed public int getPercentMagicArmorPlus() {
        return percentMagicArmorPlus * ovIntensityStack;
    }

    @Exposed public int getPercentPhysicalDamagePlus() {
        return percentPhysicalDamagePlus * ovIntensityStack;
    }
    /**
     * Returned unscaled, which matches how getCriticalChanceByMove reads this field.
     */
    @Exposed public int getCriticalChanceByInactiveGuardian() {
        return criticalChanceByInactiveGuardian;
    }
    @Exposed public int getHealingEfficiencyPercent() {
        return healingEfficiencyPercent * ovIntensityStack;
    }
    @Exposed public int getHealingRegenPercent() {
        return healingRegenPercent * ovIntensityStack;
    }
    @Exposed public int getHealingRegenExact() {
        return healingRegenExact * ovIntensityStack;
    }
    @Exposed public int getMeleeCritChance() {
        return meleeCritChance * ovIntensityStack;
    }
    @Exposed public int getRangedCritChance() {
        return rangedCritChance * ovIntensityStack;
    }
    @Exposed public int getMagicCritChance() {
        return magicCritChance * ovIntensityStack;
    }
    /**
     * Multiplied here, while getCriticalChanceByMove adds the unmultiplied field, so the two
     * differ whenever the stack is not 1.
     */
    @Exposed public int getWeaponCritChance() {
        return weaponCritChance * ovIntensityStack;
    }
    @Exposed public int getManaRegenPercent() {
        return manaRegenPercent * ovIntensityStack;
    }

    @Exposed public int getIncreasePhysicalDamageFromMagicDamageByPercent() {
        return increasePhysicalDamageFromMagicDamageByPercent;
    }
    @Exposed public int getIncreaseMagicDamageFromPhysicalDamageByPercent() {
        return increaseMagicDamageFromPhysicalDamageByPercent;
    }
    @Exposed public boolean isSleepImmunity() {
        return sleepImmunity;
    }
    @Exposed public boolean isUnconsciousImmunity() {
        return unconsciousImmunity;
    }




    @Exposed public boolean isVenomImmunity() {
        return venomImmunity;
    }





    @Exposed public int getCraftMeleeCritChance() {
        return craftMeleeCritChance;
    }
    @Exposed public int getCraftRangedCritChance() {
        return craftRangedCritChance;
    }
    @Exposed public int getCraftMagicCritChance() {
        return craftMagicCritChance;
    }
    @Exposed public int getCraftWeaponCritChance() {
        return craftWeaponCritChance;
    }
    @Exposed public int getExtraBurningTurns() {
        return extraBurningTurns;
    }
    @Exposed public int getExtraFreezingTurns() {
        return extraFreezingTurns;
    }
    @Exposed public int getExtraHealingTurns() {
        return extraHealingTurns;
    }
    @Exposed public int getExtraShapeshiftTurns() {
        return extraShapeshiftTurns;
    }
    @Exposed public int getExtraVenomTurns() {
        return extraVenomTurns;
    }
    @Exposed public int getExtraWoundTurns() {
        return extraWoundTurns;
    }

    @Exposed public boolean isBlindnessImmunity() {
        return blindnessImmunity;
    }

    /**
     * This raw multiplier is the one used by every multiplying getter and by getStatAtomValue.
     */
    public int getOvIntensityStack() {
        return ovIntensityStack;
    }
    @Exposed public boolean isDebuffImmunity() {
        return debuffImmunity;
    }

    @Exposed public boolean isWoundImmunity() {
        return woundImmunity;
    }

    @Exposed public int getDoublesHealingRegenExactBelowHealthPercent() {
        return doublesHealingRegenExactBelowHealthPercent;
    }

    /**
     * Stores the raw percent; getPercentPhysicalDamagePlus multiplies it by the stack when read.
     */
    public void setPercentPhysicalDamagePlus(int physicalDamagePlusPercent) {
        this.percentPhysicalDamagePlus = physicalDamagePlusPercent;
    }

    /**
     * Changes the result of every multiplying getter and of getStatAtomValue at once. A stack of 0
     * makes them all return 0, and a negative stack flips their signs.
     */
    public void setOvIntensityStack(int ovIntensityStack) {
        this.ovIntensityStack = ovIntensityStack;
    }

    public void setUnconsciousImmunity(boolean unconsciousImmunity) {
        this.unconsciousImmunity = unconsciousImmunity;
    }

    public void setChanceToDropExtraMaterialType(Pair<Integer, String> chanceToDropExtraMaterialType) {
        this.chanceToDropExtraMaterialType = chanceToDropExtraMaterialType;
    }

    public void setCantHealImmunity(boolean cantHealImmunity) {
        this.cantHealImmunity = cantHealImmunity;
    }

    /**
     * Stores the raw amount, which its getter multiplies by the stack.
     */
    public void setHealingUponBeingHit(int healingUponBeingHit) {
        this.healingUponBeingHit = healingUponBeingHit;
    }

    public void setReactiveDamagePercent(int reactiveDamagePercent) {
        this.reactiveDamagePercent = reactiveDamagePercent;
    }

    public void setReactiveDamageExact(int reactiveDamageExact) {
        this.reactiveDamageExact = reactiveDamageExact;
    }

    public void setExtraUnconsciousTurns(int extraUnconsciousTurns) {
        this.extraUnconsciousTurns = extraUnconsciousTurns;
    }

    public void setExtraWoundTurns(int extraWoundTurns) {
        this.extraWoundTurns = extraWoundTurns;
    }


    public void setDividesUnconsciousTurns(boolean dividesUnconsciousTurns) {
        this.dividesUnconsciousTurns = dividesUnconsciousTurns;
    }

    public void setExtraHealingTurns(int extraHealingTurns) {
        this.extraHealingTurns = extraHealingTurns;
    }

    public void setExtraShapeshiftTurns(int extraShapeshiftTurns) {
        this.extraShapeshiftTurns = extraShapeshiftTurns;
    }

    public void setExtraFreezingTurns(int extraFreezingTurns) {
        this.extraFreezingTurns = extraFreezingTurns;
    }

    public void setExtraBurningTurns(int extraBurningTurns) {
        this.extraBurningTurns = extraBurningTurns;
    }

    public void setHealingRegenPercent(int healingRegenPercent) {
        this.healingRegenPercent = healingRegenPercent;
    }

    public void setHealingRegenExact(int healingRegenExact) {
        this.healingRegenExact = healingRegenExact;
    }

    public void setHealingEfficiencyPercent(int healingEfficiencyPercent) {
        this.healingEfficiencyPercent = healingEfficiencyPercent;
    }

    public void setSleepImmunity(boolean sleepImmunity) {
        this.sleepImmunity = sleepImmunity;
    }

    public void setExtraVenomTurns(int extraVenomTurns) {
        this.extraVenomTurns = extraVenomTurns;
    }

    public void setBlindnessImmunity(boolean blindnessImmunity) {
        this.blindnessImmunity = blindnessImmunity;
    }

    public void setVenomImmunity(boolean venomImmunity) {
        this.venomImmunity = venomImmunity;
    }

    public void setVigilance(int vigilance) {
        this.vigilance = vigilance;
    }

    public void setWoundImmunity(boolean woundImmunity) {
        this.woundImmunity = woundImmunity;
    }

    public void setDebuffImmunity(boolean debuffImmunity) {
        this.debuffImmunity = debuffImmunity;
    }

    public void setBonusHealth(int bonusHealth) {
        this.bonusHealth = bonusHealth;
    }

    public void setDividesVenomTurns(boolean dividesVenomTurns) {
        this.dividesVenomTurns = dividesVenomTurns;
    }

    public void setDividesBurningTurns(boolean dividesBurningTurns) {
        this.dividesBurningTurns = dividesBurningTurns;
    }

    public void setDividesWoundTurns(boolean dividesWoundTurns) {
        this.dividesWoundTurns = dividesWoundTurns;
    }

    public void setDividesFreezingTurns(boolean dividesFreezingTurns) {
        this.dividesFreezingTurns = dividesFreezingTurns;
    }

    public void setBonusMana(int bonusMana) {
        this.bonusMana = bonusMana;
    }

    public void setPercentHealthPlus(int percentHealthPlus) {
        this.percentHealthPlus = percentHealthPlus;
    }


    public void setManaRegenPercent(int manaRegenPercent) {
        this.manaRegenPercent = manaRegenPercent;
    }

    public void setPercentMagicArmorPlus(int percentMagicArmorPlus) {
        this.percentMagicArmorPlus = percentMagicArmorPlus;
    }

    public void setPercentPhysicalArmorPlus(int percentPhysicalArmorPlus) {
        this.percentPhysicalArmorPlus = percentPhysicalArmorPlus;
    }

    public void setPercentMagicDamagePlus(int percentMagicDamagePlus) {
        this.percentMagicDamagePlus = percentMagicDamagePlus;
    }

    public void setCriticalChanceByInactiveGuardian(int criticalChanceByInactiveGuardian) {
        this.criticalChanceByInactiveGuardian = criticalChanceByInactiveGuardian;
    }

    /**
     * Stores the raw chance. getWeaponCritChance multiplies it, but getCriticalChanceByMove adds
     * it as stored.
     */
    public void setWeaponCritChance(int weaponCritChance) {
        this.weaponCritChance = weaponCritChance;
    }

    public void setMagicCritDamagePercentBonus(int magicCritDamagePercentBonus) {
        this.magicCritDamagePercentBonus = magicCritDamagePercentBonus;
    }

    public void setRangedCritDamagePercentBonus(int rangedCritDamagePercentBonus) {
        this.rangedCritDamagePercentBonus = rangedCritDamagePercentBonus;
    }

    public void setMeleeCritDamagePercentBonus(int meleeCritDamagePercentBonus) {
        this.meleeCritDamagePercentBonus = meleeCritDamagePercentBonus;
    }

    public void setDualWieldPhysicalDamageBonus(int dualWieldPhysicalDamageBonus) {
        this.dualWieldPhysicalDamageBonus = dualWieldPhysicalDamageBonus;
    }

    @Exposed public void setMagicCritChance(int magicCritChance) {
        this.magicCritChance = magicCritChance;
    }

    @Exposed public void setRangedCritChance(int rangedCritChance) {
        this.rangedCritChance = rangedCritChance;
    }

    public void setMeleeCritChance(int meleeCritChance) {
        this.meleeCritChance = meleeCritChance;
    }

    public void setCraftWeaponCritChance(int craftWeaponCritChance) {
        this.craftWeaponCritChance = craftWeaponCritChance;
    }

    public void setCraftMagicCritChance(int craftMagicCritChance) {
        this.craftMagicCritChance = craftMagicCritChance;
    }

    public void setCraftRangedCritChance(int craftRangedCritChance) {
        this.craftRangedCritChance = craftRangedCritChance;
    }

    public void setCraftMeleeCritChance(int craftMeleeCritChance) {
        this.craftMeleeCritChance = craftMeleeCritChance;
    }

    public void setIncreaseMagicDamageFromPhysicalDamageByPercent(int percent) {
        this.increaseMagicDamageFromPhysicalDamageByPercent = percent;
    }

    public void setIncreasePhysicalDamageFromMagicDamageByPercent(int percent) {
        this.increasePhysicalDamageFromMagicDamageByPercent = percent;
    }

    public void setDoublesHealingRegenExactBelowHealthPercent(int doublesHealingRegenExactBelowHealthPercent) {
        this.doublesHealingRegenExactBelowHealthPercent = doublesHealingRegenExactBelowHealthPercent;
    }

    @Override
    public void setLevel(int level) {
        // Updates the Entity level first, then gives the same level to each of the five
        // StatValues, so getStatAtomValue's getValue_ScaleToLevel calls use it.
        super.setLevel(level);
        this.physicalArmor.setLevel(level);
        this.physicalDamage.setLevel(level);
        this.magicArmor.setLevel(level);
        this.magicDamage.setLevel(level);
        this.armorPenetratingDamage.setLevel(level);
    }


    @Override
    public String toString() {
        // Prints only a subset of fields under the label Statable, with raw stored numbers rather
        // than stack-multiplied ones. armorPenetratingDamage, the pair lists and several other
        // fields are left out.
        return "Statable{" +
                "ovIntensityStack=" + ovIntensityStack +
                ", reactiveDamagePercent=" + reactiveDamagePercent +
                ", healingRegenPercent=" + healingRegenPercent +
                ", healingEfficiencyPercent=" + healingEfficiencyPercent +
                ", unconsciousImmunity=" + unconsciousImmunity +
                ", blindnessImmunity=" + blindnessImmunity +
                ", cantHealImmunity=" + cantHealImmunity +
                ", debuffImmunity=" + debuffImmunity +
                ", woundImmunity=" + woundImmunity +
                ", dividesWoundTurns=" + dividesWoundTurns +
                ", dividesVenomTurns=" + dividesVenomTurns +
                ", bonusHealth=" + bonusHealth +
                ", bonusMana=" + bonusMana +
                ", manaRegenPercent=" + manaRegenPercent +
                ", percentHealthPlus=" + percentHealthPlus +
                ", percentMagicDamagePlus=" + percentMagicDamagePlus +
                ", percentPhysicalDamagePlus=" + percentPhysicalDamagePlus +
                ", percentMagicArmorPlus=" + percentMagicArmorPlus +
                ", percentPhysicalArmorPlus=" + percentPhysicalArmorPlus +
                ", craftMeleeCritChance=" + craftMeleeCritChance +
                ", craftRangedCritChance=" + craftRangedCritChance +
                ", craftMagicCritChance=" + craftMagicCritChance +
                ", craftWeaponCritChance=" + craftWeaponCritChance +
                ", meleeCritChance=" + meleeCritChance +
                ", rangedCritChance=" + rangedCritChance +
                ", magicCritChance=" + magicCritChance +
                ", weaponCritChance=" + weaponCritChance +
                ", criticalChanceByInactiveGuardian=" + criticalChanceByInactiveGuardian +
                ", physicalDamage=" + physicalDamage +
                ", physicalArmor=" + physicalArmor +
                ", magicDamage=" + magicDamage +
                ", magicArmor=" + magicArmor +
                '}';
    }

    /**
     * Creates the list on first use and appends. The same skillName can be added more than once,
     * each time as a separate entry.
     */
    public void addSkillDamageAmplifier(String skillName, int percentage) {
        if (skillDamageAmplifiers == null) {
            skillDamageAmplifiers = new ArrayList<>();
        }
        skillDamageAmplifiers.add(new Pair(skillName, percentage));
    }

    /**
     * Returns the list object held by this block, or null when no amplifier has been added.
     */
    @Exposed public ArrayList<Pair<String, Integer>> getSkillDamageAmplifiers() {
        return skillDamageAmplifiers;
    }

    /**
     * Declared last but, like every field, initialized before any constructor body runs; it stays
     * null until the first addSkillDamageAmplifier call or a copy from a block that has a list.
     */
    @Exposed ArrayList<Pair<String, Integer>> skillDamageAmplifiers;


}
