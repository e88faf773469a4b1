package com.sollaro.duels.rpg.pvp.arena.model.pvp;
import android.util.Log;

import annotations.Exposed;
import chat.MoveType;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import app.items.ItemCatalog2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class Combatant implements Serializable{

    HashMap<String, Equipment> equipment = new HashMap<>();

    @Override
    public boolean equals(Object obj) {
        // Two combatants count as equal by name alone, whatever their equipment or state.
        if (obj instanceof Combatant)
            return ((Combatant)obj).getName().equals(getName());
        else return false;
    }

    /**
     * Fills only the empty "Weapon" and "Off Hand" slots with fist moves. A slot that is already
     * taken is never overwritten, so calling this again after equipping real gear is harmless.
     */
    public void equipWeaponlessFistAttacksIfNeeded() {
        // get() returning null covers both a missing key and a key stored with a null value.
        if (equipment.get("Weapon") == null) {
            equipment.put("Weapon", ItemCatalog2.createJab());
        }

        if (equipment.get("Off Hand") == null) {
            equipment.put("Off Hand", ItemCatalog2.createRightCross());
        }
     }

    @Exposed
    public ArrayList<Guardian> getActiveGuardians() {
        ArrayList<Guardian> result = new ArrayList<>();
        result.addAll(getActiveHpGuardians());
        result.addAll(getActiveManaGuardians());

        return result;
    }

    /**
     * Adds the crit damage percent bonus for one move type across equipment, talents and active
     * effects, then takes away the target's vigilance. Any move type other than melee, magic or
     * ranged adds zero from every source, so the result is just minus the vigilance fraction.
     */
    public float getAllCritDamageBonusFromAllSources(MoveType type, Combatant targetCombatant) {
        int allCritDamageBonus = 0;
        // Vigilance is read once, before the loops. It is subtracted once from the grand total,
        // not from each item, talent or effect.
        int targetVigilance = targetCombatant.getVigilanceFromAllSource();
        int bonus;
        for (Equipment equipable : listEquipables()) {
            // Every piece returned by listEquipables() must also be an Equipable. Any other
            // Equipment type throws ClassCastException here.
            Equipable item = (Equipable) equipable;
            // Reset for each source, so a type matching no branch adds zero instead of the
            // previous item's bonus.
            bonus = 0;
            if (type.equals(MoveType.melee)) {
                bonus = item.getMeleeCritDamagePercentBonus();
            } else if (type.equals(MoveType.magic)) {
                bonus = item.getMagicCritDamagePercentBonus();
            } else if (type.equals(MoveType.ranged)) {
                bonus = item.getRangedCritDamagePercentBonus();
            }
            allCritDamageBonus += bonus;
        }
        for (Talent talent : getTalents()) {
            bonus = 0;
            if (type.equals(MoveType.melee)) {
                bonus = talent.getMeleeCritDamagePercentBonus();
            } else if (type.equals(MoveType.magic)) {
                bonus = talent.getMagicCritDamagePercentBonus();
            } else if (type.equals(MoveType.ranged)) {
                bonus = talent.getRangedCritDamagePercentBonus();
            }
            allCritDamageBonus += bonus;
        }
        for (Overturner overturner : getOverturners()) {
            bonus = 0;
            if (type.equals(MoveType.melee)) {
                bonus = overturner.getMeleeCritDamagePercentBonus();
            } else if (type.equals(MoveType.magic)) {
                bonus = overturner.getMagicCritDamagePercentBonus();
            } else if (type.equals(MoveType.ranged)) {
                bonus = overturner.getRangedCritDamagePercentBonus();
            }
            allCritDamageBonus += bonus;
        }
        Log.i("CRIT_", "target's vigilance: "+targetVigilance+"%, this will reduce the crit damage bonus!");
        // Both sums are whole percentages turned into fractions before the subtraction. For
        // example, 50% from all sources against 20% vigilance returns 0.5 - 0.2 = 0.3. Nothing
        // clamps the result, so vigilance above the total bonus makes it negative: 10% against 30%
        // returns -0.2.
        float returnVal =  ((float)allCritDamageBonus/(float)100)-((float)targetVigilance/(float)100);
        Log.i("CRIT_", "reduced  crit damage bonus: "+returnVal+" (after "+targetVigilance+"% vigilance)");

        Log.i("CRIT_", "returned crit damage bonus: "+returnVal);
        return returnVal;
    }

    public ArrayList<Guardian> getAllGuardians() {
        // Same ordering as getActiveGuardians (HP first, then mana), but it reads the full
        // guardian lists instead of only the active ones.
        ArrayList<Guardian> result = new ArrayList<>();
        result.addAll(getHpGuardians());
        result.addAll(getManaGuardians());

        return result;
    }

    @Exposed
    public Overturner getAnyBarrier() {
        for (Overturner o : getOverturners()) {
            if (o.isBarrier()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyBlindedImmunity() {
        for (Overturner o : getOverturners()) {
            if (o.isBlindnessImmunity()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyBlindness() {
        for (Overturner o : getOverturners()) {
            if (o.isBlindness()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyCantHeal() {
        for (Overturner o : getOverturners()) {
            if (o.isCantHeal()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyCantHealImmunity() {
        for (Overturner o : getOverturners()) {
            if (o.isCantHealImmunity()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyClumsy() {
        for (Overturner o : getOverturners()) {
            if (o.isClumsy()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyCooldownStop() {
        for (Overturner o : getOverturners()) {
            if (o.isStopCooldown()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyDebuffImmunity() {
        for (Overturner o : getOverturners()) {
            if (o.isDebuffImmunity()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyDisarm() {
        for (Overturner o : getOverturners()) {
            if (o.isDisarm()) return o;
       }

        return null;
    }

    @Exposed
    public Overturner getAnyEthereal() {
        for (Overturner o : getOverturners()) {
            if (o.isEthereal()) return o;
       }

        return null;
    }

    @Exposed
    public Overturner getAnyFood() {
        for (Overturner o : getOverturners()) {
            if (o.isFood()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyFreezing() {
        for (Overturner o : getOverturners()) {
            if (o.isFreezing()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyHaste() {
        // Counts as haste only when the extra haste count is positive; zero or negative counts are
        // ignored.
        for (Overturner o : getOverturners()) {
            if (o.getExtraHasteCount() > 0) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyHealingRegen() {
        for (Overturner o : getOverturners()) {
            // Either a positive percent or a positive exact amount qualifies, so an effect with
            // only one of the two set is still found.
            if (o.getHealingRegenPercent() > 0 || o.getHealingRegenExact() > 0) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyInvulnerable() {
        for (Overturner o : getOverturners()) {
            if (o.isInvulnerable()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyMagicBlock() {
        for (Overturner o : getOverturners()) {
            if (o.isMagicBlock()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyManaManipulation() {
        for (Overturner o : getOverturners()) {
            // Unlike getAnyManaRegeneration, any non-zero percent counts here, so an effect that
            // drains mana with a negative percent is found too.
            if (o.getManaRegenPercent() != 0) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyManaRegeneration() {
        for (Overturner o : getOverturners()) {
            // Only a positive percent counts, so an effect that drains mana is never returned from
            // here.
            if (o.getManaRegenPercent() > 0) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyMeleeBlock() {
        for (Overturner o : getOverturners()) {
            if (o.isMeleeBlock()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyMirage() {
        for (Overturner o : getOverturners()) {
            if (o.isMirage()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyMystify() {
        for (Overturner o : getOverturners()) {
            if (o.isMystified()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyNeglectOrbs() {
        for (Overturner o : getOverturners()) {
            if (o.isNeglectOrbSkills()) return o;
       }

        return null;
    }

    @Exposed
    public Overturner getAnyObstacle() {
        for (Overturner o : getOverturners()) {
            if (o.isObstacle()) return o;
       }

        return null;
    }

    @Exposed
    public Overturner getAnyPacifism() {
        for (Overturner o : getOverturners()) {
            if (o.isPacifism()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyPrayer() {
        for (Overturner o : getOverturners()) {
            if (o.isPrayer()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyRaged() {
        for (Overturner o : getOverturners()) {
           if (o.isRage()) return o;
       }

        return null;
    }

    @Exposed
    public Overturner getAnyRangedBlock() {
        for (Overturner o : getOverturners()) {
            if (o.isRangedBlock()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyRevealed() {
        for (Overturner o : getOverturners()) {
            if (o.isRevealed()) return o;
       }

        return null;
    }

    @Exposed
    public Overturner getAnyShapeshift() {
        for (Overturner o : getOverturners()) {
            if (o.isShapeshift()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnySilence() {
        for (Overturner o : getOverturners()) {
            if (o.isSilence()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnySleep() {
        for (Overturner o : getOverturners()) {
            if (o.isSleep()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnySleepingImmunity() {
        for (Overturner o : getOverturners()) {
            if (o.isSleepImmunity()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyStealth() {
        for (Overturner o : getOverturners()) {
           if (o.isStealth()) return o;
       }

        return null;
    }

    @Exposed
    public Overturner getAnySummonSilence() {
        for (Overturner o : getOverturners()) {
            if (o.isSummonSilence()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyUnconsciousImmunity() {
        for (Overturner o : getOverturners()) {
            if (o.isUnconsciousImmunity()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyUntouchable() {
        for (Overturner o : getOverturners()) {
           if (o.isUntouchable()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyVenom() {
        for (Overturner o : getOverturners()) {
            if (o.isVenom()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyVenomImmunity() {
        for (Overturner o : getOverturners()) {
            if (o.isVenomImmunity()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyWoundImmunity() {
        for (Overturner o : getOverturners()) {
            if (o.isWoundImmunity()) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyWounds() {
        for (Overturner o : getOverturners()) {
            if (o.isWound()) return o;
        }

        return null;
    }

    @Exposed
    public int getBaseManaRegen() {
        return getMaxMana() / getBaseManaRegenPercent();
    }
}
