package com.sollaro.duels.rpg.pvp.arena.model.pvp;

import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import game.stats.StatTypes;
import app.arena.spawn.EnemyFactory;
import logging.LogTags;
import effects.RandomGuardianSummon;
import effects.SummonPetGuardian;
import types.DamageType;
import types.MoveType;
import types.SchoolType;

public final class Combatant implements Serializable {
    String race;
    ArrayList<Talent> talents = new ArrayList<>();
    HashMap<String,String> variables = new HashMap<>();




    @annotation.Exposed
    public int getXpDrop(Combatant opponent) {
        // Below level 5 the base drop is a flat 2; from level 5 on it is scaled from 8 by the two
        // levels.
        int xp = (getLevel() < 5) ? 2 : util.Skills.getXpScaled(8, opponent.getLevel(),getLevel());
        // Only bonuses above zero are added; null, zero and negative bonuses are ignored.
        for (Overturner ov : opponent.getOverturners()) {
            if (ov.getBonusXpOnWin() != null) {
                if (ov.getBonusXpOnWin() > 0)
                    xp += ov.getBonusXpOnWin();
            }
        }
        // The check comes after the sum, so this name always drops 0 XP whatever the opponent's
        // bonuses.
        if (this.getName().equals("Living Storm")) return 0;
        return xp;
    }


    public boolean hasVariable(String s) {
        // A key mapped to null counts as absent, the same as a key never set.
        return variables.get(s) != null;
    }

    @annotation.Exposed
    public boolean hasEnchantInSlotAny(String enchantName) {
        for (Map.Entry<String, Equipment> itemEntry : getEquipment().entrySet()) {
            ItemAbs item = itemEntry.getValue();
            // Empty slots and items without an enchant are skipped, so the first matching slot
            // decides.
            if (item == null) continue;
            String enchant = item.getEnchantName();
            if (enchant == null) continue;
            if (enchant.equals(enchantName))
                return true;
        }
        return false;
    }



    public int getPercentDamagePlusFromActiveGuardians(DamageType type) {
        int damagePlus = 0;
        for (Guardian guard : getActiveGuardians()) {
            int value = 0;
            // Only magic and physical damage read a guardian value; any other type adds 0 for
            // every guardian.
            if (type.equals(StatTypes.magicDamage)) {
                value = guard.getPercentMagicDamagePlus();
            } else if (type.equals(StatTypes.physicalDamage)) {
                value = guard.getPercentPhysicalDamagePlus();
            }
            damagePlus += value;
        }
        return damagePlus;
    }

    public int getPercentDamagePlusFromOvs(DamageType type) {
        int damagePlus = 0;
        for (Overturner ov : getOverturners()) {
            damagePlus += ov.getPercentDamagePlus(type);
        }
        return damagePlus;
    }

    public int getPercentPlusFromElementTypeOv(Attack attack) {
        int plus = 0;
        for (Overturner ov : getOverturners()) {
            Pair<String, Integer> percentEntry = ov.getPercentIncreaseByElementType();
            if (percentEntry != null) {
                if (percentEntry.first.equals(attack.getElement())) {
                    // The per-stack percent is multiplied by the intensity stack, e.g. 10% at 3
                    // stacks adds 30.
                    plus += percentEntry.second * ov.getOvIntensityStack();
                }
            }
        }
        return plus;
    }

    public int getPercentDamagePlusFromTalent(String keyword,DamageType damageType,String ovTarget) {
        int plus = 0;
        for (Talent talent : getTalents()) {
            // The plain percent bonus for this damage type is folded in first, before the
            // conditional bonuses below.
            plus = LogTags.addTalentDamage(talent,talent.getPercentDamagePlus(damageType),plus);

            if (talent.getIncreaseDamageForAttack() != null) {
                String attack = talent.getIncreaseDamageForAttack().first;
                // The increase only counts when the attack name equals the keyword exactly.
                int increase = talent.getIncreaseDamageForAttack().second * talent.getStacks();
                if (attack.equals(keyword)) {
                    plus += increase;
                }
            }

            if (talent.getMissingManaIncreaseAllDamage() != null) {
                int missingManaPercentOn = talent.getMissingManaIncreaseAllDamage().first;
                // Integer division: the missing mana percent is cut into whole steps of size first
                // before scaling, so with 65% mana missing and first = 20 there are 3 steps;
                // second = 4 with 2 stacks gives 4 * 2 * 3 = 24. A zero first value throws
                // ArithmeticException.
                int increase = (int) (talent.getMissingManaIncreaseAllDamage().second * talent.getStacks() * ((100 - getManaPercent()) / missingManaPercentOn));
                plus += increase;
            }

            if (talent.getOverturnerConditionForDamageBoost()!= null) {
                Overturner ov = talent.getOverturnerConditionForDamageBoost().first;
                // The boost scales with the talent's stack count, e.g. 6 per stack at 3 stacks
                // adds 18.
                int dmgBoost = talent.getOverturnerConditionForDamageBoost().second.first * talent.getStacks();
                DamageType ovDmgType = talent.getOverturnerConditionForDamageBoost().second.second;
                if (ovDmgType.equals(damageType)) {
                    // && binds tighter than ||, so the boost applies when the condition is a
                    // barrier and any barrier is active, or when it is stealth and any stealth is
                    // active.
                    if (ov.isBarrier() && getAnyBarrier() != null || ov.isStealth() && getAnyStealth() != null) {
                        plus += dmgBoost;
                    }
                }
            }

            if (talent.getMoveTypeOnCooldownIncreaseStatByPercent() != null) {
                if (damageType.equals(talent.getMoveTypeOnCooldownIncreaseStatByPercent().first)) {
                    MoveType mType = talent.getMoveTypeOnCooldownIncreaseStatByPercent().second.first;
                    int addAmmount = talent.getMoveTypeOnCooldownIncreaseStatByPercent().second.second * talent.getStacks();
                    int onCD = 0;
                    for (CombatMove move : getNonNullSkillsWithEquipment()) {
                        if (move.getMoveType().equals(mType)) {
                            if (move.isOnCooldown()) onCD++;
                        }
                    }
                    // The loop starts at 1, so the bonus is added onCD - 1 times: with 3 matching
                    // moves on cooldown and addAmmount 5 the result is +10, and a single move on
                    // cooldown adds nothing.
                    for (int i = 1; i < onCD; i ++) {
                        plus += addAmmount;
                    }
                }
            }


        }
        return plus;
    }

    @annotation.Exposed
    public com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner getRandomRemovableBuff() {
        ArrayList<com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner> list = getRemovableBuffs();
        // Returns null, not an exception, when there is nothing to remove.
        if (list.size() > 0) {
            return (com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner) app.support.GameUtils.pickRandom(list,EnemyFactory.getRandom());
        }
        return null;
    }

    // Returns the slot of the chosen castable move: -2 for the main hand weapon,
    // -3 for the off hand, otherwise its index in the skill list.
    @annotation.Exposed
    public Pair<Integer,CombatMove> getRandomCastableSkill() {
        // A copy is shuffled so the first castable move found is a random pick and the combatant's
        // own list order is left as it is.
        ArrayList<CombatMove> skills = new ArrayList<>(getNonNullSkillsWithEquipment());
        Collections.shuffle(skills);

        CombatMove chosenMove = null;
        for (CombatMove skill : skills) {
            if (AiMoveSelector.isCastable(this,skill)) {
                chosenMove = skill;
                break;
            }
        }
        WeaponItem mainHandItemMove =  getEquipment().get("Weapon") instanceof WeaponItem ? (WeaponItem) getEquipment().get("Weapon") : null;
        OffHandItem offHandItemMove = null;
        WeaponItem offHandWeaponItemMove = null;
        if (getEquipment().get("Off Hand") != null) {
            if (getEquipment().get("Off Hand") instanceof OffHandItem) {
                offHandItemMove = (OffHandItem) getEquipment().get("Off Hand");
            } else if (getEquipment().get("Off Hand") instanceof WeaponItem) {
                offHandWeaponItemMove = (WeaponItem) getEquipment().get("Off Hand");
            }
        }

        // The move found is matched back to its source in this order: main hand attack, off hand
        // weapon attack, off hand preparation, then the skill list. A move that is none of these,
        // or no castable move at all, yields null.
        if (mainHandItemMove != null && mainHandItemMove.getAttack().equals(chosenMove)) return new Pair<Integer, CombatMove>(-2,chosenMove);
        if (offHandWeaponItemMove != null && offHandWeaponItemMove.getAttack().equals(chosenMove)) return new Pair<Integer, CombatMove>(-3,chosenMove);
        if (offHandItemMove != null && offHandItemMove.getPreparation().equals(chosenMove)) return new Pair<Integer, CombatMove>(-3,chosenMove);

        // The index is taken from getSkills(), which may hold null slots, so it counts nulls as
        // well and can differ from a position in getNonNullSkills().
        for (int i = 0; i < getSkills().size() ; i ++) {
            CombatMove skill = getSkills().get(i);
            if (skill != null && skill.equals(chosenMove)) return new Pair<Integer, CombatMove>(i, skill);
        }
        return null;
    }

    @annotation.Exposed
    public int getSkillsBySchoolType(SchoolType schoolType) {
        int hitCount = 0;
        for (CombatMove combatMove : getNonNullSkills()) {
            if (combatMove.getSchoolType() == null) continue;
            if (combatMove.getSchoolType().equals(schoolType)) {
                hitCount++;
            }
        }
        return hitCount;
    }


    /**
     * Each talent is passed through EnemyFactory.cloneTalent, so changes to the returned talents
     * are not applied to this combatant's own list.
     */
    public ArrayList<com.sollaro.duels.rpg.pvp.arena.model.talent.Talent> getTalents() {
        ArrayList<com.sollaro.duels.rpg.pvp.arena.model.talent.Talent> clones = new ArrayList<>();
        for (com.sollaro.duels.rpg.pvp.arena.model.talent.Talent talent : talents) {
            clones.add(EnemyFactory.cloneTalent(talent));
        }
        return clones;
    }

    @annotation.Exposed
    public int getTurnsLeftForOv(Overturner ov) {
        // Returns the turns of the first equal overturner, or 0 when none is present.
        for (Overturner o : getOverturners()) {
            if (o.equals(ov)) {
                return o.getTurnsLeft();
            }
        }
        return 0;
    }

    public int getStackOnOverturner(Overturner ov) {
        for (Overturner o : getOverturners()) {
            if (o.equals(ov)) {
                return o.getOvIntensityStack();
            }
        }
        return 0;
    }

    @annotation.Exposed
    public ArrayList<com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner> getRemovableBuffs() {
        ArrayList<com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner> list = new ArrayList<>();
        for (com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner ov : getOverturners()) {
            // Buffs are the non-harmful removable overturners; getRemovableDebuffs keeps the
            // harmful ones.
            if (!ov.isHarmful() && ov.isRemovable()) {
                list.add(ov);
            }
        }
        return list;
    }

    @annotation.Exposed
    public int getRemainingTurnsOnOv(Overturner ov) {
        // The hasOverturner check walks the list once and the loop walks it again; a missing
        // overturner gives 0.
        if (hasOverturner(ov)) {
            for (Overturner ov2 : getOverturners()) {
                if (ov.equals(ov2)) {
                    return ov2.getTurnsLeft();
                }
            }
        }
        return 0;
    }

    @annotation.Exposed
    public ArrayList<com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner> getRemovableDebuffs() {
        ArrayList<com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner> list = new ArrayList<>();
        for (com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner ov : getOverturners()) {
            if (ov.isHarmful() && ov.isRemovable()) {
                list.add(ov);
            }
        }
        return list;
    }

    @annotation.Exposed
    public boolean hasOverturnerWithType(String string) {
        for (Overturner ov : getOverturners()) {
            // Overturners with no type list are skipped, not treated as an empty match.
            if (ov.getOvTypes() == null) continue;
            if (ov.getOvTypes().contains(string)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasOverturner(Overturner ov) {
        for (Overturner ov2 : getOverturners()) {
            if (ov.equals(ov2)) {
                return true;
            }
        }
        return false;
    }


    public boolean hasOverturnerWithStringInfixAndNotContains(String notContains,String... ovString) {
        for (Overturner ov : getOverturners()) {
            for (String str : ovString) {
                // True when any single name holds one of the infixes and does not also hold
                // notContains; the check is made per overturner.
                if (ov.getName().contains(str) && !ov.getName().contains(notContains)) return true;
            }
        }
        return false;
    }

    public boolean hasOverturnerWithStringInfix(String... ovString) {
        for (Overturner ov : getOverturners()) {
            for (String str : ovString) {
                if (ov.getName().contains(str)) return true;
            }
        }
        return false;
    }

    @annotation.Exposed
    public boolean hasMove(CombatMove move) {
        for (CombatMove skill : getSkills()) {
            if (skill == null) continue;
            if (skill.equals(move)) return true;
        }
        return false;
    }

    @annotation.Exposed
    public boolean hasMoveWithGuardian() {
        for (CombatMove skill : getNonNullSkills()) {
            if (skill.getCustomTrigger() != null && skill.getCustomTrigger() instanceof RandomGuardianSummon) {
                return true;
            }

            if (skill.getCustomTrigger() != null && skill.getCustomTrigger() instanceof SummonPetGuardian) {
                return true;
            }
        }
        return false;
    }

    @annotation.Exposed
    public boolean hasMoveType(MoveType type) {
        for (CombatMove skill : getNonNullSkills()) {
            if (skill.getMoveType().equals(type)) return true;
        }
        return false;
    }

    public int getSkillCountOnCooldown(MoveType countType,int turnAdd) {
        int count = 0;
        for (CombatMove skill : getNonNullSkillsWithEquipment()) {
            if (skill.getMoveType().equals(countType)) {
                // Counts only moves whose cooldown, pushed forward by turnAdd turns, has reached
                // at least the maximum.
                if (skill.isOnCooldown() && skill.getCooldown() + turnAdd >= skill.getMaxCooldown())
                    count++;
            }
        }
        return count;
    }

    @annotation.Exposed
    public boolean hasBlockOnCooldown() {
        for (CombatMove skill : getNonNullSkillsWithEquipment()) {
            Overturner selfBlock = skill.getOverturnerSelfTarget();
            if (selfBlock != null) {
                // Only self-target overturners that are a melee, magic or ranged block count as a
                // block move.
                if (selfBlock.isMeleeBlock() || selfBlock.isMagicBlock() || selfBlock.isRangedBlock()) {
                    if (skill.isOnCooldown()) return true;
                }
            }
        }
        return false;
    }

    @annotation.Exposed
    public boolean isImmuneToWound() {
        boolean woundImuman = getAnyWoundImmunity() != null;
        // Origin stats are only checked when a race is set; an active immunity overturner is
        // enough on its own either way.
        if (race != null) {
            for (StatBlock raceStat : getExtraStatableListFromOrigins()) {
                if (raceStat.isWoundImmunity()) {
                    woundImuman = true;
                    break;
                }
            }
        }
        return woundImuman;
    }

    @annotation.Exposed
    public boolean isImmuneToVenom() {
        boolean venomHuman = getAnyVenomImmunity() != null;
        if (race != null) {
            for (StatBlock raceStat : getExtraStatableListFromOrigins()) {
                if (raceStat.isVenomImmunity()) {
                    venomHuman = true;
                    break;
                }
            }
        }
        return venomHuman;
    }

    @annotation.Exposed
    public boolean isImmuneToCantHeal() {
        boolean cantHealImmunity = getAnyCantHealImmunity() != null;
        if (race != null) {
            for (StatBlock raceStat : getExtraStatableListFromOrigins()) {
                if (raceStat.isCantHealImmunity()) {
                    cantHealImmunity = true;
                    break;
                }
            }
        }
        return cantHealImmunity;
    }

    @annotation.Exposed
    public boolean isImmuneToDebuffs() {
        boolean debuffImmunity = getAnyDebuffImmunity() != null;
        if (race != null) {
            for (StatBlock raceStat : getExtraStatableListFromOrigins()) {
                if (raceStat.isDebuffImmunity()) {
                    debuffImmunity = true;
                    break;
                }
            }
        }
        return debuffImmunity;
    }



    @annotation.Exposed
    public boolean isEverythingIsOnCooldown() {
        // With no moves at all this returns true.
        for (CombatMove skill : getNonNullSkillsWithEquipment()) {
                if (skill.isOnCooldown() == false) return false;
        }
        return true;
    }

    @annotation.Exposed
    public boolean isEverythingIsTooMuchManaToCast() {
        for (CombatMove skill : getNonNullSkillsWithEquipment()) {
            // A move costing exactly the current mana is still castable. With no moves this
            // returns true.
            if (skill.getManaCost() <= getMana()) return false;
        }
        return true;
    }

    public boolean hasAnyBlock() {
        return getAnyMeleeBlock() != null || getAnyMagicBlock() != null || getAnyRangedBlock() != null;
    }

    public boolean hasGuardian(Guardian guardian) {
        // Only HP and mana guardians are searched.
        for (Guardian g : getHpGuardians()) {
            if (guardian.equals(g)) return true;
        }
        for (Guardian g : getManaGuardians()) {
            if (guardian.equals(g)) return true;
        }
        return false;
    }

}
