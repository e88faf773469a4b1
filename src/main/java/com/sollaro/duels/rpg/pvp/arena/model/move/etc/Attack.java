/*
 * An attack move carrying a base damage and a damage type; summarizePower raises the damage with
 * the attacker's flat and percentage bonuses, and resistanceByArmor lowers it by the defender's
 * armor. Both methods overwrite the damage field of this object rather than returning a new one.
 * Running them on a shared Attack therefore changes it for every holder, and repeated calls
 * compound. The copy constructor gives a separate object to work on.
 */
package com.sollaro.duels.rpg.pvp.arena.model.move.etc;

import android.util.Log;

import app.util.AppHelpers;
import chat.DamageType;
import chat.MoveType;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import game.stats.StatTypes;
import combat.DamageCalculator;
import annotation.Exposed;

/**
 * DTO
 */
public final class Attack extends CombatMove {
    @Exposed int damage;
    @Exposed DamageType damageType;

    public Attack(){}

    @Exposed
    public DamageType getDamageType() {
        return damageType;
    }

    /**
     * Works out the defender's armor against this damage type, subtracts it from damage and
     * returns how much was absorbed. Magic damage meets magic armor and physical damage meets
     * physical armor; any other damage type gets a base armor bonus of 0 and a null armor type.
     */
    public int resistanceByArmor(Combatant defender) {

        DamageType type = this.damageType.equals(StatTypes.magicDamage)
                ? StatTypes.magicArmor
                : this.damageType.equals(StatTypes.physicalDamage)
                ? StatTypes.physicalArmor
                : null;

        int levelArmorBonus = (this.damageType.equals(StatTypes.magicDamage)
                ? defender.getBaseMagicArmorBonus()
                : (this.damageType.equals(StatTypes.physicalDamage))
                ? defender.getBasePhysicalArmorBonus()
                : 0);
        int armorValue = levelArmorBonus + defender.getBonusFromFromEquipment(type);
        int totalArmorValue = armorValue + defender.getBonusFromOverturners(type);

        // Percentage armor bonuses from stat blocks, overturners and talents are summed into one
        // percentage, which is applied once to the flat armor total.
        int byStatBlockExtraStatablePercentArmorPlus = 0;
        for(StatBlock statBlockNullable: defender.getExtraStatableListFromOrigins()){
            byStatBlockExtraStatablePercentArmorPlus = byStatBlockExtraStatablePercentArmorPlus + statBlockNullable.getPercentArmorPlus(this.damageType);
        }

        byStatBlockExtraStatablePercentArmorPlus = byStatBlockExtraStatablePercentArmorPlus
         + defender.getPercentArmorPlusFromOvs(this.damageType)
         + defender.getPercentArmorPlusFromTalents(this.damageType);

        int newTotalArmorValue = AppHelpers.applyPercentBonus(byStatBlockExtraStatablePercentArmorPlus,totalArmorValue);
        // a positive percentage always adds at least one point of armor
        if(byStatBlockExtraStatablePercentArmorPlus > 0 && newTotalArmorValue == totalArmorValue){
            newTotalArmorValue = newTotalArmorValue + 1;
        }

        // Example: damage 10 against a final armor of 4 leaves damage 6 and returns 4; damage 3
        // against armor 5 is clamped to 0 and returns 3, so the result never exceeds the damage
        // held before the call.
        int original = this.damage;
        this.damage = this.damage - newTotalArmorValue;

        if(this.damage < 0){
            this.damage = 0;
        }

        return original - this.damage;
    }

    public void setDamageType(DamageType damageType) {
        this.damageType = damageType;
    }

    /**
     * Same as the three-argument form, with the flat bonus left unscaled.
     */
    public Attack summarizePower(Combatant attacker, Combatant defender) {
        return this.summarizePower(attacker, defender,1 /*scale*/);
    }

    @Override
    public String toString() {
        return "Attack{" +
                this.getName() + ", hash: "+ hashCode() +
                ", cooldown=" + cooldown +
                ", maxCooldown=" + maxCooldown +
                ", manaCost=" + manaCost +
                '}';
    }

    /**
     * Copies damage, type and the critical flag, so the copy can be summarized and reduced by
     * armor without touching the source.
     */
    public Attack(Attack attack) {
        super(attack);
        this.damage = attack.damage;
        this.damageType = attack.damageType;
        this.isCriticalStrike = attack.isCriticalStrike;
    }
    @Exposed boolean isCriticalStrike = false;

    /**
     * Gathers the attacker's flat bonuses for this damage type into one running sum and its
     * percentage bonuses into another. It then sets damage to the proficiency-scaled base plus the
     * flat sum times scaled, applies the percentage, clamps the result at 0 and returns this same
     * object.
     */
    public Attack summarizePower(Combatant attacker, Combatant defender,float scaled) {

        // Only physical and magic damage get a base bonus from the attacker; other types start the
        // flat chain at 0.
        int bonusBase = this.damageType.equals(StatTypes.physicalDamage)
                ? attacker.getBasePhysicalDamageBonus() : this.damageType.equals(StatTypes.magicDamage)
                ? attacker.getBaseMagicDamageBonus() : 0;

        int bonusFromFromEquipment = attacker.getBonusFromFromEquipment(this.damageType);
        Log.i("SUMM_",getName()+" fromEq: "+bonusFromFromEquipment+ " "+this.damageType);
        int additionOnBonusBase = bonusBase + bonusFromFromEquipment + attacker.getBonusFromEnchantsForSpecificMove(this);
        int bonusFromOv = attacker.getBonusFromOverturners(this.damageType) + additionOnBonusBase;
        // The defender adds to the flat sum here through its exploding bonus, and later to the
        // percentage through its element-type bonus.
        int bonusFromExplodingOv = defender.getExplodingOvBonus() + bonusFromOv;
        int bonusFromOvTypeOnSelf = attacker.getBonusFromOvTypeOnSelf(this.damageType) + bonusFromExplodingOv;

        // The attacker's weapon-damage bonus is added only to moves that are neither weapon
        // attacks nor enchant moves.
        boolean physicalAndMeeleAndNotWeaponKillEffectOn = !this.isWeaponAttack() //weapon damage not enabled
                && !this.isEnchantMove(); //isnt enchantment move

        int perkedDamageFromPhysicalOrMagicWeaponKill = bonusFromOvTypeOnSelf;

        if(physicalAndMeeleAndNotWeaponKillEffectOn){
            perkedDamageFromPhysicalOrMagicWeaponKill = perkedDamageFromPhysicalOrMagicWeaponKill +  attacker.getBonusFromWeaponDamage(this.damageType);
        }

        int perkedCrossBonus = perkedDamageFromPhysicalOrMagicWeaponKill + attacker.getCrossBonusValue(this.damageType);
        int eligibleDamageTypeBonus = attacker.getEligibleBonusForDualWield(this.damageType) + perkedCrossBonus;

        int byStatBlockExtraStatablePercentDamagePlus = 0;

        for(StatBlock statBlockNullable: attacker.getExtraStatableListFromOrigins()){
            byStatBlockExtraStatablePercentDamagePlus = byStatBlockExtraStatablePercentDamagePlus + statBlockNullable.getPercentDamagePlus(this.damageType);
        }

        byStatBlockExtraStatablePercentDamagePlus = byStatBlockExtraStatablePercentDamagePlus + attacker.getPercentDamagePlusFromOvs(this.getDamageType());
        int percentPlusFromElementTypeOv = defender.getPercentPlusFromElementTypeOv(this);

        Log.i("SUMM_","percentPlusFromElementTypeOv from ov: "+percentPlusFromElementTypeOv+"%");

        byStatBlockExtraStatablePercentDamagePlus = byStatBlockExtraStatablePercentDamagePlus  + percentPlusFromElementTypeOv;
        byStatBlockExtraStatablePercentDamagePlus = byStatBlockExtraStatablePercentDamagePlus  + attacker.getPercentDamagePlusFromTalent(this.getName(),this.damageType,"In Attack.java");
        byStatBlockExtraStatablePercentDamagePlus = byStatBlockExtraStatablePercentDamagePlus  + attacker.getPercentDamagePlusFromActiveGuardians(this.damageType);

        // proficiency-scaled base damage plus the scaled flat bonus
        int damageScaledWithAttackerStatsBonus = DamageCalculator.scaleByProficiency(this.damage, proficiency) + (int)(eligibleDamageTypeBonus * scaled);
        this.damage = damageScaledWithAttackerStatsBonus;

        Log.i("SUMM_","damage after scaled and bonus added: "+this.damage);

        this.damage = AppHelpers.applyPercentBonus(byStatBlockExtraStatablePercentDamagePlus, this.damage);
        Log.i("SUMM_","after % bonus applied to the whole thing: "+this.damage+" ("+byStatBlockExtraStatablePercentDamagePlus+"% total increase)");

        // A negative result is clamped so damage never goes below zero.
        if(this.damage < 0){
            this.damage = 0;
        }

        return this;
    }

    /**
     * Throws a RuntimeException for any move type other than magic, melee, ranged and
     * overturner_attack, and for an armor stat type given as the damage type. A null moveType or
     * damageType fails with a NullPointerException from the equals calls.
     */
    public Attack(int id, String name, DamageType damageType, int damage, MoveType moveType) {
        super(id, name);
        this.damage = damage;
        this.damageType = damageType;
        this.moveType = moveType;

        if(!(moveType.equals(MoveType.magic) || moveType.equals(MoveType.melee)|| moveType.equals(MoveType.ranged) || moveType.equals(MoveType.overturner_attack))){
            throw new RuntimeException("Illegal move type: "+moveType+" on attack: "+name);
        }

        if(damageType.equals(StatTypes.magicArmor )|| damageType.equals(StatTypes.physicalArmor)){
            throw new RuntimeException("Illegal stat type on attack damage type: "+damageType.getName());
        }
    }

    @Exposed public int getDamage() {
        return damage;
    }

    @Exposed public boolean isCriticalStrike() { return this.isCriticalStrike;}
    /**
     * Only sets the flag; this class has no method that clears it, so a copy taken afterwards also
     * stays critical.
     */
    @Exposed
    public void setAsCriticalStrike() {
        this.isCriticalStrike = true;
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }
}
