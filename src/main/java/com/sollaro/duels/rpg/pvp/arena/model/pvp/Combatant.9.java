package com.sollaro.duels.rpg.pvp.arena.model.pvp;
import android.util.Log;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;

import app.util.AppHelpers;

import app.effects.SpecialEffectsUtils;

import app.arena.spawn.EnemyFactory;

import util.Skills;

import chat.HealResult;

import annotation.Exposed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class Combatant implements Serializable {
    String name, clazzFirst, clazzSecond;

    int health, mana;

    ArrayList<Overturner> overturners = new ArrayList<>();

    int maxHealthOverridden, maxManaOverridden;

    @Exposed
    boolean isTyrant;
    @Exposed
    ArrayList<Overturner> combatStarterOvs;

    float consumableEfficiency = 1f;

    /**
     * Only removable overturners are matched. A copy of the removed entry is returned, or null if
     * nothing matched.
     */
    public Overturner removeOverturnerAndReturnInstance(Overturner ov, ArenaNpc npc) {
        for (Iterator<Overturner> iterator = getOverturners().iterator(); iterator.hasNext(); ) {
            Overturner ow = iterator.next();
            if (ow.equals(ov) && ow.isRemovable()) {
                // The npc is told about the removal before the entry leaves the list. Passing a
                // null npc skips the notification.
                if (npc != null) npc.addOverturnerRemoved(ow);

                iterator.remove();
                return new Overturner(ow);
            }
        }
        return null;
    }

    /**
     * Removes the matching overturner even if it is not removable.
     */
    public boolean removeOverturner_FORCED(Overturner ov, ArenaNpc npc) {
        for (Iterator<Overturner> iterator = getOverturners().iterator(); iterator.hasNext(); ) {
            Overturner ow = iterator.next();
            if (ow.equals(ov)) {
                if (npc != null) npc.addOverturnerRemoved(ow);
                iterator.remove();
                return true;
            }
        }
        return false;
    }

    /**
     * Despite the name, this takes the first removable, non-harmful overturner in list order.
     */
    public Overturner removeRandomBuff(ArenaNpc npc) {
        for (Iterator<Overturner> iterator = getOverturners().iterator(); iterator.hasNext(); ) {
            Overturner ov = iterator.next();
            if (!ov.isHarmful() && ov.isRemovable()) {

                if (npc != null) npc.addOverturnerRemoved(ov);

                iterator.remove();
                return ov;
            }
        }
        return null;
    }

    /**
     * Takes the first removable harmful overturner in list order.
     */
    public Overturner removeRandomDebuff(ArenaNpc npc) {
        for (Iterator<Overturner> iterator = getOverturners().iterator(); iterator.hasNext(); ) {
            Overturner ov = iterator.next();
            if (ov.isHarmful() && ov.isRemovable()) {

                if (npc != null) npc.addOverturnerRemoved(ov);

                iterator.remove();
                return ov;
            }
        }
        return null;
    }

    public void removeUnclonableItems() {
        // Slots are nulled rather than removed, so inventory indices stay stable.
        for (int i = 0; i < getInventory().size(); i++) {

            ItemAbs item = getInventory().get(i);
            if (item != null && item instanceof Collectible) {

                if (!((Collectible) item).isClonableForPVP()) {
                    getInventory().set(i, null);
                }
            }
        }
    }

    public void resetCombatStarterOvs() {
        combatStarterOvs = new ArrayList<>();
    }

    /**
     * Health and mana refill to their current maxima, which include any overrides.
     */
    public void resetEnemy() {
        consumableEfficiency = 1;

        setHealth(getMaxHealth());
        setMana(getMaxMana());

        setLastCastedMove(null);
        setHpGuardians(new ArrayList<>());
        setManaGuardians(new ArrayList<>());
        setTraps(new ArrayList<>());

        for (CombatMove skill : getNonNullSkillsWithEquipment()) {
            // Every skill starts on full cooldown.
            skill.setCooldown(skill.getMaxCooldown(), "vb65");
        }

        // The list is replaced before the combat starter overturners are added, so they never pile
        // up across resets.
        setOverturners(new ArrayList<>());
        if (getCombatStarterOvs() != null) {
            overturners.addAll(getCombatStarterOvs());
        }

        // Start guardians are applied after the overturners are reset, so the reset does not wipe
        // them.
        if (getCombatStartGuardians() != null) {
            for (Guardian guardian : getCombatStartGuardians()) {
                applyGuardian(guardian, null);
            }
        }


    }

    /**
     * Unlike resetEnemy, no starter overturners or guardians are reapplied. The kept overturners
     * are the same instances.
     */
    public void resetPlayer() {
        consumableEfficiency = 1;

        setHealth(getMaxHealth());
        setMana(getMaxMana());

        clearTemporarySkills();
        setLastCastedMove(null);

        // keep only infinite, non-harmful overturners other than the default one
        ArrayList<Overturner> cleanedOvs = new ArrayList<>();
        for (Overturner ov : getOverturners()) {
            if (!ov.equals(Skills.getDefaultOverturner())) {
                if (ov.isInfinite() && !ov.isHarmful()) {
                    cleanedOvs.add(ov);
                }
            }
        }
        setOverturners(cleanedOvs);


        setHpGuardians(new ArrayList<>());
        setManaGuardians(new ArrayList<>());
        setTraps(new ArrayList<>());

        for (CombatMove skill : getNonNullSkillsWithEquipment()) {
            skill.setCooldown(skill.getMaxCooldown(), "vb1");
        }

    }

    /**
     * Changing the maximum also refills health to the new maximum.
     */
    public void setMaxHealthOverridden(int maxHealthOverridden) {
        this.maxHealthOverridden = maxHealthOverridden;
        health = getMaxHealth();
    }

    /**
     * Changing the maximum also refills mana to the new maximum.
     */
    public void setMaxManaOverridden(int maxManaOverridden) {
        this.maxManaOverridden = maxManaOverridden;
        mana = getMaxMana();
    }

    // Returns -1 when invulnerable, otherwise the damage taken
    public int takeDamage(int amount) {
        // Tyrants take at most 5000 damage per hit
        if (isTyrant && amount > 5000) {
            amount = 5000;
        }
        if (getAnyInvulnerable() != null) {
            return -1;
        }
        // Health is not clamped at zero here.
        setHealth(getHealth() - amount);
        return amount;
    }

    // Same as takeDamage, without the tyrant damage cap
    public int takeDamage_DEBUG(int amount) {
        if (getAnyInvulnerable() != null) {
            return -1;
        }
        setHealth(getHealth() - amount);
        return amount;
    }

    /**
     * Heals without the healing efficiency and without checking can't-heal. Example: health 90,
     * max 100, amount 30 gives 10 healed, 20 overheal and health 100. For a negative amount the
     * overheal is reported as 0.
     */
    public HealResult takeFoodHealing(int amount) {
        int log_amount, log_overheal;
        if ((getHealth() + amount) > getMaxHealth()) {
            log_amount = getMaxHealth() - getHealth();
            log_overheal = amount - log_amount;
        } else {
            log_amount = amount;
            log_overheal = 0;
        }

        int futureHealth = getHealth() + amount;
        setHealth(futureHealth > getMaxHealth() ? getMaxHealth() : futureHealth);
        return new HealResult(log_amount, amount < 0 ? 0 : log_overheal, 0);
    }

    /**
     * Heals by the amount scaled with the healing efficiency. While healing is blocked,
     * the amount is taken as damage instead.
     *
     * @param amount healing amount
     * @return healed amount, overheal and healing efficiency
     */
    public HealResult takeHealing_WithEfficiency_LogOverHeal(int amount) {
        // The efficiency scales only positive amounts. A negative amount goes through unscaled.
        int efficiency = getHealingEfficiencyPercent();

        if (amount > 0) {
            int boostedAmount = AppHelpers.applyPercentBonus(efficiency , amount);
            amount = boostedAmount;
        }

        // While a can't-heal effect is active, the amount's absolute value is dealt as damage. The
        // damage taken comes back negated as the healed amount, so an invulnerable target reports
        // 1 (-1 negated).
        if (getAnyCantHeal() != null) {
            int finalAmount;
            finalAmount = takeDamage(amount < 0 ? amount * -1 : amount) * -1;
            return new HealResult(finalAmount, 0, 0);
        }

        // The clamp runs after the amount was already scaled, so it changes only the efficiency
        // reported in the result.
        if (efficiency < -100) efficiency = -100;

        int log_amount = 0, log_overheal = 0;
        // Same split as takeFoodHealing. The healed part fills up to max health and the rest is
        // reported as overheal.
        if ((getHealth() + amount) > getMaxHealth()) {
            log_amount = getMaxHealth() - getHealth();
            log_overheal = amount - log_amount;
        } else {
            log_amount = amount;
            log_overheal = 0;
        }
        int futureHealth = getHealth() + amount;
        setHealth(futureHealth > getMaxHealth() ? getMaxHealth() : futureHealth);
        return new HealResult(log_amount, amount < 0 ? 0 : log_overheal, efficiency);
    }

    /**
     * Returns the burned amount as a negative number, never more than the current mana. Example:
     * mana 10 with a burn of 25 returns -10 and leaves mana at 0.
     */
    public int takeManaBurn(int amount) {
        int fburnedAmount;
        if (getMana() >= amount) {
            setMana(getMana() - amount);
            fburnedAmount = amount * -1;
        } else {
            fburnedAmount = getMana() * -1;
            setMana(0);
        }
        return fburnedAmount;
    }

    /**
     * Returns only the amount actually gained. Example: mana 95, max 100, regen 20 returns 5.
     */
    public int takeManaRegen(int amount) {
        int fregenAmount;
        if ((getMana() + amount) > getMaxMana()) {
            fregenAmount = getMaxMana() - getMana();
        } else {
            fregenAmount = amount;
        }
        int futureVigor = getMana() + amount;
        setMana(futureVigor > getMaxMana() ? getMaxMana() : futureVigor);

        return fregenAmount;
    }

    public void tickCooldownsByTurns(int amount) {
        // Each turn ticks every non-null skill once, so a count of 0 or less does nothing.
        for (int i = 0; i < amount; i++) {
            for (CombatMove cm : getNonNullSkillsWithEquipment()) {
                cm.tickCooldown(0);
            }
        }
    }


    public void tickHealRegen() {
        // Regen goes through the efficiency and can't-heal path, so a blocked target takes it as
        // damage.
        takeHealing_WithEfficiency_LogOverHeal(getHealingRegen(false));
    }

    public void tickManaRegen() {
        takeManaRegen(getManaRegen());
    }

    @Override
    public String toString() {

        return SpecialEffectsUtils.appendTwo(new StringBuilder().append(name).append(" [").append(clazzFirst).append("|"), clazzSecond, "]");
    }

    /**
     * Extra turns are read from the enemy argument, not from this combatant, so the caster's
     * bonuses lengthen the copy. npc is used without a null check here, unlike in the remove
     * methods. The stored overturner is always a copy, never the argument itself.
     */
    public void applyOverturner(Combatant enemy , Overturner overturner, ArenaNpc npc , boolean isThisEnemyOv) {
        Overturner newOv = new Overturner(overturner);
        if (newOv.isUnconscious()) newOv.setTurnsLeft(newOv.getTurnsLeft() + enemy.getExtraUnconsciousTurns());
        if (newOv.isBurning()) newOv.setTurnsLeft(newOv.getTurnsLeft() + enemy.getExtraBurningTurns());
        if (newOv.isFreezing()) newOv.setTurnsLeft(newOv.getTurnsLeft() + enemy.getExtraFreezingTurns());
        if (newOv.isHealing()) newOv.setTurnsLeft(newOv.getTurnsLeft() + enemy.getExtraHealingTurns());
        if (newOv.isVenom()) newOv.setTurnsLeft(newOv.getTurnsLeft() + enemy.getExtraVenomTurns());
        if (newOv.isWound()) newOv.setTurnsLeft(newOv.getTurnsLeft() + enemy.getExtraWoundTurns());

        if (newOv.isShapeshift()) newOv.setTurnsLeft(newOv.getTurnsLeft() + enemy.getExtraShapeshiftTurns());

        if (newOv.getSound() != 0) {
            npc.addExtraMoveCastSound(newOv.getSound());
        }

        boolean enemyOv = isThisEnemyOv;
        boolean shapeshift = false;
        boolean stealth = false;
        boolean newOvIsElixir = false;

        // Only the first matching immunity in this chain is reported. Each one records the
        // immunity and plays the failed-apply sound instead of applying.
        if (newOv.isCantHeal() && isImmuneToCantHeal()) {
            npc.addOverturnerImmunity(EnemyFactory.cloneMoveEffect(newOv));
            npc.addExtraMoveCastSound(R.raw.se_ov_apply_failed);
        } else
        if (newOv.isUnconscious() && getAnyUnconsciousImmunity() != null) {
            npc.addOverturnerImmunity(EnemyFactory.cloneMoveEffect(newOv));
            npc.addExtraMoveCastSound(R.raw.se_ov_apply_failed);
        } else
        if (newOv.isSleep() && getAnySleepingImmunity() != null) {
            npc.addOverturnerImmunity(EnemyFactory.cloneMoveEffect(newOv));
            npc.addExtraMoveCastSound(R.raw.se_ov_apply_failed);
        } else
        if (newOv.isBlindness() && getAnyBlindedImmunity() != null) {
            npc.addOverturnerImmunity(EnemyFactory.cloneMoveEffect(newOv));
            npc.addExtraMoveCastSound(R.raw.se_ov_apply_failed);
        } else
        if (newOv.isWound() && isImmuneToWound()) {
            npc.addOverturnerImmunity(EnemyFactory.cloneMoveEffect(newOv));
            npc.addExtraMoveCastSound(R.raw.se_ov_apply_failed);
        } else
        if (newOv.isVenom() && isImmuneToVenom()) {
            npc.addOverturnerImmunity(EnemyFactory.cloneMoveEffect(newOv));
            npc.addExtraMoveCastSound(R.raw.se_ov_apply_failed);
        } else
        if (enemyOv && isImmuneToDebuffs()) {
            npc.addOverturnerImmunity(EnemyFactory.cloneMoveEffect(newOv));
            npc.addExtraMoveCastSound(R.raw.se_ov_apply_failed);
        } else
        if(newOv.isStealth() && getAnyRevealed() != null ){
            npc.addOverturnerImmunity(EnemyFactory.cloneMoveEffect(newOv));
            npc.addExtraMoveCastSound(R.raw.se_ov_apply_failed);
        } else
            if (getAnyInvulnerable() == null || !enemyOv) { //NOT INVULNERABLE OR FRIENDLY OV

            // These three scans tell whether an equal shapeshift, stealth or elixir is already
            // active. If so, it is refreshed below instead of being removed.
            for (Overturner ovs : getOverturners()) {
                if (ovs.isShapeshift()) {
                    if (ovs.equals(newOv)) {
                        shapeshift = true;
                        break;
                    }
                }
            }
            for (Overturner ovs : getOverturners()) {
                if (ovs.isStealth()) {
                    if (ovs.equals(newOv)) {
                        stealth = true;
                        break;
                    }
                }
            }
            for (Overturner ovs : getOverturners()) {
                if (ovs.isElixir()) {
                    if (ovs.equals(newOv)) {
                        newOvIsElixir = true;
                        break;
                    }
                }
            }
            // a different shapeshift, stealth or elixir replaces the current one; food always does
            if (newOv.isShapeshift() && getAnyShapeshift() != null && !shapeshift) {
                removeOverturner_FORCED(getAnyShapeshift(), npc);
            }

            if (newOv.isStealth() && getAnyStealth() != null && !stealth) {
                removeOverturner_FORCED(getAnyStealth(), npc);
            }
            if (newOv.isElixir() && getAnyElixir() != null && !newOvIsElixir) {
                removeOverturner_FORCED(getAnyElixir(), npc);
            }
            if (newOv.isFood() && getAnyFood() != null) {
                removeOverturner_FORCED(getAnyFood(), npc);
            }

            boolean appliedIntensityIncrease = false;
            boolean appliedTurnsLenghtened = false;
            Overturner match = null;
            // No break here, so when several entries are equal the last one in the list is the one
            // stacked.
            for (Overturner ovv : getOverturners()) {
                if (ovv.equals(newOv)) {
                    match = ovv;
                }
            }

            if (match != null) {
                // Intensity grows by one per application, up to getMaxStacks.
                if (match.isStacksIntensity() && match.getOvIntensityStack() < match.getMaxStacks()) {
                    match.setOvIntensityStack(match.getOvIntensityStack() + 1);
                    appliedIntensityIncrease = true;
                }
                // Stacking overturners add the new duration unless they are infinite. Others have
                // their duration reset to the new one.
                if (match.isStackTurns()) {
                    if (!match.isInfinite()) {
                        match.setTurnsLeft(match.getTurnsLeft() + divideTurnsIfNeeded(newOv, newOv.getTurnsLeft(), npc));
                        appliedTurnsLenghtened = true;
                    }
                } else {
                    match.setTurnsLeft(divideTurnsIfNeeded(newOv, newOv.getTurnsLeft(), npc));
                }
            } else {
                newOv.setTurnsLeft(divideTurnsIfNeeded(newOv, newOv.getTurnsLeft(), npc));

                getOverturners().add(newOv);
                npc.addOverturnerApplied(newOv);
            }

            if (appliedIntensityIncrease && appliedTurnsLenghtened)
                npc.addOverturnerTurnsAndIntensityPlus(newOv);
            else if (!appliedIntensityIncrease && appliedTurnsLenghtened)
                npc.addOverturnerTurnsLenghtened(newOv);
            else if (appliedIntensityIncrease && !appliedTurnsLenghtened)
                npc.addOverturnerIntensityIncreased(newOv);
            else if (!appliedIntensityIncrease && !appliedTurnsLenghtened) {
                // A plain refresh with no stack or turn gain is still reported as applied, unless
                // intensity is already at max.
                if (match != null && match.getOvIntensityStack() != match.getMaxStacks()) {
                    npc.addOverturnerApplied(newOv);
                }
            }
        } else {
            if (getAnyInvulnerable() != null && enemyOv) {
                npc.addOverturnerImmunity(EnemyFactory.cloneMoveEffect(newOv));
            }
        }


    }

    public void removeFromInventory(ItemAbs item, int index) {
        Log.i("INVENTORY_", "want to remove this: " + item.toString());

        // The search starts at index and skips empty slots.
        for (int i = index; i < getInventory().size(); i++) {
            if (getInventory().get(i) == null) continue;

            if (item instanceof Collectible) {
                Collectible collectibleToRemove = (Collectible) item;

                if (getInventory().get(i).equals(collectibleToRemove)) {
                    Collectible collectibleInInventory = (Collectible) getInventory().get(i);
                    Log.i("INVENTORY_", "daralas elott ...A: " + collectibleToRemove.toString());
                    Log.i("INVENTORY_", "daralas elott ...B: " + collectibleInInventory.toString());
                    // One unit is taken from both the requested item and the slot at a time. The
                    // requested item's quantity is the amount still left to remove. Example:
                    // removing 5 from a slot holding 3 empties that slot, leaves 2 to remove and
                    // moves on to later slots.
                    while (collectibleToRemove.getQuantity() > 0 && collectibleInInventory.getQuantity() > 0) {
                        int newQuantity1 = (collectibleToRemove.getQuantity() - 1);
                        int newQuantity2 = (collectibleInInventory.getQuantity() - 1);
                        collectibleToRemove.setQuantity(newQuantity1);
                        collectibleInInventory.setQuantity(newQuantity2);
                        Log.i("INVENTORY_", "daralas...A: " + collectibleToRemove.toString());
                        Log.i("INVENTORY_", "daralas...B: " + collectibleInInventory.toString());
                    }

                    if (collectibleInInventory.getQuantity() == 0) {
                        Log.i("INVENTORY_", "1 eset, collectibleInInventory: " + collectibleInInventory.toString() + " elfogyott.");
                        getInventory().set(i, null);
                    }
                }

                // The method returns once the full requested quantity has been removed.
                if (collectibleToRemove.getQuantity() == 0) {
                    Log.i("INVENTORY_", "2 eset, collectibleToRemove: " + collectibleToRemove.toString() + " elfogyott.");
                    return;
                }

                continue;
            }

            // A non-collectible item clears only the first equal slot.
            if (getInventory().get(i).equals(item)) {
                Log.i("INVENTORY_", "3 eset, Ez mi");
                getInventory().set(i, null);
                return;
            }
        }
    }

    /**
     * Same as removeOverturnerAndReturnInstance, but reports only whether something was removed.
     */
    public boolean removeOverturner(Overturner ov, ArenaNpc npc) {
        for (Iterator<Overturner> iterator = getOverturners().iterator(); iterator.hasNext(); ) {
            Overturner ow = iterator.next();
            if (ow.equals(ov) && ow.isRemovable()) {
                if (npc != null) npc.addOverturnerRemoved(ow);

                iterator.remove();
                return true;
            }
        }
        return false;
    }
}
