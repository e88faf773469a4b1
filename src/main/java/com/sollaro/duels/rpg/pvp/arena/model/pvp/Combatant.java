package com.sollaro.duels.rpg.pvp.arena.model.pvp;

import annotation.Exposed;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.faction.Faction;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import app.items.ItemCatalog;
import app.loot.DropTableBase;
import moves.MoveType;
import app.arena.spawn.EnemyFactory;
import stats.TalentStats;
import app.util.AppHelpers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public final class Combatant implements Serializable {

    boolean abandoned;
    String consecutiveMoveType;
    int consecutiveMoveTypeCount;
    @Exposed
    Faction faction;
    @Exposed
    boolean isTyrant;
    CombatMove lastCastedMove;
    @Exposed
    Random random;
    @Exposed
    String resurrectionType;
    @Exposed
    HashMap<String, Integer> reputationChangeOnKilling = new HashMap<>();
    float consumableEfficiency = 1.0F;
    @Exposed
    AiMoveSelector moveChooser = new AiMoveSelector();
    @Exposed
    ArrayList<DropTableBase> dropTables = new ArrayList<>();
    @Exposed
    int aiCleverness = 50;
    int level = 1;
    HashMap<String, Equipment> equipment = new HashMap<>();
    ArrayList<Charm> charms = new ArrayList<>();
    ArrayList<CombatMove> skills = new ArrayList<>();
    ArrayList<ItemAbs> inventory = new ArrayList<>();
    ArrayList<Overturner> overturners = new ArrayList<>();
    ArrayList<Trap> traps = new ArrayList<>();
    ArrayList<Guardian> hpGuardians = new ArrayList<>();
    ArrayList<Guardian> manaGuardians = new ArrayList<>();
    ArrayList<Talent> talents = new ArrayList<>();
    HashMap<String, String> variables = new HashMap<>();
    String ownerAccId;
    String characterId;
    String name;
    String icon;
    @Exposed
    boolean hidePVPDiscordLog;
    String clazzFirst;
    String clazzSecond;
    Guardian petGuardian;
    String race;
    String history;
    int health;
    int mana;
    boolean isAI;
    @Exposed
    boolean isBoss;
    @Exposed
    boolean isRare;
    @Exposed
    Integer defaultMagicCritChance;
    @Exposed
    Integer defaultRangedCritChance;
    @Exposed
    Integer defaultMeleeCritChance;
    @Exposed
    int defaultVigilance;
    @Exposed
    String combatTip;
    int maxHealthOverridden;
    int maxManaOverridden;
    @Exposed
    boolean canDualWieldByDefault;
    @Exposed
    int baseMagicDamageBonus;
    @Exposed
    int baseMagicArmorBonus;
    @Exposed
    int basePhysicalDamageBonus;
    @Exposed
    int basePhysicalArmorBonus;
    @Exposed
    int combatBackgroundRes;
    @Exposed
    ArrayList<Guardian> combatStartGuardians;
    @Exposed
    ArrayList<Overturner> combatStarterOvs;
    @Exposed
    String description;

    public Combatant() {
    }

    private String chanceCustomTriggerFromTalents(final CombatMove triggerMove, final Combatant opponent, final CombatLog fightLog) {
        for (final Talent talent : getTalents()) {
            if (talent.getCustomTriggerPair() != null) {
                final String triggerMoveName = talent.getCustomTriggerPair().first;
                if (triggerMove.getName().equals(triggerMoveName)) {

                    final int chancePerStack = talent.getCustomTriggerPair().second.first;
                    // Chance scales linearly with stacks against a 0-99 roll, e.g. 3 stacks at 15
                    // per stack gives 45%. Totals of 100 or more always fire.
                    final int chance = talent.getStacks() * chancePerStack;
                    if (EnemyFactory.getRandom().nextInt(100) < chance) {
                        // Only the first talent whose roll succeeds runs its trigger. Later
                        // matching talents are not rolled once one fires.
                        return talent.getCustomTriggerPair().second.second.runCustomTrigger(triggerMove, this, opponent, fightLog);
                    }
                }
            }
        }
        return null;
    }

    private String customTriggerFromMoveTypeTalents(final CombatMove triggerMove, final Combatant opponent, final CombatLog fightLog) {
        for (final Talent talent : getTalents()) {
            if (talent.getCastCustomTriggerOnMoveType() != null) {
                // The map is keyed by the current stack count, so a talent whose stacks have no
                // entry yields null here and fails on the next dereference.
                final MoveType moveType = talent.getCastCustomTriggerOnMoveType().get(talent.getStacks()).first;
                final MoveSkill customTrigger = talent.getCastCustomTriggerOnMoveType().get(talent.getStacks()).second;

                // The first talent matching the move type wins and its result is returned at once.
                // There is no chance roll on this path.
                if (moveType.equals(triggerMove.getMoveType())) {
                    return customTrigger.runCustomTrigger(triggerMove, this, opponent, fightLog);
                }
            }
        }
        return null;
    }

    /**
     * Returns the effect duration to apply, cut by 40% when any equipped item, overturner or
     * origin stat block resists this effect type.
     */
    private int divideTurnsIfNeeded(final Overturner effect, final int initialTurns, final CombatLog fightLog) {
        boolean dividedByResistance = false;
        String resType = "[OV_TYPE_MISSING]";
        ArrayList<StatBlock> statableExtra = getExtraStatableListFromOrigins();
        // The origin list is copied before the loops, so overturners are checked twice: once
        // directly and once through statableExtra. A duplicate match only sets the same flag
        // again, so the result is unchanged.
        statableExtra.addAll(getOverturners());
        // consider equipment
        for (final Equipment stats : listEquipables()) {
            if (stats.isDividesWoundTurns() && effect.isWound()) {
                dividedByResistance = true;
                resType = "Wound";
            } else if (stats.isDividesVenomTurns() && effect.isVenom()) {
                dividedByResistance = true;
                resType = "Venom";
            } else if (stats.isDividesUnconsciousTurns() && effect.isUnconscious()) {
                dividedByResistance = true;
                resType = "Unconscious";
            } else if (stats.isDividesBurningTurns() && effect.isBurning()) {
                dividedByResistance = true;
                resType = "Burning";
            } else if (stats.isDividesFreezingTurns() && effect.isFreezing()) {
                dividedByResistance = true;
                resType = "Freezing";
            }
        }
        // consider overturners
        for (final Overturner stats : getOverturners()) {
            if (stats.isDividesWoundTurns() && effect.isWound()) {
                dividedByResistance = true;
                resType = "Wound";
            } else if (stats.isDividesVenomTurns() && effect.isVenom()) {
                dividedByResistance = true;
                resType = "Venom";
            } else if (stats.isDividesUnconsciousTurns() && effect.isUnconscious()) {
                dividedByResistance = true;
                resType = "Unconscious";
            } else if (stats.isDividesBurningTurns() && effect.isBurning()) {
                dividedByResistance = true;
                resType = "Burning";
            } else if (stats.isDividesFreezingTurns() && effect.isFreezing()) {
                dividedByResistance = true;
                resType = "Freezing";
            }
        }
        // consider extra statables from origins and overturners
        for (final StatBlock statable : statableExtra) {
            if (statable.isDividesWoundTurns() && effect.isWound()) {
                dividedByResistance = true;
                resType = "Wound";
            } else if (statable.isDividesVenomTurns() && effect.isVenom()) {
                dividedByResistance = true;
                resType = "Venom";
            } else if (statable.isDividesUnconsciousTurns() && effect.isUnconscious()) {
                dividedByResistance = true;
                resType = "Unconscious";
            } else if (statable.isDividesBurningTurns() && effect.isBurning()) {
                dividedByResistance = true;
                resType = "Burning";
            } else if (statable.isDividesFreezingTurns() && effect.isFreezing()) {
                dividedByResistance = true;
                resType = "Freezing";
            }
        }
        // evaluate
        if (dividedByResistance) {
            // cut the duration, but keep at least one turn
            final int result = AppHelpers.increaseOrDecreaseValueByPercent(-40.0F, initialTurns);
            // A short effect can round down to zero turns after the cut. Forcing 1 keeps a
            // resisted effect from vanishing. For example, 1 turn cut by 40% may come back as 0
            // and becomes 1 again here.
            final int finalResult = result == 0 ? 1 : result;
            final String resistanceMessage = resType.concat(" resistance, duration decreased.");
            // The same resistance line is appended only once per log, however many sources or
            // effects trigger it. No message is written while the log text is null, but the
            // duration is still reduced.
            if (fightLog.getLog() != null && !fightLog.getLog().contains(resistanceMessage)) {
                fightLog.appendLog(resistanceMessage);
            }
            return finalResult;
        }
        // With no matching resistance the duration passes through unchanged. Several matching
        // sources never stack: the cut is applied once.
        return initialTurns;
    }

    @Exposed
    private ArrayList<Guardian> getActiveHpGuardians() {
        ArrayList<Guardian> result = new ArrayList<>();
        for (Guardian guardian : getHpGuardians()) {
            if (guardian.isActive()) {
                result.add(guardian);
            }
        }
        return result;
    }

    @Exposed
    private ArrayList<Guardian> getActiveManaGuardians() {
        ArrayList<Guardian> result = new ArrayList<>();
        for (Guardian guardian : getManaGuardians()) {
            if (guardian.isActive()) {
                result.add(guardian);
            }
        }
        return result;
    }

    @Exposed
    private Overturner getAnyElixir() {
        for (Overturner ov : getOverturners()) {
            if (ov.isElixir()) {
                return ov;
            }
        }
        return null;
    }

    /**
     * Sums vigilance from the default value, equipment, enchants, talents and active overturners.
     */
    private int getVigilanceFromAllSource() {
        int result = getDefaultVigilance();
        for (ItemAbs itemAbs : listEquipables()) {
            result += itemAbs.getVigilance();
            if (itemAbs.getSecondaryStatable() != null) {
                // Secondary stats count only once the item's kill mini-quests are done.
                if (itemAbs.isKillMiniQuestDonesForSecondaryStats()) {
                    result += itemAbs.getSecondaryStatable().getVigilance();
                }
            }
            if (itemAbs.getEnchantName() != null) {
                // The enchant is looked up by name in the catalog, so an unknown enchant name must
                // not reach this point.
                result += ItemCatalog.findByName(itemAbs.getEnchantName()).getVigilance();
            }
        }
        for (Talent t : getTalents()) {
            // Talent vigilance is scaled by stacks through the helper instead of being added flat.
            result = TalentStats.addStackedValue(t, t.getVigilance(), result);
        }
        for (Overturner overturner : getOverturners()) {
            result += overturner.getVigilance();
        }
        return result;
    }

    /**
     * Each turn, overturners can spawn further overturners on this combatant and on the opponent.
     */
    private void handleGetOvOnEachTurnAddSpecial(final Combatant opponent, final CombatLog fightLog) {
        // The new overturners are gathered first and applied only after the loop. Applying them
        // while iterating would change the overturner list under the loop.
        ArrayList<Overturner> dirOvNull = null;
        ArrayList<Overturner> dirEnFNullevNull = null;
        for (final Overturner ov : getOverturners()) {
            if (ov.getOvAddOnEachTurn() != null) {
                if (dirOvNull == null) {
                    dirOvNull = new ArrayList<>();
                }
                dirOvNull.add(ov.getOvAddOnEachTurn());
            }
            if (ov.getOvAddOnEachTurnForEnemy() != null) {
                if (dirEnFNullevNull == null) {
                    dirEnFNullevNull = new ArrayList<>();
                }
                dirEnFNullevNull.add(ov.getOvAddOnEachTurnForEnemy());
            }
        }
        if (dirOvNull != null) {
            for (Overturner ov : dirOvNull) {
                applyOverturner(this, ov, fightLog, false);
            }
        }
        if (dirEnFNullevNull != null) {
            for (Overturner ov : dirEnFNullevNull) {
                // The opponent receives the effect with this combatant passed as its source. The
                // true flag marks it as enemy-applied, while self-applied ones pass false.
                opponent.applyOverturner(this, ov, fightLog, true);
            }
        }
    }

}
