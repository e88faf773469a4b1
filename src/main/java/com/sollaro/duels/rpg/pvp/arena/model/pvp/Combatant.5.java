package com.sollaro.duels.rpg.pvp.arena.model.pvp;

import android.util.Log;
import android.util.Pair;

import annotations.Exposed;
import calc.DamageCalculator;
import chat.DamageType;
import chat.MoveType;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import helpers.CombatHelpers;
import app.items.ItemCatalog;
import app.arena.spawn.EnemyFactory;
import game.stats.StatTypes;
import app.util.AppHelpers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Combatant implements Serializable {
    @Exposed Integer defaultMeleeCritChance;
    @Exposed Integer defaultRangedCritChance;
    @Exposed Integer defaultMagicCritChance;
    @Exposed int basePhysicalDamageBonus;
    @Exposed int baseMagicDamageBonus;

    @Exposed
    public int getBonusFromOvTypeOnSelf(DamageType dType) {
        int res = 0;
        if (dType.equals(StatTypes.physicalDamage)) {
            for (Equipment e : listEquipables()) {
                if (e.getPlusPhysicalDamageWhileEffectedWithOvType() != null) {
                    for (Pair<String, Integer> picked : e.getPlusPhysicalDamageWhileEffectedWithOvType()) {
                        String key = picked.first;
                        int dmg = e.getOvIntensityStack() * picked.second;
                        // One matching overturner is enough; several overturners of the same type
                        // still add the entry once.
                        if (this.hasOverturnerWithType(key)) {
                            res += dmg;
                        }
                    }
                }
            }
        } else if (dType.equals(StatTypes.magicDamage)) {
            for (Equipment e : listEquipables()) {
                if (e.getPlusMagicDamageWhileEffectedWithOvType() != null) {
                    for (Pair<String, Integer> picked : e.getPlusMagicDamageWhileEffectedWithOvType()) {
                        String key = picked.first;
                        int dmg = e.getOvIntensityStack() * picked.second;
                        if (this.hasOverturnerWithType(key)) {
                            res += dmg;
                        }
                    }
                }
            }
        }
        return res;
    }

    @Exposed
    public int getBonusFromOverturners(DamageType dType) {
        int res = 0;
        for (Overturner o : this.getOverturners()) {
            int bonus = o.getStatAtomValue(dType);
            res += bonus;
        }
        return res;
    }


    @Exposed
    public ArrayList<Overturner> getDebuffs() {
        ArrayList<Overturner> res = new ArrayList<>();
        ArrayList<Overturner> overturners = getOverturners();
        for (Overturner o : overturners) {
            if (o.isHarmful()) {
                res.add(o);
            }
        }
        return res;
    }

    @Exposed
    public ArrayList<ItemAbs> getConsumables() {
        ArrayList<ItemAbs> res = new ArrayList<>();
        ArrayList<ItemAbs> inv = getNonNullInventory();
        for (ItemAbs i : inv) {
            ItemAbs cc = EnemyFactory.copyItem(i);
            if (cc instanceof Collectible) {
                if (((Collectible) cc).getConsumable() != null) {
                    res.add((Collectible) cc);
                }
            }
        }
        return res;
    }


    @Exposed
    public ArrayList<Overturner> getDebuffsWithTurnsMin(int maxTurnsLeft) {
        ArrayList<Overturner> res = new ArrayList<>();
        for (Overturner o : getOverturners()) {
            if (o.isHarmful() && o.getTurnsLeft() <= maxTurnsLeft) {
                res.add(o);
            }
        }
        return res;
    }

    @Exposed
    public ArrayList<Overturner> getBuffs() {
        ArrayList<Overturner> res = new ArrayList<>();
        ArrayList<Overturner> overturners = getOverturners();
        for (Overturner o : overturners) {
            if (!o.isHarmful()) {
                res.add(o);
            }
        }
        return res;
    }

    @Exposed
    public ArrayList<Overturner> getBuffsStealable() {
        ArrayList<Overturner> res = new ArrayList<>();
        ArrayList<Overturner> overturners = getOverturners();
        for (Overturner o : overturners) {
            if (!o.isHarmful() && o.isRemovable()) {
                res.add(o);
            }
        }
        return res;
    }

    @Exposed
    public ArrayList<Overturner> getEveryOvAddUponMeleeHit() {
        ArrayList<Overturner> res = new ArrayList<>();
        for (Overturner o : this.getOverturners()) {
            if (o.getOvAddUponMeleeHit() != null) {
                res.add(o.getOvAddUponMeleeHit());
            }
        }
        return res;
    }

    @Exposed
    public ArrayList<Overturner> getEveryOvAddUponMagicHit() {
        ArrayList<Overturner> res = new ArrayList<>();
        for (Overturner o : this.getOverturners()) {
            if (o.getOvAddUponMagicHit() != null) {
                res.add(o.getOvAddUponMagicHit());
            }
        }
        return res;
    }

    @Exposed
    public ArrayList<Overturner> getEveryOvAddUponRangedHit() {
        ArrayList<Overturner> res = new ArrayList<>();
        for (Overturner o : this.getOverturners()) {
            if (o.getOvAddUponRangedHit() != null) {
                res.add(o.getOvAddUponRangedHit());
            }
        }
        return res;
    }

    public int getExtraCooldownTicks() {
        int res = 0;
        for (Overturner o : getOverturners()) {
            res += o.getExtraCooldownTick();
        }
        return res;
    }

    public int getExplodingOvBonus() {
        int res = 0;
        for (Overturner o : getOverturners()) {
            res += o.getExplodingDamage();
        }
        return res;
    }


    @Exposed
    public int getBonusFromWeaponDamage(DamageType dType) {
        if (getEquipment().get("Weapon") != null) {
            WeaponItem wi = (WeaponItem) this.getEquipment().get("Weapon");
            Attack attachedAttack = wi.getAttack();
            if (attachedAttack.getDamageType().equals(dType)) {
                int dmgAdd = DamageCalculator.calculateDamage(attachedAttack.getDamage(), attachedAttack.getProficiency());
                return dmgAdd;
            }
        }
        return 0;
    }


    @Exposed
    public Integer getDefaultRangedCritChance() {
        if (this.defaultRangedCritChance != null) {
            return this.defaultRangedCritChance;
        } else {
            return 0;
        }
    }

    @Exposed
    public Integer getDefaultMeleeCritChance() {
        if (this.defaultMeleeCritChance != null) {
            return this.defaultMeleeCritChance;
        } else {
            return 0;
        }
    }

    @Exposed
    public int getBonusFromFromEquipment(DamageType dType) {
        int res = 0;
        for (Equipment e : listEquipables()) {
            StatBlock enchant = ItemCatalog.findByName(e.getEnchantName());
            if (enchant != null) {
                res += enchant.getStatAtomValue(dType);
            }
            // Secondary stats count only after the kill mini-quests for that item are done.
            if (e.getSecondaryStatable() != null && e.isKillMiniQuestDonesForSecondaryStats()) {
                res += e.getSecondaryStatable().getStatAtomValue(dType);
            }
            res += e.getStatAtomValue(dType);
        }
        return res;
    }

    public int getBonusFromEnchantsForSpecificMove(Attack atk) {
        // Flat damage added by enchants that name this attack; matching is by exact move name, and
        // several matching entries stack.
        int finalDmg = 0;
        for (Equipment e : listEquipables()) {

            if (e.getEnchantName() != null) {
                StatBlock enchant = ItemCatalog.findByName(e.getEnchantName());
                if (enchant != null && enchant.getSkillDamageAmplifiers() != null) {
                    for (Pair<String, Integer> amplifRes : enchant.getSkillDamageAmplifiers()) {
                        String skillName = amplifRes.first;
                        int dmg = amplifRes.second;
                        String mName = atk.getName();
                        if (skillName.equals(mName)) {
                            finalDmg += dmg;
                        }
                    }
                }
            }

        }
        return finalDmg;
    }

    /**
     * Sums crit chance from every source for an Attack; any other move gets 0. The result is not
     * clamped, so it can pass 100 and a maintainer must not assume a percentage range.
     */
    public int getCriticalChanceOfMove(CombatMove selectedMove) {
        int res = 0;
        if (selectedMove instanceof Attack) {
            Attack atk = (Attack) selectedMove;

            if (atk.getMoveType().equals(MoveType.melee)) {
                res += getDefaultMeleeCritChance();
            }
            if (atk.getMoveType().equals(MoveType.ranged)) {
                res += getDefaultRangedCritChance();
            }
            if (atk.getMoveType().equals(MoveType.magic)) {
                res += getDefaultMagicCritChance();
            }
            ArrayList<StatBlock> statables = getExtraStatableListFromOrigins();
            for (StatBlock stb : statables) {
                res += stb.getCriticalChanceByType(atk.getMoveType());
            }
            for (Map.Entry<String, Equipment> item : getEquipment().entrySet()) {
                if (item.getValue() != null) {
                    Equipment e = item.getValue();
                    res += e.getCriticalChanceByMove(this, atk);
                    if (e.getSecondaryStatable() != null && e.isKillMiniQuestDonesForSecondaryStats()) {
                        res += e.getSecondaryStatable().getCriticalChanceByMove(this, atk);
                    }
                    if (e.getCriticalChanceByInactiveGuardian() > 0) {
                        // Each inactive guardian adds the item's per-guardian crit; with no
                        // inactive guardians this adds 0.
                        int guardianNo = getInactiveGuardians().size();
                        int inactive = guardianNo * e.getCriticalChanceByInactiveGuardian();
                        res += inactive;
                        Log.i("CRIT_", CombatHelpers.buildCritLog(this, new StringBuilder(), "-> (Equipable) Added +crit chance: ", inactive, "% because of inactive guardians."));
                    }
                    if (e.getEnchantName() != null) {
                        // The enchant lookup result is used without a null check here, unlike
                        // getBonusFromFromEquipment, so every enchant name reaching this line must
                        // resolve in the catalog.
                        Installable i = ItemCatalog.findByName(e.getEnchantName());
                        int bonus = i.getCriticalChanceByType(atk.getMoveType());
                        res += bonus;
                        Log.i("CRIT_", this.getName() + "-> (Enchant) Added +crit chance: " + bonus + "% because of enchant: " + i.getName());
                    }
                }
            }
            for (Overturner o : getOverturners()) {
                int bonus = o.getCriticalChanceByMove(this, atk);
                res += bonus;
                if (o.getCriticalChanceByInactiveGuardian() > 0) {
                    int guardianNo = getInactiveGuardians().size();
                    int inactive = guardianNo * o.getCriticalChanceByInactiveGuardian();
                    res += inactive;
                    Log.i("CRIT_", CombatHelpers.buildCritLog(this, new StringBuilder(), "-> (Overturner) Added +crit chance: ", inactive, "% because of inactive guardians."));
                }
            }
            for (Talent t : this.getTalents()) {
                int critFromThisBonus = t.getCriticalChanceByMove(this, atk);
                // The talent's own crit is combined through the helper rather than added, so res
                // is replaced here and the order against the later talent terms matters.
                res = CombatHelpers.applyTalentCritBonus(t, critFromThisBonus, res);

                if (t.getCriticalChanceByInactiveGuardian() > 0) {
                    int guardianNo = getInactiveGuardians().size();
                    int inactive = guardianNo * t.getCriticalChanceByInactiveGuardian();
                    // Guardian crit from a talent scales with its stacks as well as the guardian
                    // count, unlike the equipment and overturner versions above.
                    int finalHere = inactive * t.getStacks();
                    res += finalHere;
                    Log.i("CRIT_", CombatHelpers.buildCritLog(this, new StringBuilder(), "-> (Talent) Added +crit chance: ", finalHere, "% because of inactive guardians."));
                }
                if (t.getCritChanceForAbilities() != null) {
                    for (Pair<String, Integer> ability_chance : t.getCritChanceForAbilities()) {
                        // Null entries in the list are skipped; a match adds the entry's crit
                        // times the talent's stacks.
                        if (ability_chance != null && atk.getName().equals(ability_chance.first)) {
                            int x = ability_chance.second;
                            x *= t.getStacks();
                            res += x;
                            Log.i("CRIT_", this.getName() + "-> Added +crit chance: " + x + "% because ability is: " + atk.getName());
                        }
                    }
                }
                // The pair is (health step, crit per step). Example: at 35% health, missing health
                // is 65; with step 20 that is 3 whole steps, so with 4 crit per step and 2 stacks
                // this adds 2*4*3 = 24. Integer division drops partial steps, and a step of 0
                // would throw.
                if (t.getMissingHealthPercentIncreaseMeleeCritChancePercent() != null) {
                    int percentStep = t.getMissingHealthPercentIncreaseMeleeCritChancePercent().first;
                    int critChance = t.getMissingHealthPercentIncreaseMeleeCritChancePercent().second;
                    int realCritChance = t.getStacks();
                    realCritChance *= critChance;
                    int health = getHealthPercent();
                    health = 100 - health;
                    int realValueThisTurn = health / percentStep;
                    realCritChance *= realValueThisTurn;
                    res += realCritChance;
                }
            }
        }

        return res;
    }


    @Exposed
    public int getEligibleBonusForDualWield(DamageType dType) {
        int res = 0;
        Object w = this.getEquipment().get("Weapon");
        if (w != null) {
            Object ow = getEquipment().get("Off Hand");
            if (ow != null) {
                if (getEquipment().get("Off Hand") instanceof WeaponItem) {
                    List<Equipment> equipables = listEquipables();

                    for (Equipment ee : equipables) {
                        if (dType.equals(StatTypes.physicalDamage)) {
                            res += ee.getDualWieldPhysicalDamageBonus();
                        }
                    }
                }
            }
        }
        return res;
    }

    // Converts a percentage of the other damage type's total into bonus for the requested type.
    public int getCrossBonusValue(DamageType dType) {
        int res = 0;
        int base = 0;
        int crossBonus = 0;
        int offset = 0;
        int weaponDmg = 0;
        if (dType.equals(StatTypes.physicalDamage)) {
            for (Equipment e : listEquipables()) {
                crossBonus += e.getIncreasePhysicalDamageFromMagicDamageByPercent();
            }
            base = getBaseMagicDamageBonus();
            offset = getBonusFromFromEquipment(StatTypes.magicDamage);
            weaponDmg = getBonusFromWeaponDamage(StatTypes.magicDamage);
            int sum = base + offset + weaponDmg;
            res = AppHelpers.percentOf(sum, crossBonus);
        } else if (dType.equals(StatTypes.magicDamage)) {
            for (Equipment e : listEquipables()) {
                crossBonus += e.getIncreaseMagicDamageFromPhysicalDamageByPercent();
            }
            base = getBasePhysicalDamageBonus();
            offset = getBonusFromFromEquipment(StatTypes.physicalDamage);
            weaponDmg = getBonusFromWeaponDamage(StatTypes.physicalDamage);
            int sum = base + offset + weaponDmg;
            res = AppHelpers.percentOf(sum, crossBonus);

        }
        return res;
    }

    @Exposed
    public int getExtraHasteCount() {
        int res = 0;
        for (Overturner o : getOverturners()) {
            res += o.getExtraHasteCount();
        }
        return res;
    }

    @Exposed
    public int getExtraFreezingTurns() {
        int res = 0;
        for (Equipment e : listEquipables()) {
            res += e.getExtraFreezingTurns();

            if (e.getEnchantName() != null) {
                Installable i = ItemCatalog.findByName(e.getEnchantName());
                res += i.getExtraFreezingTurns();
            }
        }
        return res;
    }

    @Exposed
    public int getExtraHealingTurns() {
        int res = 0;
        for (Equipment e : listEquipables()) {
            res += e.getExtraHealingTurns();

            if (e.getEnchantName() != null) {
                Installable i = ItemCatalog.findByName(e.getEnchantName());
                res += i.getExtraHealingTurns();
            }
        }
        return res;
    }

    @Exposed
    public int getExtraShapeshiftTurns() {
        int res = 0;
        for (Equipment e : listEquipables()) {
            res += e.getExtraShapeshiftTurns();

            if (e.getEnchantName() != null) {
                Installable i = ItemCatalog.findByName(e.getEnchantName());
                res += i.getExtraShapeshiftTurns();
            }
        }
        return res;
    }

    @Exposed
    public int getExtraBurningTurns() {
        int res = 0;
        for (Equipment i : listEquipables()) {
            res += i.getExtraBurningTurns();
        }
        return res;
    }

    @Exposed
    public int getCountOfOverturnerWithType(String type) {
        int res = 0;
        ArrayList<Overturner> overturners = this.getOverturners();
        for (Overturner o : overturners) {
            if (o.getOvTypes() != null) {
                boolean contains = o.getOvTypes().contains(type);
                if (contains) {
                    res++;
                }
            }
        }
        return res;
    }

    @Exposed
    public int getCountOfAnyBlocks() {
        int res = 0;
        ArrayList<Overturner> overturners = this.getOverturners();
        for (Overturner o : overturners) {
            if (o.isAnyBlock()) {
                res++;
            }
        }
        return res;
    }

    @Exposed
    public Integer getDefaultMagicCritChance() {
        if (this.defaultMagicCritChance != null) {
            return this.defaultMagicCritChance;
        } else {
            return 0;
        }
    }
}
