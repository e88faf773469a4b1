package com.sollaro.duels.rpg.pvp.arena.model.pvp;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import app.arena.spawn.EnemyFactory;
import app.ads.resolve.RaceCatalog;
import app.items.ItemCatalog;
import app.loot.DropTableBase;
import app.util.AppHelpers;
import chat.ClassDefinition;
import chat.DamageType;
import combat.DamageCalculator;
import histories.HistoryDefinition;
import logging.LogTags;
import annotations.Exposed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Combatant implements Serializable {
    HashMap<String, Equipment> equipment = new HashMap<>();
    @Exposed
    boolean isTyrant = false;
    @Exposed
    ArrayList<DropTableBase> dropTables = new ArrayList<>();
    int maxManaOverridden;
    int maxHealthOverridden;
    ArrayList<CombatMove> skills = new ArrayList<>();
    ArrayList<ItemAbs> inventory = new ArrayList<>();
    String icon;
    String clazzFirst;
    String clazzSecond;
    String race;
    String history;

    @Exposed
    public ArrayList<StatBlock> getExtraStatableListFromOrigins() {
        ArrayList<StatBlock> statables = new ArrayList<>();
        if (race != null) {
            // Race and history lookups are used without a null check, so the names must resolve;
            // class lookups may return null and are skipped.
            statables.addAll(RaceCatalog.findRace(race).orcRace);
        }
        if (history != null) {
            statables.addAll(HistoryDefinition.findHistory(history).bonusStatables);
        }
        if (clazzFirst != null) {
            ClassDefinition clazz = DamageCalculator.findClassByName(clazzFirst);
            if (clazz != null) {
                statables.addAll(clazz.bonusStatables);
            }
        }
        if (clazzSecond != null) {
            ClassDefinition clazz = DamageCalculator.findClassByName(clazzSecond);
            if (clazz != null) {
                statables.addAll(clazz.bonusStatables);
            }
        }
        return statables;

    }


    @Exposed
    public int getExtraUnconsciousTurns() {
        int extraTurns = 0;
        for (Equipment equipment : listEquipables()) {
            extraTurns += equipment.getExtraUnconsciousTurns();
        }
        for (Talent talent : getTalents()) {
            extraTurns += talent.getExtraUnconsciousTurns();
        }
        return extraTurns;
    }

    @Exposed
    public int getExtraVenomTurns() {
        int extraTurns = 0;
        for (Equipment equipment : listEquipables()) {
            extraTurns += equipment.getExtraVenomTurns();
            // Enchant bonuses are looked up by name and added on top of the item's own value; no
            // null check is made on the lookup result.
            if (equipment.getEnchantName() != null) {
                extraTurns += ItemCatalog.findByName(equipment.getEnchantName()).getExtraVenomTurns();
            }
        }
        return extraTurns;

    }

    @Exposed
    public int getExtraWoundTurns() {
        int extraTurns = 0;
        for (Equipment equipment : listEquipables()) {
            extraTurns += equipment.getExtraWoundTurns();
            if (equipment.getEnchantName() != null) {
                extraTurns += ItemCatalog.findByName(equipment.getEnchantName()).getExtraWoundTurns();
            }
        }
        return extraTurns;
    }

    public int getGuardiansCountByName(String name) {
        int count = 0;
        // Matches names exactly and case-sensitively.
        for (Guardian g : getAllGuardians()) {
            if (g.getName().equals(name)) {
                count += 1;
            }
        }
        return count;
    }

    public int getHealingEfficiencyPercent() {

        int talentsPercent = 0;
        for (Talent talent : getTalents()) {
            // Talent values go through addTalentValue instead of a plain sum, unlike the other
            // sources here.
            talentsPercent = LogTags.addTalentValue(talent, talent.getHealingEfficiencyPercent(), talentsPercent);
        }

        int percent = 0;
        ArrayList<StatBlock> extraStatableList = getExtraStatableListFromOrigins();
        for (StatBlock statable : extraStatableList) {
            percent += statable.getHealingEfficiencyPercent();
        }

        int ovsPercent = 0;
        for (Overturner ov : getOverturners()) {
            ovsPercent += ov.getHealingEfficiencyPercent();
        }

        int equipsPercent = 0;
        for (Equipment equipable : listEquipables()) {
            equipsPercent += equipable.getHealingEfficiencyPercent();
            if (equipable.getSecondaryStatable() != null) {
                equipsPercent += equipable.getSecondaryStatable().getHealingEfficiencyPercent();
            }
            if (equipable.getEnchantName() != null) {
                StatBlock enchantment = ItemCatalog.findByName(equipable.getEnchantName());
                equipsPercent += enchantment.getHealingEfficiencyPercent();
            }
        }
        int resultPercent = percent + ovsPercent + equipsPercent + talentsPercent;
        // Clamped at -100 so efficiency can at most cancel healing, never invert it.
        if (resultPercent < -100) {
            resultPercent = -100;
        }
        return resultPercent;
    }

    public int getHealingRegen(boolean efficiencyBoostedByTalents) {
        int currentHp = getHealthPercent();
        int bonusPercent = 0;
        for (Overturner overturner : getOverturners()) {
            bonusPercent = bonusPercent + overturner.getHealingRegenPercent();
        }
        for (ItemAbs statable : listEquipables()) {
            bonusPercent = bonusPercent + statable.getHealingRegenPercent();
            // Secondary stats count only once their kill mini-quests are done.
            if (statable.getSecondaryStatable() != null && statable.isKillMiniQuestDonesForSecondaryStats()) {
                bonusPercent = bonusPercent + statable.getSecondaryStatable().getHealingRegenPercent();
            }
        }
        for (Talent talent : getTalents()) {
            bonusPercent = bonusPercent + talent.getHealingRegenPercent();
        }
        // Origin bonuses are counted only when a race is set, even though history and classes also
        // contribute to the origin list.
        if (race != null) {
            ArrayList<StatBlock> extraStatableListFromOrigins = getExtraStatableListFromOrigins();
            for (StatBlock statBlock : extraStatableListFromOrigins) {
                if (statBlock.getHealingRegenPercent() != 0) {
                    bonusPercent = bonusPercent + statBlock.getHealingRegenPercent();
                }
            }
        }
        int bonusHealthNum = 0;
        for (Overturner overturner : getOverturners()) {
            int healingRegenExact = overturner.getHealingRegenExact();
            // The flat regen doubles only strictly below the threshold, so at exactly the
            // threshold it stays single.
            if (currentHp < overturner.getDoublesHealingRegenExactBelowHealthPercent()) {
                healingRegenExact = healingRegenExact * 2;
            }
            bonusHealthNum += healingRegenExact;
        }
        for (ItemAbs statable : listEquipables()) {
            int healingRegenExact = statable.getHealingRegenExact();
            if (currentHp < statable.getDoublesHealingRegenExactBelowHealthPercent()) {
                healingRegenExact = healingRegenExact * 2;
            }
            int secondaryHpRegenExact = 0;
            if (statable.getSecondaryStatable() != null && statable.isKillMiniQuestDonesForSecondaryStats()) {
                secondaryHpRegenExact = statable.getSecondaryStatable().getHealingRegenExact();
                if (currentHp < statable.getSecondaryStatable().getDoublesHealingRegenExactBelowHealthPercent()) {
                    secondaryHpRegenExact = secondaryHpRegenExact * 2;
                }
            }
            bonusHealthNum = bonusHealthNum + secondaryHpRegenExact + healingRegenExact;
        }
        // Percent regen is taken from max health and added to the flat amount, for example 5
        // percent of 400 plus 12 flat gives 32 before efficiency.
        int finalAmount = AppHelpers.percentOf(this.getMaxHealth(), bonusPercent) + bonusHealthNum;

        int optionalEfficiencyPercent = 0;
        if (efficiencyBoostedByTalents) {
            optionalEfficiencyPercent = this.getHealingEfficiencyPercent();
        }

        // Efficiency only scales positive healing; a negative regen (drain) passes through
        // unscaled.
        if (finalAmount > 0) {
            finalAmount = AppHelpers.applyPercentBonus(optionalEfficiencyPercent, finalAmount);
        }

        // While any invulnerability source is active, drain is cancelled to 0, but positive
        // healing still applies.
        if (getAnyInvulnerable() != null) {
            if (finalAmount < 0) {
                return 0;
            }
        }

        // Tyrants lose at most 1000 health per regen tick.
        if (isTyrant) {
            if (finalAmount < -1000) {
                finalAmount = -1000;
            }
        }

        return finalAmount;
    }

    @Exposed
    public int getHealthPercent() {
        int maxHp = this.getMaxHealth();
        int currentHp = getHealth();

        if (currentHp == 0) {
            return 0;
        }

        // Percent is truncated toward zero, for example 37 of 120 gives 37 / 1.2 = 30.8, reported
        // as 30. A max of zero yields a float division by zero, not an exception.
        int currentHpPercent = (int) (currentHp / (maxHp / 100.0f));
        // Any living combatant reports at least 1 percent, so a small remainder like 1 of 1000
        // health never shows as dead.
        if (currentHpPercent <= 0) {
            currentHpPercent = 1;
        }
        // Forces exactly 100 at full health, since float rounding could otherwise give 99.
        if (currentHp == maxHp) {
            currentHpPercent = 100;
        }
        return currentHpPercent;
    }

    @Exposed
    public int getHealthPercentForGui() {
        int maxHp = this.getMaxHealth();
        int currentHp = getHealthForGui();

        if (currentHp == 0) {
            return 0;
        }

        int currentHpPercent = (int) (currentHp / (maxHp / 100.0f));
        if (currentHpPercent <= 0) {
            currentHpPercent = 1;
        }
        if (currentHp == maxHp) {
            currentHpPercent = 100;
        }
        return currentHpPercent;
    }

    @Exposed
    public int getIconFromStringPortrait(Context context) {
        try {
            // A null icon or a failed lookup falls back to the question mark drawable. A name with
            // no match returns 0 from getIdentifier, not the fallback.
            if (icon != null) {
                return context.getResources()
                        .getIdentifier(icon, "drawable", context.getPackageName());
            }
        } catch (Exception e) {
        }
        return R.drawable.question_mark;
    }

    @Exposed
    public ArrayList<Guardian> getInactiveGuardians() {
        ArrayList<Guardian> inactives = new ArrayList<>();
        for (Guardian guardian : getHpGuardians()) {
            if (!guardian.isActive()) {
                inactives.add(guardian);
            }
        }
        for (Guardian guardian : getManaGuardians()) {
            if (!guardian.isActive()) {
                inactives.add(guardian);
            }
        }
        return inactives;
    }

    public ArrayList<ItemAbs> getInventory() {
        ArrayList<ItemAbs> copies = new ArrayList<>();
        for (ItemAbs copy : this.inventory) {
            copies.add(EnemyFactory.copyItem(copy));
        }
        // The list is replaced by fresh copies on every call, so items handed out by an earlier
        // call are no longer part of this combatant's inventory; changes made to the returned list
        // do stick, since the field now refers to it.
        this.inventory = new ArrayList<>();
        this.inventory.addAll(copies);
        return this.inventory;
    }

    @Exposed
    public ArrayList<ItemAbs> getLoot(Player hero, ArrayList<ItemAbs> wishList) {
        return EnemyFactory.rollDrops(hero, wishList, dropTables);
    }

    @Exposed
    public int getManaPercent() {
        int maxMana = this.getMaxMana();

        int currentMana = getMana();
        // Unlike the health version, zero or negative mana both report 0.
        if (currentMana <= 0) {
            return 0;
        }
        int currentManaPercent = (int) (currentMana / (maxMana / 100.0f));
        if (currentManaPercent <= 0) {
            currentManaPercent = 1;
        }
        if (currentMana == maxMana) {
            currentManaPercent = 100;
        }
        return currentManaPercent;
    }

    @Exposed
    public int getManaRegen() {
        int base = getBaseManaRegen();
        return AppHelpers.applyPercentBonus(getManaRegenerationPercent(), base);
    }

    @Exposed
    public int getManaRegenerationPercent() {
        int ovs = 0;
        ArrayList<Overturner> overturners = getOverturners();
        for (Overturner overturner : overturners) {
            ovs += overturner.getManaRegenPercent();
        }

        int eqs = 0;
        // Reads the map directly and skips empty slots.
        for (Map.Entry<String, Equipment> equipmentEntry : this.equipment.entrySet()) {
            if (equipmentEntry.getValue() != null) {
                Equipment equipment = equipmentEntry.getValue();
                eqs += equipment.getManaRegenPercent();
                if (equipment.getSecondaryStatable() != null && equipment.isKillMiniQuestDonesForSecondaryStats()) {
                    eqs += equipment.getSecondaryStatable().getManaRegenPercent();
                }
            }
        }

        int t = 0;
        ArrayList<Talent> talents = getTalents();
        for (Talent talent : talents) {
            t = LogTags.addTalentValue(talent, talent.getManaRegenPercent(), t);
        }

        int statableOrigin = 0;
        if (race != null) {
            ArrayList<StatBlock> extraStatableListFromOrigins = getExtraStatableListFromOrigins();
            for (StatBlock statable : extraStatableListFromOrigins) {
                statableOrigin += statable.getManaRegenPercent();
            }
        }

        // Origins are counted only when a race is set.
        int total = ovs + eqs + statableOrigin + t;
        return total;
    }

    @Exposed
    public int getMaxHealth() {
        // Any nonzero override replaces the whole computation, including equipment and origin
        // bonuses; 0 means not overridden.
        if (maxHealthOverridden != 0) {
            return maxHealthOverridden;
        }

        int level = getLevel();

        int statable = DamageCalculator.baseStatForLevel(level);
        int sum = 0;
        List<Equipment> equipment = listEquipables();
        for (Equipment equipable : equipment) {
            if (equipable.getSecondaryStatable() != null && equipable.isKillMiniQuestDonesForSecondaryStats()) {
                sum = sum + equipable.getSecondaryStatable().getBonusHealth();
            }
            // The lookup runs even when the enchant name is null, and a null result is skipped.
            StatBlock enchantment = ItemCatalog.findByName(equipable.getEnchantName());
            if (enchantment != null) {
                sum = sum + enchantment.getBonusHealth();
            }
            sum = sum + equipable.getBonusHealth();
        }
        sum = statable + sum;

        int percent = 0;
        ArrayList<StatBlock> extraStatableListFromOrigins = getExtraStatableListFromOrigins();
        for (StatBlock statBlock : extraStatableListFromOrigins) {
            percent = percent + statBlock.getPercentHealthPlus();
        }
        // Origin percent bonuses apply to the sum of level base and equipment, for example 200
        // with +10 percent gives 220.
        return AppHelpers.applyPercentBonus(percent, sum);
    }

    @Exposed
    public int getMaxMana() {
        // Any nonzero override replaces the whole computation; 0 means not overridden.
        if (maxManaOverridden != 0) {
            return maxManaOverridden;
        }

        int level = getLevel();

        int statable = DamageCalculator.baseStatForLevel(level);
        int sum = 0;
        List<Equipment> equipment = listEquipables();
        for (Equipment equipable : equipment) {
            sum = sum + equipable.getBonusMana();
            if (equipable.getSecondaryStatable() != null && equipable.isKillMiniQuestDonesForSecondaryStats()) {
                sum = sum + equipable.getSecondaryStatable().getBonusMana();
            }
            StatBlock enchantable = ItemCatalog.findByName(equipable.getEnchantName());
            if (enchantable != null) {
                sum = sum + enchantable.getBonusMana();
            }
        }
        sum = statable + sum;

        int percent = 0;
        ArrayList<StatBlock> extraStatableListFromOrigins = getExtraStatableListFromOrigins();
        for (StatBlock statBlock : extraStatableListFromOrigins) {
            // Max mana is scaled by the origins' mana regen percent.
            percent = percent + statBlock.getManaRegenPercent();
        }
        return AppHelpers.applyPercentBonus(percent, sum);
    }

    public ArrayList<ItemAbs> getMeals() {
        ArrayList<ItemAbs> meals = new ArrayList<>();
        ArrayList<ItemAbs> items = getNonNullInventory();
        for (ItemAbs item : items) {
            if (item instanceof Collectible) {
                Collectible col = (Collectible) item;
                if (col.getMeal() != null) {
                    meals.add(col);
                }
            }
        }
        return meals;
    }

    @Exposed
    public ArrayList<ItemAbs> getNonNullInventory() {
        ArrayList<ItemAbs> nonnullInv = new ArrayList<>();
        for (ItemAbs item : this.inventory) {
            if (item != null) {
                // Returns copies, so changes to them do not reach the inventory.
                nonnullInv.add(EnemyFactory.copyItem(item));
            }
        }
        return nonnullInv;
    }

    @Exposed
    public ArrayList<CombatMove> getNonNullSkills(CombatMove... add) {
        ArrayList<CombatMove> nonnullSkills = new ArrayList<>();
        for (CombatMove skill : this.skills) {
            // With arguments, a skill is added once for each argument it does not equal, so with
            // two arguments a skill matching neither appears twice, and one matching only the
            // first still appears once.
            if (add.length > 0) {
                for (int i = 0; i < add.length; i++) {
                    if (skill != null && !skill.equals(add[i])) {
                        nonnullSkills.add(skill);
                    }
                }
            } else {
                if (skill != null) {
                    nonnullSkills.add(skill);
                }
            }
        }
        return nonnullSkills;
    }

    @Exposed
    public ArrayList<CombatMove> getNonNullSkillsWithEquipment() {
        ArrayList<CombatMove> defaultSkills = getNonNullSkills();
        // The Weapon slot must hold a WeaponItem or the cast throws; the Off Hand adds a
        // preparation for off-hand items or an attack for weapons.
        WeaponItem weapon = (WeaponItem) getEquipment().get("Weapon");
        Equipment offHand = getEquipment().get("Off Hand");
        if (weapon != null) {
            defaultSkills.add(weapon.getAttack());
        }
        if (offHand != null) {
            if (offHand instanceof OffHandItem) {
                OffHandItem offHandItem = (OffHandItem) offHand;
                defaultSkills.add(offHandItem.getPreparation());
            } else if (offHand instanceof WeaponItem) {
                WeaponItem weaponItem = (WeaponItem) offHand;
                defaultSkills.add(weaponItem.getAttack());
            }
        }
        return defaultSkills;
    }

    @Exposed
    public ArrayList<CombatMove> getNonNullSkillsWithEquipmentReversed() {
        // Same content as the non-reversed version, but equipment moves come first.
        ArrayList<CombatMove> defaultSkills = new ArrayList<>();
        WeaponItem weapon = (WeaponItem) getEquipment().get("Weapon");
        Equipment offHand = getEquipment().get("Off Hand");
        if (weapon != null) {
            defaultSkills.add(weapon.getAttack());
        }
        if (offHand != null) {
            if (offHand instanceof OffHandItem) {
                OffHandItem offHandItem = (OffHandItem) offHand;
                defaultSkills.add(offHandItem.getPreparation());
            } else if (offHand instanceof WeaponItem) {
                WeaponItem weaponItem = (WeaponItem) offHand;
                defaultSkills.add(weaponItem.getAttack());
            }
        }
        defaultSkills.addAll(getNonNullSkills());
        return defaultSkills;
    }

    public Overturner getOverturnerByInstance(Overturner o) {
        ArrayList<Overturner> ovs = getOverturners();
        for (Overturner overturner : ovs) {
            // Returns the stored element equal to the argument, or null if none is.
            if (overturner.equals(o)) {
                return overturner;
            }
        }
        return null;
    }

    public int getPercentArmorPlusFromOvs(DamageType type) {
        int percentArmorPlus = 0;
        ArrayList<Overturner> overturners = getOverturners();
        for (Overturner overturner : overturners) {
            percentArmorPlus += overturner.getPercentArmorPlus(type);
        }
        return percentArmorPlus;
    }

    public int getPercentArmorPlusFromTalents(DamageType type) {
        int t = 0;
        ArrayList<Talent> talents = getTalents();
        for (Talent talent : talents) {
            t = LogTags.addTalentValue(talent, talent.getPercentArmorPlus(type), t);
        }

        return t;
    }

}
