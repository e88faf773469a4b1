/*
 * Holds one fighter's combat state (health, mana, skills, equipment and charms, talents,
 * overturner effects, guardians, traps) and resolves its moves against an opponent. doMove copies
 * the move, lets the opponent's traps fire, then branches on the move's class. An attack passes a
 * chain of miss and block checks, a crit roll weakened by the target's vigilance, damage,
 * reflection and on-hit effects, all written into the CombatLog it returns. applyOverturner
 * filters immunities, replaces exclusive kinds and stacks or refreshes equal effects. Most stat
 * getters sum values over listEquipables, talents, overturners and origin stat blocks. Reset
 * methods and three constructors prepare fighters for a fight.
 */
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
import app.arena.spawn.EnemyFactory;
import stats.TalentStats;
import app.util.AppHelpers;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import android.util.Log;
import android.util.Pair;
import app.loot.CollectibleLootTable;
import chat.MoveType;
import combat.DamageCalculator;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import moves.custom.CountedMove;
import library.Moves;
import app.skills.MovePresets;
import app.support.GameUtils;
import effects.OverturnerMove;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.SpecialMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.util.CharacterMove;
import app.items.ItemCatalog2;
import chat.DamageType;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import game.stats.StatTypes;
import android.content.Context;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import app.ads.resolve.RaceCatalog;
import chat.ClassDefinition;
import history.HistoryDefinition;
import logging.LogTags;
import math.PercentMath;
import text.StringConcat;
import text.TextBuilder;
import app.arena.util.TextFormatter;
import sorting.AiPointsComparator;
import moves.custom.HealTrigger;
import effects.RandomGuardianSummon;
import effects.SummonPetGuardian;
import chat.SchoolType;
import java.util.Calendar;
import app.school.SchoolTypes;
import app.effects.SpecialEffectsUtils;
import util.Skills;
import chat.HealResult;

// Move resolution: applies a combat move against an enemy and builds the combat log.
public final class Combatant implements Serializable {

    boolean abandoned;
    /**
     * String form of the last cast move's type; consecutiveMoveTypeCount below counts how many
     * moves in a row shared it. doMove updates both as its final step, so while an attack resolves
     * they still describe the moves before it. For example ranged, ranged, melee leaves counts 1,
     * 2, 1.
     */
    String consecutiveMoveType;
    int consecutiveMoveTypeCount;
    @Exposed
    Faction faction;
    @Exposed
    boolean isTyrant;
    /**
     * Set by doMove to the move object passed in, not to the per-cast copy the branches work on;
     * resetEnemy and resetPlayer clear it.
     */
    CombatMove lastCastedMove;
    /**
     * Replaced on every overrideAiPointsByCleverness call by a Random seeded from the clock second
     * plus current health and mana; the combat rolls elsewhere use EnemyFactory.getRandom or
     * GameUtils.random instead.
     */
    @Exposed
    Random random;
    @Exposed
    String resurrectionType;
    /**
     * Faction name to the reputation change applied when this combatant is killed; put replaces
     * any earlier value for the same faction.
     */
    @Exposed
    HashMap<String, Integer> reputationChangeOnKilling = new HashMap<>();
    // Scales consumable effects; every consumable use weakens the next one.
    float consumableEfficiency = 1.0F;
    /**
     * Shared by reference with the source in the copy constructor, so copies of one monster use
     * the same selector object.
     */
    @Exposed
    AiMoveSelector moveChooser = new AiMoveSelector();
    /**
     * Loot tables rolled by getLoot through EnemyFactory.rollDrops; the copy constructor shares
     * this list with its source.
     */
    @Exposed
    ArrayList<DropTableBase> dropTables = new ArrayList<>();
    /**
     * Kept in 0..100 by setAiCleverness and compared against nextInt(100) in
     * overrideAiPointsByCleverness, so 50 makes the move-scoring rules apply on rolls 0..49, half
     * the time, and 100 makes them apply on every roll.
     */
    @Exposed
    int aiCleverness = 50;
    int level = 1;
    /**
     * Slot name to item; the code reads the "Weapon" and "Off Hand" keys directly and tolerates
     * null values, which listEquipables and most loops skip.
     */
    HashMap<String, Equipment> equipment = new HashMap<>();
    /**
     * May hold null entries; listEquipables adds the non-null charms after the slot items, so
     * every stat sum over listEquipables includes them, while loops over getEquipment do not.
     */
    ArrayList<Charm> charms = new ArrayList<>();
    /**
     * Skill slots that may be null; clearTemporarySkills keeps nulls so empty slots remain,
     * getNonNullSkills filters them out, and getRandomCastableSkill reports indexes into this raw
     * list.
     */
    ArrayList<CombatMove> skills = new ArrayList<>();
    /**
     * Replaced by a fresh list of EnemyFactory.copyItem results on every getInventory call, so a
     * reference taken from an earlier call stops being the stored list.
     */
    ArrayList<ItemAbs> inventory = new ArrayList<>();
    /**
     * The live list of active effects; getOverturners returns it directly, so removal loops use
     * iterators and code that may add effects while scanning collects its candidates first.
     */
    ArrayList<Overturner> overturners = new ArrayList<>();
    /**
     * Traps this combatant has set; the opponent's moves call triggerTrap here, which removes the
     * first trap matching the move type.
     */
    ArrayList<Trap> traps = new ArrayList<>();
    /**
     * applyGuardian holds each of the two guardian lists to at most four entries and sets each
     * guardian's trigger percentage from its position.
     */
    ArrayList<Guardian> hpGuardians = new ArrayList<>();
    ArrayList<Guardian> manaGuardians = new ArrayList<>();
    /**
     * getTalents returns a new list built from EnemyFactory.cloneTalent of each entry rather than
     * this list.
     */
    ArrayList<Talent> talents = new ArrayList<>();
    /**
     * hasVariable treats a key mapped to null the same as a missing key.
     */
    HashMap<String, String> variables = new HashMap<>();
    /**
     * The AI constructor fills these with "ENEMY_ACC" and the name joined with "_AI"; characterId
     * also names every CombatLog that doMove creates.
     */
    String ownerAccId;
    String characterId;
    String name;
    String icon;
    @Exposed
    boolean hidePVPDiscordLog;
    /**
     * Class names resolved through DamageCalculator for dual wielding and origin stats; learnSkill
     * overwrites them for AI combatants from the schools of their skills.
     */
    String clazzFirst;
    String clazzSecond;
    Guardian petGuardian;
    String race;
    String history;
    /**
     * Can drop below zero, because takeDamage subtracts without a floor; isDead checks <= 0 and
     * getHealthForGui reports such values as 0.
     */
    int health;
    /**
     * setMana clamps this at 0, unlike health.
     */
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
    /**
     * A non-zero value replaces the computed maximum in getMaxHealth, and its setter also refills
     * health to it; maxManaOverridden below works the same way for mana.
     */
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

    /**
     * Returns the text of the first chance-based talent trigger that fires for a move with this
     * name, or null. Chance is stacks times the per-stack value against nextInt(100): 3 stacks at
     * 10 each give 30, so rolls 0..29 fire, a 30 percent chance. A talent whose roll fails does
     * not end the search; later matching talents still get their own roll.
     */
    private String chanceCustomTriggerFromTalents(final CombatMove triggerMove, final Combatant opponent, final CombatLog fightLog) {
        for (final Talent talent : getTalents()) {
            if (talent.getCustomTriggerPair() != null) {
                final String triggerMoveName = talent.getCustomTriggerPair().first;
                if (triggerMove.getName().equals(triggerMoveName)) {

                    final int chancePerStack = talent.getCustomTriggerPair().second.first;
                    final int chance = talent.getStacks() * chancePerStack;
                    if (EnemyFactory.getRandom().nextInt(100) < chance) {
                        return talent.getCustomTriggerPair().second.second.runCustomTrigger(triggerMove, this, opponent, fightLog);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Runs the trigger of the first talent whose move-type trigger, looked up by the talent's
     * current stack count, matches this move's type, and returns its text; once one matches, later
     * talents are not consulted, even if that trigger returns null.
     */
    private String customTriggerFromMoveTypeTalents(final CombatMove triggerMove, final Combatant opponent, final CombatLog fightLog) {
        for (final Talent talent : getTalents()) {
            if (talent.getCastCustomTriggerOnMoveType() != null) {
                final MoveType moveType = talent.getCastCustomTriggerOnMoveType().get(talent.getStacks()).first;
                final MoveSkill customTrigger = talent.getCastCustomTriggerOnMoveType().get(talent.getStacks()).second;

                if (moveType.equals(triggerMove.getMoveType())) {
                    return customTrigger.runCustomTrigger(triggerMove, this, opponent, fightLog);
                }
            }
        }
        return null;
    }

    /**
     * Returns the effect's duration, cut by 40 percent when anything this combatant has declares
     * resistance to the effect's kind (wound, venom, unconscious, burning or freezing). Sources
     * are checked as equipment, overturners, then origin stat blocks together with the overturners
     * again; any match sets the flag, and resType ends as the kind of the last match, which only
     * shapes the log text. The cut is applied once, however many sources match.
     */
    private int divideTurnsIfNeeded(final Overturner effect, final int initialTurns, final CombatLog fightLog) {
        boolean dividedByResistance = false;
        String resType = "[OV_TYPE_MISSING]";
        // getExtraStatableListFromOrigins builds a new list on each call, so appending the
        // overturners here changes no stored list.
        ArrayList<StatBlock> statableExtra = getExtraStatableListFromOrigins();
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
            final int result = AppHelpers.applyPercentBonus(-40.0F, initialTurns);
            final int finalResult = result == 0 ? 1 : result;
            final String resistanceMessage = resType.concat(" resistance, duration decreased.");
            // The resistance line is written once per log: a second effect of the same kind during
            // the same move finds the text already present and adds nothing.
            if (fightLog.getLog() != null && !fightLog.getLog().contains(resistanceMessage)) {
                fightLog.appendLog(resistanceMessage);
            }
            return finalResult;
        }
        return initialTurns;
    }

    /**
     * Fresh lists of guardians whose isActive is true; getActiveGuardians joins the HP list and
     * then the mana list.
     */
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

    /**
     * First elixir in list order, or null; applyOverturner uses it to drop the current elixir when
     * a different one arrives.
     */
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
     * Sums vigilance from the default value, each equipable (slot items and charms), each item's
     * secondary stat block when isKillMiniQuestDonesForSecondaryStats is true, each enchant found
     * in ItemCatalog, talents through TalentStats.addStackedValue, and every overturner. doMove
     * subtracts the target's total from the attacker's crit chance, and
     * getAllCritDamageBonusFromAllSources subtracts it again, divided by 100, from the crit damage
     * bonus.
     */
    private int getVigilanceFromAllSource() {
        int result = getDefaultVigilance();
        for (ItemAbs itemAbs : listEquipables()) {
            result += itemAbs.getVigilance();
            if (itemAbs.getSecondaryStatable() != null) {
                if (itemAbs.isKillMiniQuestDonesForSecondaryStats()) {
                    result += itemAbs.getSecondaryStatable().getVigilance();
                }
            }
            if (itemAbs.getEnchantName() != null) {
                result += ItemCatalog.findByName(itemAbs.getEnchantName()).getVigilance();
            }
        }
        for (Talent t : getTalents()) {
            result = TalentStats.addStackedValue(t, t.getVigilance(), result);
        }
        for (Overturner overturner : getOverturners()) {
            result += overturner.getVigilance();
        }
        return result;
    }

    /**
     * Applies each overturner's per-turn companion effects: self ones to this combatant, enemy
     * ones to the opponent as hostile, with this combatant passed as caster so its gear can add
     * turns. The effects are gathered first and applied afterwards because applyOverturner adds to
     * this same overturner list, and adding while the for-each loop walks it would throw
     * ConcurrentModificationException. doMove calls this once after every move, including traps
     * and failed moves.
     */
    private void handleGetOvOnEachTurnAddSpecial(final Combatant opponent, final CombatLog fightLog) {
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
                opponent.applyOverturner(this, ov, fightLog, true);
            }
        }
    }

	/**
	 * Applies every overturner a resolved move brings. doMove calls it for effective non-trap
	 * moves, and a caster calls it on the trap owner when a trap fires, so the trap runs as the
	 * owner's own move against the caster. Steps run in a fixed order: talent effects gated by an
	 * enemy overturner type, the move's own enemy and self effects, item effects for preparations,
	 * passive on-hit and on-cast skill effects, talent chance effects, and finally stack-threshold
	 * talents. tag only names the log channel.
	 */
	private void handleOvs(CombatMove move, Combatant enemy, CombatLog cLog, Guardian targetedGuardian,
			String tag) {
		
		String logTag = LogTags.concat("OV_", tag);

		Log.i(logTag, "this: " + getName() + ", enemy: " + enemy.getName());
		
			for (Talent talent : getTalents()) {
				// Attacks only: each talent rolls stacks times its chance, and on success the
				// effect lands only if the enemy already has an overturner of the named type;
				// harmful effects go on the enemy, others on this combatant.
				if ((talent.getOverturnerAddIfHaveOverturner() != null) && (move instanceof Attack)) {
					
					int chance = talent.getOverturnerAddIfHaveOverturner().first;
					chance = chance * talent.getStacks();
					String enemyHaveOvType = talent.getOverturnerAddIfHaveOverturner().second.first;
					Overturner singelOv = talent.getOverturnerAddIfHaveOverturner().second.second;
					int dieRoll = EnemyFactory.getRandom().nextInt(100);
					
					// Example: 15 per stack with 2 stacks gives 30, so rolls 0..29 pass.
					if (dieRoll < chance) {
						if (enemy.hasOverturnerWithType(enemyHaveOvType)) {
							if (singelOv.isHarmful()) {
								enemy.applyOverturner(this, singelOv, cLog, true);
							} else {
								applyOverturner(this, singelOv, cLog, false);
							}
						} //else, intended, no need to log anything.
					}	 
				}
			}
			
		// Passing true routes it through the enemy's debuff immunity and invulnerability checks in
		// applyOverturner, whatever the effect's own harmful flag says.
		if (move.getOverturnerEnemyTarget() != null) {
			enemy.applyOverturner(this,  move.getOverturnerEnemyTarget(), cLog, true); // is instantly turned into debuff always
		}

		// Applied as friendly, so this combatant's invulnerability or debuff immunity never stops
		// its own self effect.
		if (move.getOverturnerSelfTarget() != null) {
			this.applyOverturner(this,  move.getOverturnerSelfTarget(), cLog, false);
		}
		
		
		// From equipment, only for preparations
		for (Map.Entry<String, Equipment> e : getEquipment().entrySet()) {
			
			// Slots may hold null. cLog.getMove() is non-null here because doMove sets the
			// per-cast copy on the log before every call that reaches this point.
			Equipment eq  = e.getValue();
			
			if (eq != null ) {
    			Overturner src = eq.getOverturnerOnPreperationCast(); 

    			if ((src != null) && (!cLog.getMove().getIneffective())) {
	    			// Cast phase has been activated succesfully
	    			if (move instanceof Preparation) {
	    				// setSource labels the item's own overturner object with the item name
	    				// before applyOverturner copies it.
	    				src.setSource("Item: " +  eq.getName());
	    				applyOverturner(this, src, cLog, false);
	    			}
    			}
			}
		}
		
		// Passive on-hit effects apply only for magic, ranged and melee moves, and include those
		// of the weapon and off-hand moves because getNonNullSkillsWithEquipment appends them.
		if (move.getMoveType().equals(MoveType.magic) || move.getMoveType().equals(MoveType.ranged) || move.getMoveType().equals(MoveType.melee)) {
			for (CombatMove src : getNonNullSkillsWithEquipment()) {
				Overturner oTemp = src.getOverturnerPassiveOnHit();
	    		if (oTemp != null) {
	    			applyOverturner(this, oTemp, cLog, false);
	    		}	
			} 
		}
		
		// Passive moves, triggered when the named skill is cast
		for (CombatMove pSkill : getNonNullSkills()) {
			
			// When a learned skill's passive trigger names the cast move, the inner loop applies
			// the on-cast effect of every skill and equipment move that has one, so each matching
			// trigger skill repeats that whole pass.
			if (pSkill.getOverturnerPassiveMoveTrigger() != null) {
				if (move.getName().equals(pSkill.getOverturnerPassiveMoveTrigger().first)) {
					
					for (CombatMove src : getNonNullSkillsWithEquipment()) { 
						Overturner oTemp = src.getOverturnerPassiveOnMoveCast(); 
						if (oTemp != null) { 
							applyOverturner(this, oTemp, cLog, false); 
						}						
					}
				}
			}
		}
	
		
		//  cast For Weapon by chance
		for (Talent talent : getTalents()) {
			// The four talent chance effects in this loop share one pattern: base chance times
			// stacks against nextInt(100), harmful effects to the enemy, the rest to this
			// combatant. They differ only in the gate: a weapon attack, the move's element, the
			// move's name, or a targeted guardian with the named name.
			if (talent.getOverturnerCastForWeaponAttackByChance() != null && move.isWeaponAttack()) {
				
				int chance = talent.getOverturnerCastForWeaponAttackByChance().first;
				chance = chance * talent.getStacks();
				Overturner singelOv = talent.getOverturnerCastForWeaponAttackByChance().second;
				int dieRoll = EnemyFactory.getRandom().nextInt(100);
				
				if (dieRoll < chance) {
					if (singelOv.isHarmful()) {
						enemy.applyOverturner(this, singelOv, cLog, true);
					} else {
						applyOverturner(this, singelOv, cLog, false);
					}
				}		
			}
			
			
			if ((talent.getOverturnerCastForElementTypeByChance() != null) && (talent.getOverturnerCastForElementTypeByChance().first.equals(move.getElement()) )  ) {
				int chance = talent.getOverturnerCastForElementTypeByChance().second.first;
				chance = chance * talent.getStacks();
				Overturner singelOv = talent.getOverturnerCastForElementTypeByChance().second.second;
				int dieRoll = EnemyFactory.getRandom().nextInt(100);

				if (dieRoll < chance) {
					if (singelOv.isHarmful()) {
						enemy.applyOverturner(this, singelOv, cLog, true);
					} else {
						applyOverturner(this, singelOv, cLog, false);
					}
				}
			}
			
			if (talent.getOverturnerCastByChance() != null && move.getName().equals(talent.getOverturnerCastByChance().first)) {
					int chance = talent.getOverturnerCastByChance().second.first;
					chance = chance * talent.getStacks();
					Overturner singelOv = talent.getOverturnerCastByChance().second.second;
					int dieRoll = EnemyFactory.getRandom().nextInt(100);

					if (dieRoll < chance) {
						if (singelOv.isHarmful()) {
							enemy.applyOverturner(this, singelOv, cLog, true);
						} else {
							applyOverturner(this, singelOv, cLog, false);
						}
					}
			}
			
			
			// targetedGuardian is the guardian argument doMove received and may be null, in which
			// case this effect is skipped.
			if (targetedGuardian != null && talent.getOverturnerChanceWhenGuardianHit() != null) {
				if (targetedGuardian.getName().equals(talent.getOverturnerChanceWhenGuardianHit().first)) {
					
					int chance = talent.getOverturnerChanceWhenGuardianHit().second.first;
					chance = chance * talent.getStacks();
					Overturner singelOv = talent.getOverturnerChanceWhenGuardianHit().second.second;
					int dieRoll = EnemyFactory.getRandom().nextInt(100);

					if (dieRoll < chance) {
						if (singelOv.isHarmful()) {
							enemy.applyOverturner(this, singelOv, cLog, true);
						} else {
							applyOverturner(this, singelOv, cLog, false);
						}
					}
				} 
			}
		}
		
		/* requires stack value precoded from talent
		 *  */
		for (Talent talent : getTalents()) {
			// Needs the source overturner present with exactly the required intensity: with a
			// requirement of 3 it fires at stack 3 but not at 2 or 4. getOverturnerByInstance
			// returns the stored object, whose stack is the live one.
			if (talent.getAddOverturnerIfHasStackFromOverturnerInstance() != null) {
				int requiredStackValue = talent.getAddOverturnerIfHasStackFromOverturnerInstance().first;
				Overturner sourceOv = talent.getAddOverturnerIfHasStackFromOverturnerInstance().second.first;
				Overturner addOvAfterwards = talent.getAddOverturnerIfHasStackFromOverturnerInstance().second.second;
				
				if (hasOverturner(sourceOv) && getOverturnerByInstance(sourceOv).getOvIntensityStack() == requiredStackValue) {
					applyOverturner(this, addOvAfterwards, cLog, false);
				}
			}
		}
	
	}
	
	/**
	 * True when the non-null charms' type labels equal the required list as a multiset. Counts
	 * must match first, and an empty requirement never matches; then both label lists are sorted
	 * and compared position by position, so order does not matter but repeats do: a requirement of
	 * A, A, B matches charms B, A, A but not A, B, B.
	 */
	private boolean isCharmsEligibleForSecretCustomTrigger(ArrayList<String> charmTypes) {
		
		int targetSize = charmTypes.size();
		int actualDesiredSize = 0;
		
		for (Charm c: getCharms()) {
			if (c != null) {
				actualDesiredSize++;
			}
		}

		
		if ((targetSize != 0) && (actualDesiredSize  == targetSize)) {
			ArrayList<String> myCharmsTypes = new ArrayList<>(); 
			
			for (Charm c : charms) {
				if (c != null) {
					myCharmsTypes.add(c.getCharmType().label);
				}
			}
			
			ArrayList<String> targetCharmTypes = new ArrayList<>(); 
			targetCharmTypes.addAll(charmTypes);
			
			Collections.sort(myCharmsTypes);
			Collections.sort(targetCharmTypes);
			
			for (int i = 0; i < myCharmsTypes.size(); i++) {
				String c = myCharmsTypes.get(i);
				
				if (!c.equals(targetCharmTypes.get(i))) {
					return false;
				}
			}
			
			return true;
		} else {
			return false;
		}	
	}
	
	
	/**
	 * Runs, once each, the last-turn triggers of overturners with exactly one turn left, then logs
	 * their texts each after a line break, with null texts logged as empty. A trigger is cleared
	 * on its overturner before it is queued, so a later call finds nothing, and the triggers run
	 * only after the loop because they receive this combatant and may change its overturner list.
	 */
	private void runCustomTriggersInLastTurnFromOverturners(CombatMove move, Combatant enemy, CombatLog cLog) {
		ArrayList<String> results = null;
		ArrayList<MoveSkill> skills = null;
		
		for (Overturner ov : getOverturners()) {
			MoveSkill function = ov.getCustomTriggerInLastTurn();
			if (function != null && ov.getTurnsLeft() == 1) {
				
				if (skills == null) {
					skills = new ArrayList<>();
				}
				
				ov.setCustomTriggerInLastTurn(null); // execute only once, this automatically cleans up as well.
				
				skills.add(function);
			}
		}
		
		if (skills != null ) {
			
			results= new ArrayList<>();
			for (MoveSkill skill : skills) {
				String result = skill.runCustomTrigger(move, this, enemy, cLog);
				results.add(result != null ? result : "");
			}
		}
		
		if (results != null) {
			for (String s : results) {
				cLog.appendLog("<br>" + s);
			}
		}
	}
	
	/**
	 * Returns the text from the first talent whose stack trigger names this move, using the
	 * trigger stored for the talent's current stack count; once one matches, later talents are not
	 * checked.
	 */
	private String stackSpecificCustomTriggerFromTalents(CombatMove move, Combatant enemy, CombatLog cLog) {
		
		for (Talent talent : getTalents()) {
			if (talent.getCustomTriggerForStack() != null) {
				
				Pair<String, HashMap<Integer, MoveSkill>> skillTrigger = talent.getCustomTriggerForStack();
				int stacks = talent.getStacks();
				
				if (move.getName().equals(skillTrigger.first)) {
					String result = skillTrigger.second.get(stacks).runCustomTrigger(move, this, enemy, cLog);
					return result;
				}
				
			  }
		}
		return null;
	}
	
	/**
	 * Creates the list on first use; resetEnemy feeds each stored guardian to applyGuardian, so
	 * only the first four of a kind attach.
	 */
	public void addCombatStarterGuardian(Guardian g) {
		if (combatStartGuardians == null) {
			combatStartGuardians = new ArrayList<>();
		}
		combatStartGuardians.add(g);
	}

	/**
	 * Stores the overturner itself, not a copy, and resetEnemy adds these same objects to the live
	 * list. An effect that both stacks intensity and stacks automatically starts at intensity 1.
	 */
	public void addCombatStarterOverturner(Overturner ov) {
		if (combatStarterOvs == null) {
			combatStarterOvs = new ArrayList<>();
		}
		
		if (ov.isStacksIntensity() && ov.isStacksAutomatically()) {
			ov.setOvIntensityStack(1);
		}
		
		combatStarterOvs.add(ov);
	}
	
	
	/**
	 * Accepts only collectible tables but stores them alongside the other DropTableBase entries
	 * that getLoot rolls.
	 */
	public void addDropTable(CollectibleLootTable lootTable) {
		dropTables.add(lootTable);	
	}
	
	
	// The value can be a negative change as well.
	public void addReputationChangeOnKillForFaction(String factionName, int valueChange) {
		// A second call for the same faction replaces the first value rather than adding to it.
		reputationChangeOnKilling.put(factionName, valueChange);
	}
	
	public void addTrap(Trap t) {
		traps.add(t);
	}
	
	
	// Removes and returns the first trap triggered by the given move type
	private Trap triggerTrap(MoveType moveTypeTriggering) {
		for (Iterator<Trap> trapI = traps.iterator(); trapI.hasNext(); ) {
			Trap t = trapI.next();
			
			// Traps are tested in the order they were set, so the oldest trap listing the move
			// type fires; removing through the iterator keeps the loop valid.
			if (t.getTriggeringMoveTypes().contains(moveTypeTriggering)) {
				trapI.remove();
				return t;
			}
		}
		return null;
	}
	
	
	
	/** At most 4 guardians of each kind; each new one triggers 14 percent lower than the previous. */
	public boolean applyGuardian(Guardian guardian, CombatLog log)  {
		
		if (guardian.isManaGuardian()) {
			List<Guardian> guardians = getManaGuardians();
			if (guardians.size() >= 4) {
				return false;
			}
			
			// Positions 0 to 3 give triggers at 71, 57, 43 and 29 percent; a fifth guardian of a
			// kind is refused with false and nothing logged. log may be null, as resetEnemy passes
			// it.
			int hpNeed = 71 - (14 * guardians.size());
			guardian.setManaPercentTriggerAt(hpNeed);
			manaGuardians.add(guardian);
			if (null != log) {
				log.addGuardianAdded(guardian);
			}
			return true;	
		} else {
			List<Guardian> guardians = getHpGuardians();
			if (guardians.size() >= 4) {
				return false;
			}
			
			// Same ladder for HP guardians, stored through setHpPercentTriggerAt.
			int hpNeed = 71 - (14 * guardians.size());
			guardian.setHpPercentTriggerAt(hpNeed);
			hpGuardians.add(guardian);
			if (null != log) {
				log.addGuardianAdded(guardian);
			}
			return true;
		}
	}
	
	/**
	 * Convenience form that applies ov to this combatant as friendly, with enemy as caster, and
	 * records into a throwaway CombatLog, so the caller sees no log.
	 */
	public void applyOverturner(final Combatant enemy, Overturner ov) {
		applyOverturner(enemy, ov, new CombatLog(this.getCharacterId()), false);
	}

	/**
	 * Answers whether a current overturner would stop an attack: a block matching the attack's
	 * type, or stealth, invulnerability, barrier, untouchable or ethereal. Non-attacks always give
	 * false. Mirage and the attacker's blindness, which doMove also treats as misses, are not
	 * considered here.
	 */
	@Exposed
	public boolean canDefendMove(CombatMove move) {
		if (move instanceof Attack) {
			Attack attack = (Attack) move;
			if (attack.getMoveType().equals(MoveType.melee) && getAnyMeleeBlock() != null) {
				return true;
			} 
			if (attack.getMoveType().equals(MoveType.ranged) && getAnyRangedBlock() != null) {
				return true;
			} 
			if (attack.getMoveType().equals(MoveType.magic) && getAnyMagicBlock() != null) {
				return true;
			} 
			if (getAnyStealth() != null || getAnyInvulnerable() != null || getAnyBarrier() != null) {
				return true;
			}
			if (getAnyUntouchable() != null || getAnyEthereal() != null) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True when the flag, any talent, the first class or the second class allows dual wielding,
	 * checked in that order; the second class counts only when set.
	 */
	@Exposed
	public boolean canDuelWield() {
		
		if (canDualWieldByDefault) {
			return true;
		}
		
		for (Talent t : getTalents()) {
			if (t.isCanDualWield()) {
				return true;
			}
		}
		
		if (DamageCalculator.getClassDefinition(clazzFirst).canDualWield) {
			return true;
		}
		
		return clazzSecond != null && DamageCalculator.getClassDefinition(clazzSecond).canDualWield;
		
	}
	
	/**
	 * Replaces the list rather than clearing it, so a list obtained earlier from getOverturners
	 * keeps its old contents.
	 */
	public void clearOverturners() {
		this.overturners = new ArrayList<Overturner>();
	}
	
	/** Removes temporary skills, keeping empty slots.
	 *  */
	public void clearTemporarySkills() {
		ArrayList<CombatMove> temp = new ArrayList<>();
		for (CombatMove skill : getSkills()) {
			
			if (skill != null) {
				if (!skill.isTemporary()) {
					temp.add(skill);
				}
			} else {
				// Null slots are copied so empty slots stay in place, while removed temporary
				// skills close up and move later skills to lower indexes.
				temp.add(null);
			}
			
		}
		setSkills(temp);	
	}

    /**
     * Resolves one cast of move by this combatant against enemy and returns a new CombatLog. Each
     * branch works on a copy made with the move class's copy constructor, so per-cast flags such
     * as ineffectiveness and crit damage land on the copy, while lastCastedMove, the late and
     * added triggers and the streak bookkeeping use the original. guardian is the guardian the
     * move targets, used only by talent effects in handleOvs. The labelled block resolve sets five
     * outcome locals that the steps after it consume.
     */
    public CombatLog doMove(CombatMove move, Combatant enemy, Guardian guardian) {
        CombatLog log = new CombatLog(getCharacterId());
        // Mystify only adds this notice; the move arrives already chosen by the caller.
        if (getAnyMystify() != null && !isUnconscious()) {
            log.appendLog("<strong><font color=\"#BB00FF\">Mystified. Random cast.</font></strong>");
        }
        boolean isPreparation = move instanceof Preparation;
        MoveType magic = MoveType.magic;
        MoveType melee = MoveType.melee;
        MoveType ranged = MoveType.ranged;
        // These five are assigned on every path through resolve because Java's definite-assignment
        // rule requires it before their use below. effective says whether the move took effect,
        // blocked and mirageSwapped are 0 or 1, and the two overturners are the block or mirage
        // that stopped an attack.
        boolean effective;
        Overturner blockOverturner;
        Overturner mirageOverturner;
        int blocked;
        int mirageSwapped;
        // The attack branch leaves with break resolve, skipping the shared assignments after the
        // utility branch; without the break those would reset effective to true and clear the
        // block and mirage state that the steps below need.
        resolve: {
            if (isPreparation) {
                Preparation original = (Preparation) move;
                Preparation preparation = new Preparation(original);
                log.setMove(preparation);
                // The enemy's oldest trap for this move type is removed from its list whenever it
                // matches, whether or not it has a custom trigger.
                Trap trap = GameUtils.firstOrNull(enemy.triggerTrap(preparation.getMoveType()));
                if (trap != null) {
                    String trapText;
                    if (trap.getCustomTrigger() != null) {
                        trapText = trap.getCustomTrigger().runCustomTrigger(preparation, this, enemy, log);
                    } else {
                        trapText = null;
                    }
                    preparation.setTriggeredTrap(true);
                    log.setTriggeredTrap(trap);
                    log.appendLog(new StringBuilder().append(trap.getDisplayName()).append(" triggered.")
                            .append(trapText == null ? "" : "<br>".concat(trapText)).toString());
                    // A trap stops the preparation only if its trigger marked the copy
                    // ineffective.
                    effective = !preparation.getIneffective();
                    // Runs the trap as the enemy's own move against this combatant, so the trap's
                    // enemy-target effect lands here and the enemy's talents apply.
                    enemy.handleOvs(trap, this, log, guardian, "TRAP_BY_PREP");
                } else {
                    effective = true;
                }
                if (effective) {
                    // Tome off-hand preparations: stacks times chance against nextInt(100) with >,
                    // the same odds as the < tests elsewhere; 2 stacks at 15 fire on rolls 0..29.
                    if (preparation.isFromOffhandItem()) {
                        for (Talent talent : getTalents()) {
                            if (preparation.getOffHandType().equals("Tome") && talent.getAddOvOnOffhandPreparationCast() != null) {
                                int chance = talent.getAddOvOnOffhandPreparationCast().first;
                                if (talent.getStacks() * chance > GameUtils.random().nextInt(100)) {
                                    applyOverturner(this,
                                            talent.getAddOvOnOffhandPreparationCast().second,
                                            log, false);
                                }
                            }
                        }
                    }
                    // Self damage adds up every overturner's preparation penalty; only a positive
                    // total is taken, and an invulnerable caster, for whom takeDamage returns -1,
                    // gets no line. The source list's brackets are stripped, so [A, B] prints as
                    // A, B.
                    ArrayList<String> selfDamageSources = new ArrayList<>();
                    int selfDamage = 0;
                    for (Overturner overturner : getOverturners()) {
                        if (overturner.getSelfDamageWhenUsingPreparation() != 0) {
                            selfDamage = overturner.getSelfDamageWhenUsingPreparation() + selfDamage;
                            selfDamageSources.add(overturner.getDisplayName());
                        }
                    }
                    if (selfDamage > 0) {
                        int taken = takeDamage(selfDamage);
                        if (taken != -1) {
                            log.appendLog(TextBuilder.buildString("<br>", taken, " self damage (")
                                    .append(selfDamageSources.toString().replaceAll("\\[", "").replaceAll("]", "")).append(")")
                                    .toString());
                        }
                    }
                    // All triggers run before any text is logged, in this order: talent chance,
                    // talent stack, preset, the preparation's own trigger, the three craft quality
                    // triggers and the enchant; their texts are then appended in a different
                    // order, starting with the preparation line.
                    String talentChanceText = chanceCustomTriggerFromTalents(move, enemy, log);
                    String talentStackText = stackSpecificCustomTriggerFromTalents(move, enemy, log);
                    String presetText = new OverturnerMove(MovePresets.preparationMove().getOverturnerSelfTarget(), 3).runCustomTrigger(preparation, this, enemy, log);
                    String customText;
                    if (preparation.getCustomTrigger() != null) {
                        customText = preparation.getCustomTrigger().runCustomTrigger(preparation, this, enemy, log);
                    } else {
                        customText = null;
                    }
                    String qualityText;
                    if (move.getCraftQualityCustomTrigger() != null) {
                        qualityText = move.getCraftQualityCustomTrigger().runCustomTrigger(move, this, enemy, log);
                    } else {
                        qualityText = null;
                    }
                    String qualitySecondaryText;
                    if (move.getCraftQualityCustomTriggerSecondary() != null) {
                        qualitySecondaryText = move.getCraftQualityCustomTriggerSecondary().runCustomTrigger(move, this, enemy, log);
                    } else {
                        qualitySecondaryText = null;
                    }
                    String qualityThirdText;
                    if (move.getCraftQualityCustomTriggerThird() != null) {
                        qualityThirdText = move.getCraftQualityCustomTriggerThird().runCustomTrigger(move, this, enemy, log);
                    } else {
                        qualityThirdText = null;
                    }
                    // The installable is found by the move's key; a missing entry, or one without
                    // an enchant trigger, gives no text.
                    Installable installable = ItemCatalog.findByName(move.getInstallableKey());
                    String enchantText;
                    if (installable != null && installable.getEnchantCustomTrigger() != null) {
                        enchantText = installable.getEnchantCustomTrigger().runCustomTrigger(move, this, enemy, log);
                    } else {
                        enchantText = null;
                    }
                    log.appendLog(new StringBuilder("Preparation with ").append(move.getDisplayName())
                            .append(customText == null ? "" : "<br>".concat(customText)).toString());
                    log.appendLog(presetText == null ? "" : "<br>".concat(presetText));
                    log.appendLog(talentStackText == null ? "" : "<br>".concat(talentStackText));
                    log.appendLog(talentChanceText == null ? "" : "<br>".concat(talentChanceText));
                    log.appendLog(qualityText == null ? "" : "<br>".concat(qualityText));
                    log.appendLog(qualitySecondaryText == null ? "" : "<br>".concat(qualitySecondaryText));
                    log.appendLog(qualityThirdText == null ? "" : "<br>".concat(qualityThirdText));
                    log.appendLog(enchantText == null ? "" : "<br>".concat(enchantText));
                }
                // Last-turn triggers run even when a trap made the preparation ineffective.
                runCustomTriggersInLastTurnFromOverturners(preparation, enemy, log);
                blockOverturner = null;
                mirageOverturner = null;
                blocked = 0;
                mirageSwapped = 0;
            } else if (move instanceof Trap) {
                // A trap move can itself trip an enemy trap of its type before being set.
                Trap original = (Trap) move;
                Trap trapMove = new Trap(original);
                log.setMove(trapMove);
                Trap trap = GameUtils.firstOrNull(enemy.triggerTrap(trapMove.getMoveType()));
                if (trap != null) {
                    String trapText;
                    if (trap.getCustomTrigger() != null) {
                        trapText = trap.getCustomTrigger().runCustomTrigger(trapMove, this, enemy, log);
                    } else {
                        trapText = null;
                    }
                    trapMove.setTriggeredTrap(true);
                    log.setTriggeredTrap(trap);
                    log.appendLog(new StringBuilder().append(trap.getDisplayName()).append(" triggered.")
                            .append(trapText == null ? "" : "<br>".concat(trapText)).toString());
                    // The censored log gets the trigger line here, and when the trap is set it
                    // learns only that a trap was set, never which one.
                    log.appendCensoredLog(new StringBuilder().append(trap.getDisplayName()).append(" triggered.")
                            .append(trapText == null ? "" : "<br>".concat(trapText)).toString());
                    effective = !trapMove.getIneffective();
                    enemy.handleOvs(trap, this, log, guardian, "TRAP_BY_TRAP");
                } else {
                    effective = true;
                }
                if (effective) {
                    // The per-cast copy joins this combatant's own traps; the enemy's later moves
                    // reach it through this combatant's triggerTrap.
                    addTrap(trapMove);
                    log.appendLog(move.getDisplayName() + " set.");
                    log.appendCensoredLog(getName() + " set a trap.");
                    // Only the first talent whose move-type trigger matches adds text.
                    String talentText = customTriggerFromMoveTypeTalents(move, enemy, log);
                    log.appendLog(talentText == null ? "" : "<br>".concat(talentText));
                }
                runCustomTriggersInLastTurnFromOverturners(trapMove, enemy, log);
                blockOverturner = null;
                mirageOverturner = null;
                blocked = 0;
                mirageSwapped = 0;
            } else {
                // Special moves skip the trap check and are always treated as effective.
                if (move instanceof SpecialMove) {
                    SpecialMove original = (SpecialMove) move;
                    CombatMove special = new SpecialMove(original);
                    log.setMove(special);
                    String customText;
                    if (special.getCustomTrigger() != null) {
                        customText = special.getCustomTrigger().runCustomTrigger(special, this, enemy, log);
                    } else {
                        customText = null;
                    }
                    log.appendLog(new StringBuilder().append(getName()).append(" is ").append(move.getDisplayName())
                            .append(customText == null ? "" : "<br>".concat(customText)).toString());
                    runCustomTriggersInLastTurnFromOverturners(special, enemy, log);
                } else if (move instanceof Consumable) {
                    Consumable original = (Consumable) move;
                    CombatMove consumable = new Consumable(original);
                    log.setMove(consumable);
                    String customText;
                    if (consumable.getCustomTrigger() != null) {
                        // Scaling is applied to the copy's trigger, and the efficiency then drops
                        // by 30%. For example, 1.0 becomes 0.7, then 0.49, so a value of 100 gives
                        // 100, then 70, then 49. The efficiency drops only for CountedMove
                        // consumables. Casting to int truncates, so small values can reach 0.
                        if (consumable.getCustomTrigger() instanceof CountedMove) {
                            CountedMove scalable = (CountedMove) consumable.getCustomTrigger();
                            scalable.setAmount((int) (scalable.getAmount() * consumableEfficiency));
                            scalable.setMana((int) (scalable.getMana() * consumableEfficiency));
                            scalable.setSecondary((int) (scalable.getSecondary() * consumableEfficiency));
                            scalable.setTertiary((int) (scalable.getTertiary() * consumableEfficiency));
                            scalable.setQuaternary((int) (scalable.getQuaternary() * consumableEfficiency));
                            consumableEfficiency *= 0.7F;
                            customText = scalable.runCustomTrigger(consumable, this, enemy, log);
                        } else {
                            customText = consumable.getCustomTrigger().runCustomTrigger(consumable, this, enemy, log);
                        }
                    } else {
                        customText = null;
                    }
                    log.appendLog(new StringBuilder().append(getName()).append(" used ").append(move.getDisplayName())
                            .append(customText == null ? "" : "<br>".concat(customText)).toString());
                    runCustomTriggersInLastTurnFromOverturners(consumable, enemy, log);
                } else {
                    // Anything that is not a utility move must be an attack by now; any other
                    // class throws with its class name in the message.
                    if (!(move instanceof UtilityMove)) {
                        if (!(move instanceof Attack)) {
                            throw new RuntimeException("Error: Not Attack, Preparation, TrapMove, Utility, Consumable or Special but this class: "
                                    + move.getClass().getSimpleName() + ".class for: " + move
                                    + " - Use Copy.copy() function?");
                        }
                        Attack original = (Attack) move;
                        Attack attack = new Attack(original);
                        // The attack's name is logged before its outcome, so a miss still shows
                        // which attack was tried.
                        log.appendLog("<strong>" + attack.getDisplayName() + "</strong><br>");
                        // Picks the enemy's block for this attack's type. Each ternary falls back
                        // to the previous result, and since a move has one type at most one
                        // candidate is non-null: a ranged attack against a melee-only block finds
                        // neither a ranged block nor a melee match and gets null.
                        Overturner meleeBlock = attack.getMoveType().equals(melee)
                                && enemy.getAnyMeleeBlock() != null ? enemy.getAnyMeleeBlock() : null;
                        Overturner rangedBlock = attack.getMoveType().equals(ranged)
                                && enemy.getAnyRangedBlock() != null ? enemy.getAnyRangedBlock() : meleeBlock;
                        blockOverturner = attack.getMoveType().equals(magic) && enemy.getAnyMagicBlock() != null ? enemy.getAnyMagicBlock()
                                : rangedBlock;
                        // The trap check comes after the block lookup; a trap that marks the
                        // attack ineffective skips every check below.
                        Trap trap = GameUtils.firstOrNull(enemy.triggerTrap(attack.getMoveType()));
                        if (trap != null) {
                            String trapText;
                            if (trap.getCustomTrigger() != null) {
                                trapText = trap.getCustomTrigger().runCustomTrigger(attack, this, enemy, log);
                            } else {
                                trapText = null;
                            }
                            attack.setTriggeredTrap(true);
                            log.setTriggeredTrap(trap);
                            log.setMove(attack);
                            log.appendLog(new StringBuilder().append(trap.getDisplayName()).append(" triggered.")
                                    .append(trapText == null ? "" : "<br>".concat(trapText)).toString());
                            effective = !attack.getIneffective();
                            enemy.handleOvs(trap, this, log, guardian, "TRAP_BY_ATTACK");
                        } else {
                            effective = true;
                        }
                        // Only the first matching reason applies, in this order: the attacker's
                        // blindness, the enemy's stealth, barrier, ethereal, mirage, untouchable,
                        // then a matching block if the enemy is not invulnerable, else
                        // invulnerability. Invulnerability therefore takes precedence over a
                        // block, and the block is then not spent.
                        if (effective) {
                            if (getAnyBlindness() != null) {
                                log.setIneffectivenessOverturner(getAnyBlindness());
                                attack.setIneffective(true);
                                attack.setIneffectivenessType("Blindness");
                                log.setMove(attack);
                                log.appendLog(attack.getDisplayName() + " missed, " + getName() + " is blinded");
                                mirageOverturner = null;
                                blocked = 0;
                                mirageSwapped = 0;
                                effective = false;
                            } else if (enemy.getAnyStealth() != null) {
                                log.setIneffectivenessOverturner(enemy.getAnyStealth());
                                attack.setIneffective(true);
                                attack.setIneffectivenessType("Stealth");
                                log.setMove(attack);
                                log.appendLog(enemy.getName() + " is hidden");
                                mirageOverturner = null;
                                blocked = 0;
                                mirageSwapped = 0;
                                effective = false;
                            } else if (enemy.getAnyBarrier() != null) {
                                log.setIneffectivenessOverturner(enemy.getAnyBarrier());
                                attack.setIneffective(true);
                                attack.setIneffectivenessType("Barrier");
                                log.setMove(attack);
                                log.appendLog(enemy.getName() + " is behind a barrier");
                                mirageOverturner = null;
                                blocked = 0;
                                mirageSwapped = 0;
                                effective = false;
                            } else if (enemy.getAnyEthereal() != null) {
                                log.setIneffectivenessOverturner(enemy.getAnyEthereal());
                                attack.setIneffective(true);
                                attack.setIneffectivenessType("Ethereal");
                                log.setMove(attack);
                                log.appendLog(enemy.getName() + " is ethereal");
                                mirageOverturner = null;
                                blocked = 0;
                                mirageSwapped = 0;
                                effective = false;
                            } else if (enemy.getAnyMirage() != null && !attack.isWeaponAttack() && !attack.isOrbMove()
                                    && !attack.isGuardianMove()) {
                                // Mirage catches only moves that are neither weapon, orb nor
                                // guardian moves; those fall through to the later checks.
                                Log.i("MIRAGE_",
                                        enemy.getName() + " has " + enemy.getAnyMirage()
                                        + " and was attacked by a non weapon, non orb, non guardian move.");
                                mirageOverturner = enemy.getAnyMirage();
                                log.setIneffectivenessOverturner(enemy.getAnyMirage());
                                attack.setIneffective(true);
                                attack.setIneffectivenessType("Mirage");
                                log.setMove(attack);
                                log.appendLog(enemy.getName() + " has mirage, skill swapped");
                                blocked = 0;
                                // mirageSwapped = 1 makes the ineffective-attack branch swap
                                // skills and the post steps remove the mirage.
                                mirageSwapped = 1;
                                effective = false;
                            } else if (enemy.getAnyUntouchable() != null) {
                                log.setIneffectivenessOverturner(enemy.getAnyUntouchable());
                                attack.setIneffective(true);
                                attack.setIneffectivenessType("Untouchable");
                                log.setMove(attack);
                                log.appendLog(enemy.getName() + " is untouchable");
                                mirageOverturner = null;
                                blocked = 0;
                                mirageSwapped = 0;
                                effective = false;
                            } else if (enemy.getAnyInvulnerable() == null) {
                                // No block and no invulnerability: effective stays true and the
                                // attack lands.
                                if (blockOverturner == null) {
                                    mirageOverturner = null;
                                    blocked = 0;
                                    mirageSwapped = 0;
                                } else {
                                    // For each enemy talent with this perk, stacks times chance
                                    // against nextInt(100) costs this attacker a buff;
                                    // removeRandomBuff takes the first removable non-harmful one
                                    // in list order.
                                    for (Talent talent : enemy.getTalents()) {
                                        if (talent.getChanceToEnemyLoseBuffWhenBlock() != 0) {
                                            int chanceToEnemyLoseBuffWhenBlock = talent.getChanceToEnemyLoseBuffWhenBlock();
                                            int chance = talent.getStacks() * chanceToEnemyLoseBuffWhenBlock;
                                            if (GameUtils.random().nextInt(100) < chance) {
                                                Overturner lostBuff = removeRandomBuff(log);
                                                if (lostBuff != null) {
                                                    log.appendLog(lostBuff.getDisplayName() + " lost due Perk: "
                                                            + talent.getDisplayName());
                                                }
                                            }
                                        }
                                    }
                                    // Every enemy skill with a block guardian offers a new copy of
                                    // it; applyGuardian refuses it once four of its kind exist,
                                    // but the guardian's cast sound is added either way.
                                    for (CombatMove skill : enemy.getNonNullSkillsWithEquipment()) {
                                        if (skill.getGuardianOnBlock() != null) {
                                            Guardian blockGuardian = new Guardian(skill.getGuardianOnBlock());
                                            enemy.applyGuardian(blockGuardian, log);
                                            log.addExtraMoveCastSound(blockGuardian.getMoveToCast().getSound());
                                        }
                                    }
                                    // On-block effects go on the enemy as friendly, with this
                                    // attacker passed as caster, so the attacker's extra-turn gear
                                    // is what lengthens them.
                                    for (CombatMove skill : enemy.getNonNullSkillsWithEquipment()) {
                                        Overturner overturnerOnBlock = skill.getOverturnerOnBlock();
                                        if (overturnerOnBlock != null) {
                                            enemy.applyOverturner(this, overturnerOnBlock, log, false);
                                        }
                                    }
                                    log.setIneffectivenessOverturner(blockOverturner);
                                    attack.setIneffective(true);
                                    attack.setIneffectivenessType("Block");
                                    log.setMove(attack);
                                    log.appendLog(attack.getDisplayName() + " was blocked by " + enemy.getName());
                                    mirageOverturner = null;
                                    // blocked = 1 lets the post steps run blocked-move talents and
                                    // remove the spent block.
                                    blocked = 1;
                                    mirageSwapped = 0;
                                    effective = false;
                                }
                            } else {
                                log.setIneffectivenessOverturner(enemy.getAnyInvulnerable());
                                attack.setIneffective(true);
                                attack.setIneffectivenessType("Invulnerable");
                                log.setMove(attack);
                                log.appendLog(enemy.getName() + " is invulnerable");
                                mirageOverturner = null;
                                blocked = 0;
                                mirageSwapped = 0;
                                effective = false;
                            }
                        } else {
                            // A trap made the attack ineffective: nothing blocked it, so no block
                            // or mirage is spent.
                            mirageOverturner = null;
                            blocked = 0;
                            mirageSwapped = 0;
                        }
                        if (effective) {
                            // Must run before the crit step, which multiplies the damage it leaves
                            // on the copy.
                            attack.summarizePower(this, enemy);
                            int criticalChanceOfMove = getCriticalChanceOfMove(attack);
                            // critRoll is in [0, 100). Below the chance reduced by the target's
                            // vigilance is a critical strike; between that and the raw chance the
                            // crit is negated and Vigilance is logged; at or above the raw chance
                            // there is no crit. With 30 percent chance and 10 vigilance, a roll of
                            // 15 crits, 25 is negated and 40 is no crit.
                            float critRoll = GameUtils.random().nextFloat() * 100.0F;
                            Log.i("CRIT_", getName() + " = = = =");
                            Log.i("CRIT_",
                                    getName() + "-> enemy.getVigilanceFromAllSource(): "
                                    + enemy.getVigilanceFromAllSource() + "%");
                            Log.i("CRIT_",
                                    LogTags.combatantMessage(this, new StringBuilder(), "-> totalCritChance before vigilance: ",
                                    criticalChanceOfMove, "%"));
                            int critChanceAfterVigilance = criticalChanceOfMove - enemy.getVigilanceFromAllSource();
                            Log.i("CRIT_",
                                    LogTags.combatantMessage(this, new StringBuilder(), "-> totalCritChanceDecreasedByVigilance: ", critChanceAfterVigilance,
                                    "%"));
                            float critChance = criticalChanceOfMove;
                            if (critRoll < critChance) {
                                if (critRoll < critChanceAfterVigilance) {
                                    // 1.4 plus the bonus, which already has the target's vigilance
                                    // divided by 100 subtracted: a 50 percent bonus against
                                    // vigilance 10 gives 0.5 - 0.1 + 1.4 = 1.8.
                                    float critMultiplier = getAllCritDamageBonusFromAllSources(attack.getMoveType(), enemy) + 1.4F;
                                    if (move.getMoveType().equals(ranged)) {
                                        // For a ranged attack after ranged moves, each matching
                                        // talent adds percent / 100 times the previous streak
                                        // times stacks: 10 percent, a streak of 2 and 3 stacks add
                                        // 0.6. The streak does not yet include this attack.
                                        for (Talent talent : getTalents()) {
                                            if (talent.getRangedCritDamageBonusForConsecutiveRangedAttacks() != null
                                                    && (talent.getRangedCritDamageBonusForConsecutiveRangedAttacks().first
                                                    .equals(getConsecutiveMoveType())
                                                    && move.getMoveType().toString().equals(getConsecutiveMoveType()))) {
                                                float consecutiveCount = getConsecutiveMoveTypeCount();
                                                critMultiplier = talent.getRangedCritDamageBonusForConsecutiveRangedAttacks().second
                                                        .intValue() / 100.0F * consecutiveCount * talent.getStacks() + critMultiplier;
                                            }
                                        }
                                    }
                                    // Clamped to 1.0..4.0, so a crit never lowers damage and at
                                    // most quadruples it.
                                    if (critMultiplier > 4.0F) {
                                        critMultiplier = 4.0F;
                                    }
                                    if (critMultiplier < 1.0F) {
                                        critMultiplier = 1.0F;
                                    }
                                    Log.i("CRIT_",
                                            "total    crit damage bonus: " + critMultiplier
                                            + " (after capping between min (1.0) and max (4.0) values)");
                                    // The cast truncates: 101 damage times 1.8 is 181.8, dealt as
                                    // 181.
                                    attack.setDamage((int) (attack.getDamage() * critMultiplier));
                                    attack.setAsCriticalStrike();
                                    log.appendLog("<strong><font color=\"#FFC107\">Critical Strike!</font></strong>");
                                    log.setCriticalStrike(true);
                                    // A crit force-removes each talent's not-critical effect,
                                    // which the non-crit branch below adds, so such an effect
                                    // builds while attacks fail to crit and ends at the next crit.
                                    // A crit negated by vigilance does neither.
                                    for (Talent talent : getTalents()) {
                                        if (talent.getOverturnerAddIfAttackWasNotCritical() != null) {
                                            removeOverturner_FORCED(talent.getOverturnerAddIfAttackWasNotCritical(), log);
                                        }
                                    }
                                    Log.i("CRIT_YES",
                                            new StringBuilder().append(getName()).append("-> Critical? ").append(critRoll)
                                            .append("% < ").append(criticalChanceOfMove).append("% -> ")
                                            .append(critRoll < critChance ? "Yes!" : "No.").toString());
                                } else {
                                    Log.i("CRIT_VIGILANCE",
                                            getName() + "randomForCrit: " + critRoll + "% < totalCritChance: "
                                            + criticalChanceOfMove + "% -> BUT VIGILANCE: randomForCrit: " + critRoll
                                            + "% >= totalCritChanceDecreasedByVigilance: " + critChanceAfterVigilance + "%");
                                    log.appendLog("<strong><font color=\"#51FF00\">Vigilance! Critical Strike neglected.</font></strong>");
                                }
                            } else {
                                for (Talent talent : getTalents()) {
                                    if (talent.getOverturnerAddIfAttackWasNotCritical() != null) {
                                        applyOverturner(this, talent.getOverturnerAddIfAttackWasNotCritical(), log, false);
                                    }
                                }
                                Log.i("CRIT_NO",
                                        new StringBuilder().append(getName()).append("-> Critical? ").append(critRoll)
                                        .append("% < ").append(criticalChanceOfMove).append("% -> ")
                                        .append(critRoll < critChance ? "Yes!" : "No.").toString());
                            }
                            // Every trigger below runs before enemy.takeDamage, so each sees the
                            // enemy's health before this hit; their texts are logged after the
                            // damage line.
                            String talentChanceText = chanceCustomTriggerFromTalents(attack, enemy, log);
                            String talentStackText = stackSpecificCustomTriggerFromTalents(attack, enemy, log);
                            String customText;
                            if (attack.getCustomTrigger() != null) {
                                customText = attack.getCustomTrigger().runCustomTrigger(attack, this, enemy, log);
                            } else {
                                customText = null;
                            }
                            String guardianPerkText;
                            if (attack.isGuardianMove()) {
                                guardianPerkText = null;
                                // Guardian moves: each talent's pair for its current stack count
                                // gives a flat chance, not multiplied by stacks, and a trigger;
                                // when several fire, the last one's text is kept.
                                for (Talent talent : getTalents()) {
                                    if (talent.getRunCustomTriggerOnGuardianAttack() != null) {
                                        Pair pair = (Pair) talent.getRunCustomTriggerOnGuardianAttack()
                                                .get(talent.getStacks());
                                        int chance = (Integer) pair.first;
                                        MoveSkill second = (MoveSkill) pair.second;
                                        if (GameUtils.random().nextInt(100) < chance) {
                                            guardianPerkText = second.runCustomTrigger(attack, this, enemy, log);
                                        }
                                    }
                                }
                            } else {
                                guardianPerkText = null;
                            }
                            String secretText;
                            // The secret trigger needs the caster's charms to match the move's
                            // charm types exactly, as isCharmsEligibleForSecretCustomTrigger
                            // checks.
                            if (attack.getSecretCustomTrigger() != null
                                    && isCharmsEligibleForSecretCustomTrigger(attack.getSecretCustomTriggersTriggeringCharmTypes())) {
                                secretText = attack.getSecretCustomTrigger().runCustomTrigger(attack, this, enemy, log);
                            } else {
                                secretText = null;
                            }
                            String hiddenText;
                            if (attack.getHiddenCustomTrigger() != null) {
                                hiddenText = attack.getHiddenCustomTrigger().runCustomTrigger(attack, this, enemy, log);
                            } else {
                                hiddenText = null;
                            }
                            String qualityText;
                            if (attack.getCraftQualityCustomTrigger() != null) {
                                qualityText = attack.getCraftQualityCustomTrigger().runCustomTrigger(attack, this, enemy, log);
                            } else {
                                qualityText = null;
                            }
                            String qualitySecondaryText;
                            if (attack.getCraftQualityCustomTriggerSecondary() != null) {
                                qualitySecondaryText = attack.getCraftQualityCustomTriggerSecondary().runCustomTrigger(attack, this, enemy, log);
                            } else {
                                qualitySecondaryText = null;
                            }
                            String qualityThirdText;
                            if (attack.getCraftQualityCustomTriggerThird() != null) {
                                qualityThirdText = attack.getCraftQualityCustomTriggerThird().runCustomTrigger(attack, this, enemy, log);
                            } else {
                                qualityThirdText = null;
                            }
                            // Weapon-attack triggers are gathered from the overturners before any
                            // runs, since a running trigger may add or remove overturners; null
                            // texts are dropped.
                            ArrayList<MoveSkill> weaponTriggers = null;
                            for (Overturner overturner : getOverturners()) {
                                if (attack.isWeaponAttack()) {
                                    MoveSkill customTriggerForWeaponAttacks = overturner.getCustomTriggerForWeaponAttacks();
                                    if (customTriggerForWeaponAttacks != null) {
                                        if (weaponTriggers == null) {
                                            weaponTriggers = new ArrayList<>();
                                        }
                                        weaponTriggers.add(customTriggerForWeaponAttacks);
                                    }
                                }
                            }
                            ArrayList<String> weaponTriggerTexts;
                            if (weaponTriggers != null) {
                                weaponTriggerTexts = new ArrayList<>();
                                for (MoveSkill trigger : weaponTriggers) {
                                    String triggerText = trigger.runCustomTrigger(attack, this, enemy, log);
                                    if (triggerText != null) {
                                        weaponTriggerTexts.add(triggerText);
                                    }
                                }
                            } else {
                                weaponTriggerTexts = null;
                            }
                            // For each talent with an element trigger, the pair stored for its
                            // stack count is used when its element equals the move's; these texts
                            // are appended later without a leading line break.
                            ArrayList<String> elementTexts = null;
                            for (Talent talent : getTalents()) {
                                if (talent.getCustomTriggerForEveryAttackWithElement() != null) {
                                    if (elementTexts == null) {
                                        elementTexts = new ArrayList<>();
                                    }
                                    if (((String) ((Pair) talent.getCustomTriggerForEveryAttackWithElement()
                                            .get(talent.getStacks())).first).equals(move.getElement())) {
                                        String triggerText = ((MoveSkill) ((Pair) talent.getCustomTriggerForEveryAttackWithElement()
                                                .get(talent.getStacks())).second).runCustomTrigger(attack, this, enemy, log);
                                        if (triggerText != null) {
                                            elementTexts.add(triggerText);
                                        }
                                    }
                                }
                            }
                            Installable installable = ItemCatalog.findByName(move.getInstallableKey());
                            String enchantText;
                            if (installable != null && installable.getEnchantCustomTrigger() != null) {
                                enchantText = installable.getEnchantCustomTrigger().runCustomTrigger(move, this, enemy, log);
                            } else {
                                enchantText = null;
                            }
                            // Armor resistance is read before damage. Positive values print as a
                            // reduction, negative ones as an increase with the sign flipped: -15
                            // prints as (+15).
                            int resistanceByArmor = attack.resistanceByArmor(enemy);
                            // takeDamage caps a tyrant at 5000 and returns -1 when an
                            // invulnerability is present at this point, for example one added by a
                            // trigger above.
                            int dealt = enemy.takeDamage(attack.getDamage());
                            log.setMove(attack);
                            if (dealt == -1) {
                                log.appendLog(new StringBuilder().append(enemy.getName()).append(" is invulnerable")
                                        .append(customText == null ? "" : "<br>".concat(customText)).toString());
                            } else {
                                if (attack.isCriticalStrike()) {
                                    log.setCriticalStrikeDamage(dealt);
                                    log.setName(getName());
                                }
                                String damageText;
                                if (resistanceByArmor > 0) {
                                    damageText = TextBuilder.buildString("", dealt, " ").append(attack.getDamageType().getName()).append(", (")
                                            .append(resistanceByArmor * -1).append(") decreased by armor")
                                            .append(customText == null ? "" : "<br>".concat(customText)).toString();
                                } else if (resistanceByArmor < 0) {
                                    damageText = TextBuilder.buildString("", dealt, " ").append(attack.getDamageType().getName()).append(", (+")
                                            .append(resistanceByArmor * -1).append(") increased by negative armor")
                                            .append(customText == null ? "" : "<br>".concat(customText)).toString();
                                } else {
                                    damageText = TextBuilder.buildString("", dealt, " ").append(attack.getDamageType().getName())
                                            .append(customText == null ? "" : "<br>".concat(customText)).toString();
                                }
                                log.appendLog(damageText);
                                // Only a non-AI attacker dealing more than 1000 in one hit records
                                // a max-damage entry.
                                if (!isAI && dealt > 1000) {
                                    log.setMaxDamage(new CharacterMove(getName(),
                                            getIcon(), dealt, getClazzFirst(), getClazzSecond(),
                                            move.getDisplayName(), damageText));
                                }
                            }
                            // Effects that stack on being hit gain one intensity per hit; this
                            // path does not consult getMaxStacks.
                            for (Overturner overturner : enemy.getOverturners()) {
                                if (overturner.isStacksOnGettingHit() && overturner.isStacksIntensity()) {
                                    overturner.setOvIntensityStack(overturner.getOvIntensityStack() + 1);
                                    log.getOverturnersIntensityIncreased().add(overturner);
                                }
                            }
                            // Effects that lose intensity per hit drop by one; those reaching 0
                            // are gathered and force-removed after the loop, because removing
                            // inside the for-each would break it, and they are not listed as
                            // decreased.
                            ArrayList<Overturner> depleted = null;
                            for (Overturner overturner : enemy.getOverturners()) {
                                if (overturner.isLoseIntensityByGettingHit() && overturner.isStacksIntensity()) {
                                    overturner.setOvIntensityStack(overturner.getOvIntensityStack() - 1);
                                    if (overturner.getOvIntensityStack() == 0) {
                                        if (depleted == null) {
                                            depleted = new ArrayList<>();
                                        }
                                        depleted.add(overturner);
                                        continue;
                                    }
                                    log.getOverturnersIntensityDecreased().add(overturner);
                                }
                            }
                            if (depleted != null) {
                                for (Overturner overturner : depleted) {
                                    enemy.removeOverturner_FORCED(overturner, log);
                                }
                            }
                            ArrayList<String> reactiveSources = new ArrayList<>();
                            ArrayList<String> healingSources = new ArrayList<>();
                            int reactiveExact = 0;
                            // Reflected exact damage comes from the enemy's items, their enchants,
                            // and secondary stat blocks once the item's kill count reaches the
                            // needed count.
                            for (Equipment equipable : enemy.listEquipables()) {
                                if (equipable.getReactiveDamageExact() > 0) {
                                    reactiveExact = equipable.getReactiveDamageExact() + reactiveExact;
                                    reactiveSources.add(equipable.getDisplayName());
                                }
                                if (equipable.getEnchantName() != null) {
                                    Installable enchant = ItemCatalog.findByName(equipable.getEnchantName());
                                    if (enchant.getReactiveDamageExact() > 0) {
                                        reactiveExact = enchant.getReactiveDamageExact() + reactiveExact;
                                        reactiveSources.add(enchant.getDisplayName());
                                    }
                                }
                                if (equipable.getSecondaryStatable() != null
                                        && equipable.getSecondaryStatable().getReactiveDamageExact() > 0
                                        && equipable.getKillDoneWithThisItemEquipped()
                                        >= equipable.getKillNeededToUnlockSecondaryStatable()) {
                                    reactiveExact = equipable.getSecondaryStatable().getReactiveDamageExact() + reactiveExact;
                                    reactiveSources.add(equipable.getDisplayName());
                                }
                            }
                            int reactivePercent = 0;
                            int healingOnHit = 0;
                            // The enemy's overturners add percent and exact reflection, and
                            // healing upon being hit.
                            for (Overturner overturner : enemy.getOverturners()) {
                                if (overturner.getReactiveDamagePercent() > 0) {
                                    reactivePercent = overturner.getReactiveDamagePercent() + reactivePercent;
                                    reactiveSources.add(overturner.getDisplayName());
                                }
                                if (overturner.getReactiveDamageExact() > 0) {
                                    reactiveExact = overturner.getReactiveDamageExact() + reactiveExact;
                                    reactiveSources.add(overturner.getDisplayName());
                                }
                                if (overturner.getHealingUponBeingHit() > 0) {
                                    healingOnHit = overturner.getHealingUponBeingHit() + healingOnHit;
                                    healingSources.add(overturner.getDisplayName());
                                }
                            }
                            // Shield-cooldown talents count only while the enemy's off-hand move
                            // is on cooldown. The check runs per talent: a ready off-hand move, a
                            // weapon whose attack is named Right Cross, or an empty off hand skips
                            // that talent.
                            for (Talent talent : enemy.getTalents()) {
                                ItemAbs offHand = (ItemAbs) enemy.getEquipment()
                                        .get("Off Hand");
                                if (offHand != null) {
                                    if (offHand instanceof WeaponItem) {
                                        WeaponItem weapon = (WeaponItem) offHand;
                                        if (!weapon.getAttack().isOnCooldown()
                                                || weapon.getAttack().getName().equals("Right Cross")) {
                                            continue;
                                        }
                                    } else if (!((Equipment) offHand)
                                            .getPreparation().isOnCooldown()) {
                                        continue;
                                    }
                                    if (talent.getReactiveDamageWhileShieldIsInCooldown() > 0) {
                                        reactivePercent = TalentStats.addStackedValue(talent, talent.getReactiveDamageWhileShieldIsInCooldown(), reactivePercent);
                                        reactiveSources.add(enemy.getName() + "'s Perk - " + talent.getDisplayName());
                                    }
                                }
                            }
                            // The attacker takes percentOf(attack damage, total percent) plus the
                            // exact total, under its own tyrant cap; the base is the damage before
                            // the target's tyrant cap, not the amount dealt. An invulnerable
                            // attacker gets no line.
                            if (reactivePercent > 0 || reactiveExact > 0) {
                                int reflected = takeDamage(PercentMath.percentOf(attack.getDamage(), reactivePercent) + reactiveExact);
                                if (reflected != -1) {
                                    log.appendLog(TextBuilder.buildString("<br>", reflected, " self damage (")
                                            .append(reactiveSources.toString().replaceAll("\\[", "").replaceAll("]", ""))
                                            .append(")").toString());
                                }
                            }
                            // Healing on hit goes through the enemy's efficiency path, which turns
                            // it into damage while the enemy cannot heal.
                            if (healingOnHit > 0) {
                                log.appendLog(com.google.android.gms.internal.ads.b_2.q("<br>",
                                        TextFormatter.healingMessage(enemy, enemy.takeHealing_WithEfficiency_LogOverHeal(healingOnHit)), " (")
                                        .append(healingSources.toString().replaceAll("\\[", "").replaceAll("]", "")).append(")")
                                        .toString());
                            }
                            // The talent's element effect gets this combatant's level before being
                            // applied to the enemy as hostile; setLevel changes the object held in
                            // the talent, and applyOverturner then copies it.
                            for (Talent talent : getTalents()) {
                                if (talent.getOverturnerForElementTypeAttack() != null
                                        && talent.getOverturnerForElementTypeAttack().first
                                        .equals(move.getElement())) {
                                    Overturner first = (Overturner) ((Pair) talent.getOverturnerForElementTypeAttack().second).first;
                                    first.setLevel(getLevel());
                                    enemy.applyOverturner(this, first, log, true);
                                }
                            }
                            // The enemy's on-hit effects land on this attacker as hostile, with
                            // the enemy as caster, so the attacker's debuff immunity or
                            // invulnerability can stop them.
                            if (attack.getMoveType().equals(melee)) {
                                for (Overturner overturner : enemy.getEveryOvAddUponMeleeHit()) {
                                    applyOverturner(enemy, overturner, log, true);
                                }
                            }
                            if (attack.getMoveType().equals(magic)) {
                                for (Overturner overturner : enemy.getEveryOvAddUponMagicHit()) {
                                    applyOverturner(enemy, overturner, log, true);
                                }
                            }
                            if (attack.getMoveType().equals(ranged)) {
                                for (Overturner overturner : enemy.getEveryOvAddUponRangedHit()) {
                                    applyOverturner(enemy, overturner, log, true);
                                }
                            }
                            // A landed hit wakes the enemy: its sleep effects are gathered, then
                            // each is removed if removable.
                            ArrayList<Overturner> sleeps = null;
                            for (Overturner overturner : enemy.getOverturners()) {
                                if (overturner.isSleep()) {
                                    if (sleeps == null) {
                                        sleeps = new ArrayList<>();
                                    }
                                    sleeps.add(overturner);
                                }
                            }
                            if (sleeps != null) {
                                for (Overturner overturner : sleeps) {
                                    enemy.removeOverturner(overturner, log);
                                }
                            }
                            log.appendLog(guardianPerkText == null ? "" : StringConcat.concatThree("<br>Guardian Perk: ", guardianPerkText, "</font></strong>"));
                            log.appendLog(secretText == null ? ""
                                    : StringConcat.concatThree("<br><strong><font color=\"#51FF00\">Orb secret: ", secretText,
                                    "</font></strong>"));
                            log.appendLog(hiddenText == null ? "" : "<br>".concat(hiddenText));
                            log.appendLog(talentChanceText == null ? "" : "<br>".concat(talentChanceText));
                            log.appendLog(talentStackText == null ? "" : "<br>".concat(talentStackText));
                            log.appendLog(qualityText == null ? "" : "<br>".concat(qualityText));
                            log.appendLog(qualitySecondaryText == null ? "" : "<br>".concat(qualitySecondaryText));
                            log.appendLog(qualityThirdText == null ? "" : "<br>".concat(qualityThirdText));
                            if (weaponTriggerTexts != null) {
                                Iterator<String> iterator = weaponTriggerTexts.iterator();
                                while (iterator.hasNext()) {
                                    log.appendLog("<br>" + iterator.next());
                                }
                            }
                            if (elementTexts != null) {
                                for (String elementText : elementTexts) {
                                    log.appendLog(elementText);
                                }
                            }
                            log.appendLog(enchantText == null ? "" : "<br>".concat(enchantText));
                        } else {
                            // The mirage swap rebuilds both skill lists from non-null skills only,
                            // so empty slots vanish from both. In the attacker's list the first
                            // skill equal to the attack becomes a copy of Moves.mirageSwapMove();
                            // in the enemy's list the first skill whose self effect is a mirage
                            // becomes a copy of the attack. Every other skill is copied with its
                            // ineffectiveness cleared.
                            if (attack.getIneffective() && attack.getIneffectivenessType().equals("Mirage")) {
                                // Mirage: the attacker's move is swapped into the enemy's mirage slot.
                                ArrayList<CombatMove> ownSkills = new ArrayList<>();
                                int ownReplaced = 0;
                                for (int index = 0; index < getNonNullSkills().size(); index++) {
                                    CombatMove skill = getNonNullSkills()
                                            .get(index);
                                    if (skill.equals(attack) && ownReplaced == 0) {
                                        ownSkills.add(GameUtils.copyMove(Moves.mirageSwapMove()));
                                        ownReplaced = 1;
                                    } else {
                                        CombatMove copy = GameUtils.copyMove(skill);
                                        copy.setIneffective(false);
                                        copy.setIneffectivenessType(null);
                                        ownSkills.add(copy);
                                    }
                                }
                                setSkills(ownSkills);
                                ArrayList<CombatMove> enemySkills = new ArrayList<>();
                                int enemyReplaced = 0;
                                for (int index = 0; index < enemy.getNonNullSkills().size(); index++) {
                                    CombatMove skill = enemy.getNonNullSkills()
                                            .get(index);
                                    if (skill.getOverturnerSelfTarget() != null
                                            && skill.getOverturnerSelfTarget().isMirage() && enemyReplaced == 0) {
                                        CombatMove copy = GameUtils.copyMove(attack);
                                        copy.setIneffective(false);
                                        copy.setIneffectivenessType(null);
                                        enemySkills.add(GameUtils.copyMove(copy));
                                        enemyReplaced = 1;
                                    } else {
                                        CombatMove copy = GameUtils.copyMove(skill);
                                        copy.setIneffective(false);
                                        copy.setIneffectivenessType(null);
                                        enemySkills.add(GameUtils.copyMove(copy));
                                    }
                                }
                                enemy.setSkills(enemySkills);
                            }
                            // Talents for ineffective attacks fire when the attack's
                            // ineffectiveness type is in their list; the effect lasts stacks times
                            // turns per stack plus one, so 2 stacks at 2 give 5 turns. Harmful
                            // ones go on the enemy, the rest on this combatant, and the loop then
                            // checks the next listed type.
                            for (Talent talent : getTalents()) {
                                if (talent.getAddOverturnerForIneffectiveAttack() != null) {
                                    for (String ineffectivenessType : (ArrayList<String>) (ArrayList) talent.getAddOverturnerForIneffectiveAttack().first) {
                                        if (ineffectivenessType.equals(attack.getIneffectivenessType())) {
                                            Overturner first = (Overturner) ((Pair) talent.getAddOverturnerForIneffectiveAttack().second).first;
                                            int turnsPerStack = (Integer) ((Pair) talent.getAddOverturnerForIneffectiveAttack().second).second;
                                            first.setTurnsLeft(talent.getStacks() * turnsPerStack + 1);
                                            if (first.isHarmful()) {
                                                enemy.applyOverturner(this, first, log, true);
                                                continue;
                                            }
                                            applyOverturner(this, first, log, false);
                                        }
                                    }
                                }
                            }
                            // The ranged-only variant follows the same rules for ranged attacks.
                            if (attack.getMoveType().equals(ranged)) {
                                for (Talent talent : getTalents()) {
                                    if (talent.getAddOverturnerForIneffectiveRangedAttack() != null) {
                                        for (String ineffectivenessType : (ArrayList<String>) (ArrayList) talent.getAddOverturnerForIneffectiveRangedAttack().first) {
                                            if (ineffectivenessType.equals(attack.getIneffectivenessType())) {
                                                Overturner first = (Overturner) ((Pair) talent.getAddOverturnerForIneffectiveRangedAttack().second).first;
                                                int turnsPerStack = (Integer) ((Pair) talent.getAddOverturnerForIneffectiveRangedAttack().second).second;
                                                first.setTurnsLeft(talent.getStacks() * turnsPerStack + 1);
                                                if (first.isHarmful()) {
                                                    enemy.applyOverturner(this, first, log, true);
                                                    continue;
                                                }
                                                applyOverturner(this, first, log, false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Last-turn triggers run for every attack, landed or not, before leaving
                        // resolve.
                        runCustomTriggersInLastTurnFromOverturners(attack, enemy, log);
                        break resolve;
                    }
                    // Utility moves run their trigger, then the talent chance and stack triggers,
                    // and are always effective.
                    UtilityMove original = (UtilityMove) move;
                    CombatMove utility = new UtilityMove(original);
                    log.setMove(utility);
                    String customText;
                    if (utility.getCustomTrigger() != null) {
                        customText = utility.getCustomTrigger().runCustomTrigger(utility, this, enemy, log);
                    } else {
                        customText = null;
                    }
                    String talentChanceText = chanceCustomTriggerFromTalents(move, enemy, log);
                    String talentStackText = stackSpecificCustomTriggerFromTalents(move, enemy, log);
                    log.appendLog(new StringBuilder("Utility cast, ").append(move.getDisplayName())
                            .append(customText == null ? "" : "<br>".concat(customText)).toString());
                    log.appendLog(talentChanceText == null ? "" : "<br>".concat(talentChanceText));
                    log.appendLog(talentStackText == null ? "" : "<br>".concat(talentStackText));
                    runCustomTriggersInLastTurnFromOverturners(utility, enemy, log);
                }
                // Shared outcome for special, consumable and utility moves: effective, with
                // nothing blocked or swapped.
                blockOverturner = null;
                mirageOverturner = null;
                effective = true;
                blocked = 0;
                mirageSwapped = 0;
            }
        }
        // Trap moves skip effect handling here; their effects apply through the owner's handleOvs
        // when the trap fires.
        if (!(move instanceof Trap)) {
            if (effective) {
                handleOvs(move, enemy, log, guardian, "GENERAL_OV");
            } else {
                // An ineffective move gets only blocked-move talents, and only when a block
                // actually stopped it and the move's type matches the talent's; chance is stacks
                // times the per-stack value.
                for (Talent talent : getTalents()) {
                    if (blockOverturner != null && blocked != 0) {
                        Pair blockedMoveAddOverturner = talent.getBlockedMoveAddOverturner();
                        if (blockedMoveAddOverturner != null) {
                            MoveType blockedType = (MoveType) blockedMoveAddOverturner.first;
                            if (move.getMoveType().equals(blockedType)) {
                                int chancePerStack = (Integer) ((Pair) blockedMoveAddOverturner.second).first;
                                int chance = talent.getStacks() * chancePerStack;
                                if (GameUtils.random().nextInt(100) < chance) {
                                    Overturner second = (Overturner) ((Pair) blockedMoveAddOverturner.second).second;
                                    if (second.isHarmful()) {
                                        enemy.applyOverturner(this, second, log, true);
                                        continue;
                                    }
                                    applyOverturner(this, second, log, false);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs after every move, including traps and failed ones.
        handleGetOvOnEachTurnAddSpecial(enemy, log);
        // The late trigger runs only for an effective move and gets the original move object.
        if (move.getLateCustomTrigger() != null) {
            String lateText;
            if (effective) {
                lateText = move.getLateCustomTrigger().runCustomTrigger(move, this, enemy, log);
            } else {
                lateText = null;
            }
            log.appendLog(lateText == null ? "" : lateText);
        }
        // The added trigger runs when the move was effective, or regardless when the move says it
        // runs anyway.
        if (move.getAddedCustomTrigger() != null) {
            String addedText;
            if (!effective && !move.isAddedCustomTriggerRunsAnyway()) {
                addedText = null;
            } else {
                addedText = move.getAddedCustomTrigger().runCustomTrigger(move, this, enemy, log);
            }
            log.appendLog(addedText == null ? "" : addedText);
        }
        // The block or mirage that stopped the attack is spent; removeOverturner removes it only
        // if removable.
        if (blockOverturner != null && blocked != 0) {
            enemy.removeOverturner(blockOverturner, log);
        }
        if (mirageOverturner != null && mirageSwapped != 0) {
            enemy.removeOverturner(mirageOverturner, log);
        }
        // A stealth-breaking move removes this combatant's first removable stealth, unless the
        // move itself grants stealth.
        if (move.isRemovesStealth() && (move.getOverturnerSelfTarget() == null || !move.getOverturnerSelfTarget().isStealth())) {
            removeEveryStealth(log);
        }
        // Any melee, magic or ranged move, landed or not, removes the caster's first barrier,
        // unless the move itself grants a barrier.
        if ((move.getOverturnerSelfTarget() == null || !move.getOverturnerSelfTarget().isBarrier())
                && (move.getMoveType().equals(melee) || move.getMoveType().equals(magic) || move.getMoveType().equals(ranged))) {
            removeEveryOverturnerWithBarrier(log);
        }
        setLastCastedMove(move);
        // The streak restarts at 1 on the first move or a type change and grows by one otherwise.
        if (getConsecutiveMoveType() == null) {
            setConsecutiveMoveTypeCount(1);
        } else if (getConsecutiveMoveType().equals(move.getMoveType().toString())) {
            setConsecutiveMoveTypeCount(getConsecutiveMoveTypeCount() + 1);
        } else {
            setConsecutiveMoveTypeCount(1);
        }
        setConsecutiveMoveType(move.getMoveType().toString());
        return log;
    }

    /**
     * Equality is by name only, so copies from the copy constructor equal their source and any two
     * combatants sharing a name compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Combatant)
            return ((Combatant)obj).getName().equals(getName());
        else return false;
    }

    /**
     * Fills an empty Weapon slot with the jab item and an empty Off Hand with the right cross item
     * from ItemCatalog2; filled slots are untouched.
     */
    public void equipWeaponlessFistAttacksIfNeeded() {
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
     * Returns the crit damage bonus as a fraction added to the 1.4 base. Percent bonuses for the
     * move type are summed from equipables, talents (not multiplied by stacks) and overturners;
     * the target's vigilance is subtracted and the total divided by 100, so 30 plus 20 against
     * vigilance 10 gives 0.4. Types other than melee, magic and ranged add nothing, and the result
     * can be negative.
     */
    public float getAllCritDamageBonusFromAllSources(MoveType type, Combatant targetCombatant) {
        int allCritDamageBonus = 0;
        int targetVigilance = targetCombatant.getVigilanceFromAllSource();
        int bonus;
        for (Equipment equipable : listEquipables()) {
            Equipment item = equipable;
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
        float returnVal =  ((float)allCritDamageBonus/(float)100)-((float)targetVigilance/(float)100);
        Log.i("CRIT_", "reduced  crit damage bonus: "+returnVal+" (after "+targetVigilance+"% vigilance)");

        Log.i("CRIT_", "returned crit damage bonus: "+returnVal);
        return returnVal;
    }

    /**
     * All guardians, HP list first, active or not.
     */
    public ArrayList<Guardian> getAllGuardians() {
        ArrayList<Guardian> result = new ArrayList<>();
        result.addAll(getHpGuardians());
        result.addAll(getManaGuardians());

        return result;
    }

    /**
     * Each getAny method below returns the first overturner in list order that has its flag, or
     * null, so callers test for non-null; when several match, the later ones are never returned.
     */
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

    /**
     * Haste here means a positive extra haste count; getExtraHasteCount sums all of them.
     */
    @Exposed
    public Overturner getAnyHaste() {
        for (Overturner o : getOverturners()) {
            if (o.getExtraHasteCount() > 0) return o;
        }

        return null;
    }

    /**
     * Matches regeneration by percent or by exact amount.
     */
    @Exposed
    public Overturner getAnyHealingRegen() {
        for (Overturner o : getOverturners()) {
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

    /**
     * Any non-zero mana regeneration percent counts, drains included, while getAnyManaRegeneration
     * below takes only positive ones.
     */
    @Exposed
    public Overturner getAnyManaManipulation() {
        for (Overturner o : getOverturners()) {
            if (o.getManaRegenPercent() != 0) return o;
        }

        return null;
    }

    @Exposed
    public Overturner getAnyManaRegeneration() {
        for (Overturner o : getOverturners()) {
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

    /**
     * Integer division of max mana by getBaseManaRegenPercent, a constant 10: 455 max mana gives
     * 45 per tick before getManaRegen adjusts it.
     */
    @Exposed
    public int getBaseManaRegen() {
        return getMaxMana() / getBaseManaRegenPercent();
    }

    /**
     * For physical or magic damage only, each equipable's listed pairs add the item's intensity
     * stack times the value whenever this combatant has an overturner of that type: stack 2 and
     * value 5 add 10. Other damage types give 0.
     */
    @Exposed
    public int getBonusFromOvTypeOnSelf(DamageType dType) {
        int res = 0;
        if (dType.equals(StatTypes.physicalDamage)) {
            for (Equipment e : listEquipables()) {
                if (e.getPlusPhysicalDamageWhileEffectedWithOvType() != null) {
                    for (Pair<String, Integer> picked : e.getPlusPhysicalDamageWhileEffectedWithOvType()) {
                        String key = picked.first;
                        int dmg = e.getOvIntensityStack() * picked.second;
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

    /**
     * Sums each overturner's stat value for the damage type.
     */
    @Exposed
    public int getBonusFromOverturners(DamageType dType) {
        int res = 0;
        for (Overturner o : this.getOverturners()) {
            int bonus = o.getStatAtomValue(dType);
            res += bonus;
        }
        return res;
    }


    /**
     * Harmful overturners; getBuffs below returns the rest, and the stealable and removable
     * variants also require isRemovable.
     */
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

    /**
     * Copies each non-null item, then keeps collectibles that carry a consumable, so the results
     * are copies rather than stored items.
     */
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


    /**
     * Harmful overturners with at most maxTurnsLeft turns remaining; a value of 1 gives those with
     * one turn or fewer.
     */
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

    /**
     * Collects the companion effects this combatant's overturners attach to being hit by melee,
     * magic or ranged; doMove applies them to the attacker.
     */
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

    /**
     * Sums of per-overturner values; with no overturners both give 0.
     */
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


    /**
     * Casts the Weapon slot to WeaponItem and adds DamageCalculator.calculateDamage of the weapon
     * attack's damage and proficiency only when its damage type is the requested one; otherwise 0.
     */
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


    /**
     * An unset default crit chance reads as 0; the AI constructor sets these by level.
     */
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

    /**
     * For each equipable, adds the enchant's value when ItemCatalog finds one, the secondary
     * block's value when isKillMiniQuestDonesForSecondaryStats is true, and the item's own stat
     * for the type.
     */
    @Exposed
    public int getBonusFromFromEquipment(DamageType dType) {
        int res = 0;
        for (Equipment e : listEquipables()) {
            StatBlock enchant = ItemCatalog.findByName(e.getEnchantName());
            if (enchant != null) {
                res += enchant.getStatAtomValue(dType);
            }
            if (e.getSecondaryStatable() != null && e.isKillMiniQuestDonesForSecondaryStats()) {
                res += e.getSecondaryStatable().getStatAtomValue(dType);
            }
            res += e.getStatAtomValue(dType);
        }
        return res;
    }

    /**
     * Sums enchant damage amplifiers whose skill name equals the attack's name; items without
     * enchants or amplifiers add nothing.
     */
    public int getBonusFromEnchantsForSpecificMove(Attack atk) {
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
     * Crit chance in percent for an attack, 0 for other moves. Adds the default for the attack's
     * type, origin stat blocks, slot items (charms excluded, as this loop reads getEquipment) with
     * their secondary blocks and enchants, overturners, then talents. Several sources add a value
     * for each inactive guardian: two inactive guardians at 5 give 10.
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
                        int guardianNo = getInactiveGuardians().size();
                        int inactive = guardianNo * e.getCriticalChanceByInactiveGuardian();
                        res += inactive;
                        Log.i("CRIT_", LogTags.combatantMessage(this, new StringBuilder(), "-> (Equipable) Added +crit chance: ", inactive, "% because of inactive guardians."));
                    }
                    if (e.getEnchantName() != null) {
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
                    Log.i("CRIT_", LogTags.combatantMessage(this, new StringBuilder(), "-> (Overturner) Added +crit chance: ", inactive, "% because of inactive guardians."));
                }
            }
            for (Talent t : this.getTalents()) {
                int critFromThisBonus = t.getCriticalChanceByMove(this, atk);
                res = TalentStats.addStackedValue(t, critFromThisBonus, res);

                if (t.getCriticalChanceByInactiveGuardian() > 0) {
                    int guardianNo = getInactiveGuardians().size();
                    int inactive = guardianNo * t.getCriticalChanceByInactiveGuardian();
                    int finalHere = inactive * t.getStacks();
                    res += finalHere;
                    Log.i("CRIT_", LogTags.combatantMessage(this, new StringBuilder(), "-> (Talent) Added +crit chance: ", finalHere, "% because of inactive guardians."));
                }
                if (t.getCritChanceForAbilities() != null) {
                    for (Pair<String, Integer> ability_chance : t.getCritChanceForAbilities()) {
                        if (ability_chance != null && atk.getName().equals(ability_chance.first)) {
                            int x = ability_chance.second;
                            x *= t.getStacks();
                            res += x;
                            Log.i("CRIT_", this.getName() + "-> Added +crit chance: " + x + "% because ability is: " + atk.getName());
                        }
                    }
                }
                // Missing health adds stacks times chance for each full step of missing health
                // percent: step 10, chance 2, 3 stacks and 45 percent health give 55 / 10 = 5
                // steps, so 2 * 3 * 5 = 30.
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


    /**
     * The dual-wield bonus needs items in both Weapon and Off Hand with a weapon in the off hand;
     * it then sums every equipable's value, charms included, for physical damage only.
     */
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
        // Percentages from all equipables add up first, so items with 10 and 15 convert 25 percent
        // of the other type's base, equipment and weapon total; the weapon part counts only when
        // the weapon's damage type is that other type.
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

    /**
     * Total extra haste over all overturners.
     */
    @Exposed
    public int getExtraHasteCount() {
        int res = 0;
        for (Overturner o : getOverturners()) {
            res += o.getExtraHasteCount();
        }
        return res;
    }

    /**
     * Extra turns this combatant's gear adds to effects it casts; applyOverturner reads them from
     * the caster. Freezing, healing, shapeshift, venom and wound add item and enchant values,
     * burning only item values, and unconscious item values plus talent values not scaled by
     * stacks.
     */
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

    /**
     * Counts overturners whose type list contains the type; effects without a list are skipped.
     */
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

    /**
     * Counts overturners whose isAnyBlock is true.
     */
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

    /**
     * Builds a new list on each call from the race, history and both classes; unset origins add
     * nothing and unknown class names are skipped.
     */
    @Exposed
    public ArrayList<StatBlock> getExtraStatableListFromOrigins() {
        ArrayList<StatBlock> statables = new ArrayList<>();
        if (race != null) {
            statables.addAll(RaceCatalog.findRace(race).bonuses);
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

    /**
     * Counts guardians of both kinds, active or not, with this exact name.
     */
    public int getGuardiansCountByName(String name) {
        int count = 0;
        for (Guardian g : getAllGuardians()) {
            if (g.getName().equals(name)) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * Sums healing efficiency from talents through LogTags.addTalentValue, origin stat blocks,
     * overturners, and equipables with their secondary blocks and enchants, then floors the total
     * at -100: -80 and -50 give -100, not -130.
     */
    public int getHealingEfficiencyPercent() {

        int talentsPercent = 0;
        for (Talent talent : getTalents()) {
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
            if (equipable.getSecondaryStatable() != null && equipable.isKillMiniQuestDonesForSecondaryStats()) {
                equipsPercent += equipable.getSecondaryStatable().getHealingEfficiencyPercent();
            }
            if (equipable.getEnchantName() != null) {
                StatBlock enchantment = ItemCatalog.findByName(equipable.getEnchantName());
                equipsPercent += enchantment.getHealingEfficiencyPercent();
            }
        }
        int resultPercent = percent + ovsPercent + equipsPercent + talentsPercent;
        if (resultPercent < -100) {
            resultPercent = -100;
        }
        return resultPercent;
    }

    /**
     * Per-tick healing: a percent of max health plus exact amounts. An exact amount doubles while
     * health percent is below its source's threshold: 20 at 30 percent health with a threshold of
     * 40 counts as 40. Origin percents count only when a race is set. A positive total is scaled
     * by efficiency only when the flag asks; invulnerability turns a negative total into 0, and a
     * tyrant loses at most 1000.
     */
    public int getHealingRegen(boolean efficiencyBoostedByTalents) {
        int currentHp = getHealthPercent();
        int bonusPercent = 0;
        for (Overturner overturner : getOverturners()) {
            bonusPercent = bonusPercent + overturner.getHealingRegenPercent();
        }
        for (ItemAbs statable : listEquipables()) {
            bonusPercent = bonusPercent + statable.getHealingRegenPercent();
            if (statable.getSecondaryStatable() != null && statable.isKillMiniQuestDonesForSecondaryStats()) {
                bonusPercent = bonusPercent + statable.getSecondaryStatable().getHealingRegenPercent();
            }
        }
        for (Talent talent : getTalents()) {
            bonusPercent = bonusPercent + talent.getHealingRegenPercent();
        }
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
        int finalAmount = AppHelpers.percentOf(this.getMaxHealth(), bonusPercent) + bonusHealthNum;

        int optionalEfficiencyPercent = 0;
        if (efficiencyBoostedByTalents) {
            optionalEfficiencyPercent = this.getHealingEfficiencyPercent();
        }

        if (finalAmount > 0) {
            finalAmount = AppHelpers.applyPercentBonus(optionalEfficiencyPercent, finalAmount);
        }

        if (getAnyInvulnerable() != null) {
            if (finalAmount < 0) {
                return 0;
            }
        }

        if (isTyrant) {
            if (finalAmount < -1000) {
                finalAmount = -1000;
            }
        }

        return finalAmount;
    }

    /**
     * Integer percent of max health: 455 of 1000 gives 45. Exactly 0 health gives 0, any other
     * result at or below 0 becomes 1, so 3 of 1000 and negative health both read 1, and full
     * health reads 100. The GUI variant below reads clamped health, so negative health reads 0
     * there.
     */
    @Exposed
    public int getHealthPercent() {
        int maxHp = this.getMaxHealth();
        int currentHp = getHealth();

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

    /**
     * Resolves the icon name as a drawable in the app's package; the question mark drawable is
     * returned when icon is null or the lookup throws.
     */
    @Exposed
    public int getIconFromStringPortrait(Context context) {
        try {
            if (icon != null) {
                return context.getResources()
                        .getIdentifier(icon, "drawable", context.getPackageName());
            }
        } catch (Exception e) {
        }
        return R.drawable.question_mark;
    }

    /**
     * Guardians of both kinds whose isActive is false; getCriticalChanceOfMove counts them.
     */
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

    /**
     * Replaces the stored list with a new one holding EnemyFactory.copyItem of each entry and
     * returns that new list, so the caller edits the stored list until the next call replaces it
     * again.
     */
    public ArrayList<ItemAbs> getInventory() {
        ArrayList<ItemAbs> copies = new ArrayList<>();
        for (ItemAbs copy : this.inventory) {
            copies.add(EnemyFactory.copyItem(copy));
        }
        this.inventory = new ArrayList<>();
        this.inventory.addAll(copies);
        return this.inventory;
    }

    /**
     * Rolls the drop tables through EnemyFactory.rollDrops for the given hero and wish list.
     */
    @Exposed
    public ArrayList<ItemAbs> getLoot(Player hero, ArrayList<ItemAbs> wishList) {
        return EnemyFactory.rollDrops(hero, wishList, dropTables);
    }

    /**
     * Like getHealthPercent, but any mana at or below 0 reads 0.
     */
    @Exposed
    public int getManaPercent() {
        int maxMana = this.getMaxMana();

        int currentMana = getMana();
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

    /**
     * Base regeneration adjusted by the total percent from getManaRegenerationPercent through
     * AppHelpers.applyPercentBonus.
     */
    @Exposed
    public int getManaRegen() {
        int base = getBaseManaRegen();
        return AppHelpers.applyPercentBonus(getManaRegenerationPercent(), base);
    }

    /**
     * Sums mana regeneration percent from overturners, slot items and their secondary blocks
     * (charms excluded), talents, and origin stat blocks when a race is set.
     */
    @Exposed
    public int getManaRegenerationPercent() {
        int ovs = 0;
        ArrayList<Overturner> overturners = getOverturners();
        for (Overturner overturner : overturners) {
            ovs += overturner.getManaRegenPercent();
        }

        int eqs = 0;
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

        int total = ovs + eqs + statableOrigin + t;
        return total;
    }

    /**
     * An override wins. Otherwise the level's base stat plus each equipable's bonus health, its
     * secondary block and its enchant, then raised by the origin blocks' total health percent.
     */
    @Exposed
    public int getMaxHealth() {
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
        return AppHelpers.applyPercentBonus(percent, sum);
    }

    /**
     * Built like getMaxHealth; the percent applied to the total is the origin blocks' mana
     * regeneration percent.
     */
    @Exposed
    public int getMaxMana() {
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
            percent = percent + statBlock.getManaRegenPercent();
        }
        return AppHelpers.applyPercentBonus(percent, sum);
    }

    /**
     * Collectibles with a meal, taken from the copied non-null inventory.
     */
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

    /**
     * Copies of the non-null items; unlike getInventory, the stored list is not replaced.
     */
    @Exposed
    public ArrayList<ItemAbs> getNonNullInventory() {
        ArrayList<ItemAbs> nonnullInv = new ArrayList<>();
        for (ItemAbs item : this.inventory) {
            if (item != null) {
                nonnullInv.add(EnemyFactory.copyItem(item));
            }
        }
        return nonnullInv;
    }

    /**
     * Returns the stored skill objects themselves, not copies, in slot order without nulls.
     */
    @Exposed
    public ArrayList<CombatMove> getNonNullSkills(CombatMove... add) {
        ArrayList<CombatMove> nonnullSkills = new ArrayList<>();
        for (CombatMove skill : this.skills) {
            // With arguments, a skill is added only when it equals none of them.
            if (add.length > 0) {
                boolean excluded = false;
                for (int i = 0; i < add.length; i++) {
                    if (skill != null && skill.equals(add[i])) {
                        excluded = true;
                    }
                }
                if (skill != null && !excluded) {
                    nonnullSkills.add(skill);
                }
            } else {
                if (skill != null) {
                    nonnullSkills.add(skill);
                }
            }
        }
        return nonnullSkills;
    }

    /**
     * Learned skills first, then the weapon attack, then the off hand's preparation or attack; an
     * off hand of another equipment class adds nothing. The Weapon slot is cast to WeaponItem.
     */
    @Exposed
    public ArrayList<CombatMove> getNonNullSkillsWithEquipment() {
        ArrayList<CombatMove> defaultSkills = getNonNullSkills();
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

    /**
     * The same moves with the equipment moves first.
     */
    @Exposed
    public ArrayList<CombatMove> getNonNullSkillsWithEquipmentReversed() {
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

    /**
     * Finds the stored overturner equal to o, so callers can read its live stack or turns; null if
     * absent.
     */
    public Overturner getOverturnerByInstance(Overturner o) {
        ArrayList<Overturner> ovs = getOverturners();
        for (Overturner overturner : ovs) {
            if (overturner.equals(o)) {
                return overturner;
            }
        }
        return null;
    }

    /**
     * Sum of each overturner's armor percent for the damage type.
     */
    public int getPercentArmorPlusFromOvs(DamageType type) {
        int percentArmorPlus = 0;
        ArrayList<Overturner> overturners = getOverturners();
        for (Overturner overturner : overturners) {
            percentArmorPlus += overturner.getPercentArmorPlus(type);
        }
        return percentArmorPlus;
    }

    /**
     * Talent armor percents combined through LogTags.addTalentValue.
     */
    public int getPercentArmorPlusFromTalents(DamageType type) {
        int t = 0;
        ArrayList<Talent> talents = getTalents();
        for (Talent talent : talents) {
            t = LogTags.addTalentValue(talent, talent.getPercentArmorPlus(type), t);
        }

        return t;
    }




    /**
     * XP is 2 below level 5, else Skills.getXpScaled(8, own level, opponent level), plus each
     * positive bonus on the opponent's overturners. A combatant named Living Storm returns 0
     * whatever the sum.
     */
    @annotation.Exposed
    public int getXpDrop(Combatant opponent) {
        int xp = (getLevel() < 5) ? 2 : util.Skills.getXpScaled(8, getLevel(), opponent.getLevel());
        for (Overturner ov : opponent.getOverturners()) {
            if (ov.getBonusXpOnWin() != null) {
                if (ov.getBonusXpOnWin() > 0)
                    xp += ov.getBonusXpOnWin();
            }
        }
        if (this.getName().equals("Living Storm")) return 0;
        return xp;
    }


    public boolean hasVariable(String s) {
        return variables.get(s) != null;
    }

    /**
     * Checks slot items only, not charms.
     */
    @annotation.Exposed
    public boolean hasEnchantInSlotAny(String enchantName) {
        for (Map.Entry<String, Equipment> itemEntry : getEquipment().entrySet()) {
            ItemAbs item = itemEntry.getValue();
            if (item == null) continue;
            String enchant = item.getEnchantName();
            if (enchant == null) continue;
            if (enchant.equals(enchantName))
                return true;
        }
        return false;
    }



    /**
     * Adds each active guardian's percent for magic or physical damage; other types add 0.
     */
    public int getPercentDamagePlusFromActiveGuardians(DamageType type) {
        int damagePlus = 0;
        for (Guardian guard : getActiveGuardians()) {
            int value = 0;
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

    /**
     * Each overturner whose element entry matches the attack's element adds its percent times its
     * intensity stack: 5 at stack 3 adds 15.
     */
    public int getPercentPlusFromElementTypeOv(Attack attack) {
        int plus = 0;
        for (Overturner ov : getOverturners()) {
            Pair<String, Integer> percentEntry = ov.getPercentIncreaseByElementType();
            if (percentEntry != null) {
                if (percentEntry.first.equals(attack.getElement())) {
                    plus += percentEntry.second * ov.getOvIntensityStack();
                }
            }
        }
        return plus;
    }

    /**
     * Combines talent damage percents: the general value through LogTags.addTalentDamage, an
     * attack-specific value when its name equals keyword, missing mana, an overturner condition,
     * and moves on cooldown.
     */
    public int getPercentDamagePlusFromTalent(String keyword,DamageType damageType,String ovTarget) {
        int plus = 0;
        for (Talent talent : getTalents()) {
            plus = LogTags.addTalentDamage(talent,talent.getPercentDamagePlus(damageType),plus);

            if (talent.getIncreaseDamageForAttack() != null) {
                String attack = talent.getIncreaseDamageForAttack().first;
                int increase = talent.getIncreaseDamageForAttack().second * talent.getStacks();
                if (attack.equals(keyword)) {
                    plus += increase;
                }
            }

            if (talent.getMissingManaIncreaseAllDamage() != null) {
                int missingManaPercentOn = talent.getMissingManaIncreaseAllDamage().first;
                // Integer steps of missing mana: 35 percent mana with a step of 20 gives 65 / 20 =
                // 3, so 2 per stack with 3 stacks adds 2 * 3 * 3 = 18.
                int increase = (int) (talent.getMissingManaIncreaseAllDamage().second * talent.getStacks() * ((100 - getManaPercent()) / missingManaPercentOn));
                plus += increase;
            }

            if (talent.getOverturnerConditionForDamageBoost()!= null) {
                Overturner ov = talent.getOverturnerConditionForDamageBoost().first;
                int dmgBoost = talent.getOverturnerConditionForDamageBoost().second.first * talent.getStacks();
                DamageType ovDmgType = talent.getOverturnerConditionForDamageBoost().second.second;
                if (ovDmgType.equals(damageType)) {
                    // Only a barrier or stealth condition is checked, and it holds when this
                    // combatant currently has one of that kind.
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
                    // Adds once for each move on cooldown after the first: three such moves add
                    // twice the amount, one adds nothing.
                    for (int i = 1; i < onCD; i ++) {
                        plus += addAmmount;
                    }
                }
            }


        }
        return plus;
    }

    /**
     * Picks a random non-harmful removable overturner with EnemyFactory.getRandom, or null.
     */
    @annotation.Exposed
    public com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner getRandomRemovableBuff() {
        ArrayList<com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner> list = getRemovableBuffs();
        if (list.size() > 0) {
            return app.support.GameUtils.pickRandom(list,EnemyFactory.getRandom());
        }
        return null;
    }

    // Returns the slot of the chosen castable move: -2 for the main hand weapon,
    // -3 for the off hand, otherwise its index in the skill list.
    @annotation.Exposed
    public Pair<Integer,CombatMove> getRandomCastableSkill() {
        // The shuffle uses Collections' default randomness and the first castable move wins; with
        // none castable every comparison below fails and null is returned. Equipment matches are
        // tested first, so a move equal to the weapon attack maps to -2 even if also learned. A
        // learned move's index counts null slots.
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

        if (mainHandItemMove != null && mainHandItemMove.getAttack().equals(chosenMove)) return new Pair<Integer, CombatMove>(-2,chosenMove);
        if (offHandWeaponItemMove != null && offHandWeaponItemMove.getAttack().equals(chosenMove)) return new Pair<Integer, CombatMove>(-3,chosenMove);
        if (offHandItemMove != null && offHandItemMove.getPreparation().equals(chosenMove)) return new Pair<Integer, CombatMove>(-3,chosenMove);

        for (int i = 0; i < getSkills().size() ; i ++) {
            CombatMove skill = getSkills().get(i);
            if (skill != null && skill.equals(chosenMove)) return new Pair<Integer, CombatMove>(i, skill);
        }
        return null;
    }

    /**
     * Counts learned skills of the school, skipping skills without one.
     */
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
     * A new list of EnemyFactory.cloneTalent results in stored order.
     */
    public ArrayList<com.sollaro.duels.rpg.pvp.arena.model.talent.Talent> getTalents() {
        ArrayList<com.sollaro.duels.rpg.pvp.arena.model.talent.Talent> clones = new ArrayList<>();
        for (com.sollaro.duels.rpg.pvp.arena.model.talent.Talent talent : talents) {
            clones.add(EnemyFactory.cloneTalent(talent));
        }
        return clones;
    }

    /**
     * Turns left on the stored equal overturner, or 0 when absent; getRemainingTurnsOnOv gives the
     * same result.
     */
    @annotation.Exposed
    public int getTurnsLeftForOv(Overturner ov) {
        for (Overturner o : getOverturners()) {
            if (o.equals(ov)) {
                return o.getTurnsLeft();
            }
        }
        return 0;
    }

    /**
     * Intensity stack of the stored equal overturner, or 0 when absent.
     */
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
            if (!ov.isHarmful() && ov.isRemovable()) {
                list.add(ov);
            }
        }
        return list;
    }

    @annotation.Exposed
    public int getRemainingTurnsOnOv(Overturner ov) {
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

    /**
     * True if any overturner's type list contains the string; null lists are skipped.
     */
    @annotation.Exposed
    public boolean hasOverturnerWithType(String string) {
        for (Overturner ov : getOverturners()) {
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


    /**
     * Substring tests on names: with notContains "Greater" and "Shield", a name "Iron Shield"
     * matches and "Greater Shield" does not.
     */
    public boolean hasOverturnerWithStringInfixAndNotContains(String notContains,String... ovString) {
        for (Overturner ov : getOverturners()) {
            for (String str : ovString) {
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

    /**
     * Checks learned skills only, not equipment moves.
     */
    @annotation.Exposed
    public boolean hasMove(CombatMove move) {
        for (CombatMove skill : getSkills()) {
            if (skill == null) continue;
            if (skill.equals(move)) return true;
        }
        return false;
    }

    /**
     * True if any learned skill's trigger summons a random guardian or the pet guardian.
     */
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

    /**
     * Counts moves of the type that are on cooldown and whose cooldown plus turnAdd reaches the
     * maximum: cooldown 2, maximum 4 and turnAdd 2 count; turnAdd 1 does not.
     */
    public int getSkillCountOnCooldown(MoveType countType,int turnAdd) {
        int count = 0;
        for (CombatMove skill : getNonNullSkillsWithEquipment()) {
            if (skill.getMoveType().equals(countType)) {
                if (skill.isOnCooldown() && skill.getCooldown() + turnAdd >= skill.getMaxCooldown())
                    count++;
            }
        }
        return count;
    }

    /**
     * True if a move granting a melee, magic or ranged block to its caster is on cooldown.
     */
    @annotation.Exposed
    public boolean hasBlockOnCooldown() {
        for (CombatMove skill : getNonNullSkillsWithEquipment()) {
            Overturner selfBlock = skill.getOverturnerSelfTarget();
            if (selfBlock != null) {
                if (selfBlock.isMeleeBlock() || selfBlock.isMagicBlock() || selfBlock.isRangedBlock()) {
                    if (skill.isOnCooldown()) return true;
                }
            }
        }
        return false;
    }

    /**
     * Each of the four immunity checks accepts an overturner with that immunity or, when a race is
     * set, any origin stat block with it.
     */
    @annotation.Exposed
    public boolean isImmuneToWound() {
        boolean woundImuman = getAnyWoundImmunity() != null;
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



    /**
     * True when every move, equipment moves included, is on cooldown; with no moves at all it is
     * also true.
     */
    @annotation.Exposed
    public boolean isEverythingIsOnCooldown() {
        for (CombatMove skill : getNonNullSkillsWithEquipment()) {
                if (skill.isOnCooldown() == false) return false;
        }
        return true;
    }

    /**
     * True when every move costs more than current mana; a cost equal to current mana counts as
     * castable.
     */
    @annotation.Exposed
    public boolean isEverythingIsTooMuchManaToCast() {
        for (CombatMove skill : getNonNullSkillsWithEquipment()) {
            if (skill.getManaCost() <= getMana()) return false;
        }
        return true;
    }

    public boolean hasAnyBlock() {
        return getAnyMeleeBlock() != null || getAnyMagicBlock() != null || getAnyRangedBlock() != null;
    }

    /**
     * Looks in both guardian lists using Guardian.equals.
     */
    public boolean hasGuardian(Guardian guardian) {
        for (Guardian g : getHpGuardians()) {
            if (guardian.equals(g)) return true;
        }
        for (Guardian g : getManaGuardians()) {
            if (guardian.equals(g)) return true;
        }
        return false;
    }

	/**
	 * Formats as health/max, (percent%).
	 */
	public String logHealth() {
		return getHealth() + "/" + getMaxHealth() + ", (" + getHealthPercent() + "%)";
	}

	/**
	 * Lowers the AI points of a move the situation makes pointless. A Random seeded by the clock
	 * second plus |health * mana| replaces the random field and rolls 0..99; the rules apply only
	 * when cleverness exceeds the roll, so 100 always applies them. Logging happens only for AI
	 * combatants, but the rules apply to anyone. Each rule sets the points outright, so a later
	 * rule overwrites an earlier one.
	 */
	public void overrideAiPointsByCleverness(CombatMove move, Combatant opp) {
		int hpHash = this.getHealth();
		int manaHash = this.getMana();
		int allHash = manaHash * hpHash;
		int absRes = Math.abs(allHash);
		int randomnseed = Calendar.getInstance().get(Calendar.SECOND) + absRes;
		random = new Random(randomnseed);
		boolean aiSmartWill;
		int rndValue = random.nextInt(100);
		if(this.getAiCleverness() > rndValue) {
			aiSmartWill = true;
		} else {
			aiSmartWill = false;
		}
		if(isAI) {
			if(aiSmartWill) {
				Log.i("AI_VAL", this.getName() + " is CLEVER with move: " + move.getName() + " because aiCleverness: " + this.getAiCleverness() + " > rndValue: " + rndValue + " (seed was: "+randomnseed+")");
			} else {
				Log.i("AI_VAL", this.getName() + " is STUPID with move: " + move.getName() + " because aiCleverness: " + this.getAiCleverness() + " <= rndValue: " + rndValue + " (seed was: "+randomnseed+")");
			}
		}
		if(aiSmartWill) {
			if(move.getCustomTrigger()!=null) {
				if((move.getCustomTrigger() instanceof RandomGuardianSummon || move.getCustomTrigger() instanceof SummonPetGuardian) && getAnyHaste()!=null) {
					move.setAiPoints(0);
				}
				if(move.getCustomTrigger() instanceof HealTrigger && getAnyCantHeal()!=null) {
					move.setAiPoints(0);
				}
			}
			// A healing-over-time self effect scores 0 above 80 percent health or while hasted.
			if(move.getOverturnerSelfTarget()!=null && (move.getOverturnerSelfTarget().getHealingRegenPercent() > 0 || move.getOverturnerSelfTarget().getHealingRegenExact() > 0) && (this.getHealthPercent() > 80 || this.getAnyHaste()!=null)) {
				move.setAiPoints(0);
			}
			Overturner ov = move.getOverturnerSelfTarget();
			if(ov!=null) {
				// A defensive self effect while one is already active drops to 1, not 0.
				boolean desiredOv = ov.isBarrier() || ov.isEthereal() || ov.isInvulnerable() || ov.isAnyBlock() || ov.isUntouchable() || ov.isMirage();
				boolean existingOv = this.getAnyBarrier()!=null || this.getAnyEthereal()!=null || this.getAnyInvulnerable()!=null || this.hasAnyBlock() || this.getAnyUntouchable()!=null || this.getAnyMirage()!=null;
				if(desiredOv && existingOv) {
					move.setAiPoints(1);
				}
			}
			if(move instanceof Attack) {
				if(opp.getAnyUntouchable()!=null || opp.getAnyStealth()!=null || opp.getAnyBarrier()!=null || opp.getAnyInvulnerable()!=null || opp.getAnyEthereal()!=null) {
					move.setAiPoints(0);
				}
				// Attacks into a matching block score 0 unless this combatant is hasted.
				if(this.getAnyHaste()==null) {
					if(move.getMoveType().equals(MoveType.melee) && opp.getAnyMeleeBlock()!=null) {
						move.setAiPoints(0);
					}
					if(move.getMoveType().equals(MoveType.ranged) && opp.getAnyRangedBlock()!=null) {
						move.setAiPoints(0);
					}
					if(move.getMoveType().equals(MoveType.magic) && opp.getAnyMagicBlock()!=null) {
						move.setAiPoints(0);
					}
				}
				if(this.getAnyBlindness()!=null) {
					move.setAiPoints(0);
				}
				if(this.isUnconscious()) {
					move.setAiPoints(0);
				}
				if(this.isSleeping()) {
					move.setAiPoints(0);
				}
			}
		}
	}

	/**
	 * isUnconscious, isSleeping and isMystified scan every overturner for their flag.
	 */
	@Exposed
	public boolean isUnconscious() {
		for (Overturner ov : this.getOverturners()) {
			if (ov.isUnconscious())
				return true;
		}
		return false;
	}

	@Exposed
	public boolean isSleeping() {
		for (Overturner ov : this.getOverturners()) {
			if (ov.isSleep())
				return true;
		}
		return false;
	}

	@Exposed
	public boolean isMystified() {
		for (Overturner ov : this.getOverturners()) {
			if (ov.isMystified())
				return true;
		}
		return false;
	}

	/**
	 * True when AiMoveSelector.isCastable accepts none of the moves, equipment moves included.
	 */
	@Exposed
	public boolean isNothingCastable() {
		for (CombatMove move : this.getNonNullSkillsWithEquipment()) {
			if (AiMoveSelector.isCastable(this, move))
				return false;
		}
		return true;
	}

	/**
	 * Adds a copy of the move; AI combatants get proficiency equal to their level. Only attacks,
	 * preparations, traps and utility moves are added; any other kind is skipped.
	 */
	public void learnSkill(CombatMove m) {
		if (m instanceof Attack) {
			Attack a1 = new Attack((Attack) m);
			if (isAI) {
				a1.setProficiency(this.getLevel()); // for AI only
			}
			getSkills().add(a1);
		} else if (m instanceof Preparation) {
			Preparation a1 = new Preparation((Preparation) m);
			if (isAI) {
				a1.setProficiency(this.getLevel()); // for AI only
			}
			getSkills().add(a1);
		} else if (m instanceof Trap) {
			Trap a1 = new Trap((Trap) m);
			if (isAI) {
				a1.setProficiency(this.getLevel()); // for AI only
			}
			getSkills().add(a1);
		} else if (m instanceof UtilityMove) {
			UtilityMove a1 = new UtilityMove((UtilityMove) m);
			if (isAI) {
				a1.setProficiency(this.getLevel()); // for AI only
			}
			getSkills().add(a1);
		}

		// Counts AI skills per school, ignoring the general school, and names the class after the
		// highest counts. The code takes the top from the end of the sorted list, so it relies on
		// AiPointsComparator(12) ordering ascending by count. Ties fall to whatever order the
		// comparator and HashMap iteration give. With no non-general skills neither class is set.
		// With exactly one school the second class keeps its previous value.
		if (isAI) {
			HashMap<SchoolType, Integer> tmpStats = new HashMap<SchoolType, Integer>();
			for (CombatMove m2 : this.getNonNullSkills()) {
				if (m2.getSchoolType().equals(SchoolTypes.generalType)) // ignore general type
					continue;
				Integer points = tmpStats.get(m2.getSchoolType());
				if (points == null)
					tmpStats.put(m2.getSchoolType(), 1);
				else {
					tmpStats.put(m2.getSchoolType(), points + 1);
				}
			}
			// first list the points into pairs for sort
			List<Pair<SchoolType, Integer>> list = new ArrayList<Pair<SchoolType, Integer>>();
			for (Map.Entry<SchoolType, Integer> e : tmpStats.entrySet()) {
				list.add(new Pair<SchoolType, Integer>(e.getKey(), e.getValue()));
			}
			Collections.sort(list, new AiPointsComparator(12));
			if (list.size() == 1) {
				this.setClazzFirst(list.get(0).first.getName());
			} else if (list.size() >= 2) {
				this.setClazzFirst(list.get(list.size() - 1).first.getName());
				this.setClazzSecond(list.get(list.size() - 2).first.getName());
			}
		}
	}

	/**
	 * A fresh list of non-null slot items followed by non-null charms; most stat sums walk it.
	 */
	public List<Equipment> listEquipables() {
		ArrayList<Equipment> list = new ArrayList<Equipment>();
		for (Map.Entry<String, Equipment> entry : getEquipment().entrySet()) {
			if (entry.getValue() != null) {
				list.add(entry.getValue());
			}
		}
		for (Charm charm : getCharms()) {
			if (charm != null) {
				list.add(charm);
			}
		}
		return list;
	}

	/**
	 * Equips a ranged physical weapon whose icon comes from a Random seeded by the name's hash,
	 * adds a magic damage stat equal to power, sets cooldown 3 and mana cost 64, registers it in
	 * ItemCatalog and replaces the Weapon slot.
	 */
	public void makeBow(int power) {
		int[] icons = {R.drawable.bow_1_quality_2, R.drawable.bow_2, R.drawable.bow_4_quality_4,
				R.drawable.bow_4_quality_3};
		// the icon is chosen with the name as seed, so a combatant always gets the same one
		WeaponItem weapon = new WeaponItem(icons[new Random(Math.abs(getName().hashCode())).nextInt(4)],
				getName() + "'s Weapon Attack", StatTypes.physicalDamage, power, MoveType.ranged, 1);
		weapon.setDisplayName("Bow Attack");
		weapon.getAttack().setDisplayName("Bow Attack");
		weapon.getAttack().setAiPoints(1);
		weapon.getAttack().initCooldown(3);
		weapon.getAttack().setManaCost(64);
		weapon.modifyStatAtom(StatTypes.magicDamage, power);
		ItemCatalog.register(weapon);
		getEquipment().put("Weapon", weapon);
	}

	/**
	 * One name-seeded Random drives three draws in fixed order: icon, duration 3 or 4, then ranged
	 * or magic block next to the melee block that is always set, so the same name always yields
	 * the same shield. Reordering the draws would change every shield.
	 */
	public void makeShield() {
		Random random = new Random(Math.abs(getName().hashCode()));
		int icon = (new int[]{R.drawable.shield_1_quality_1, R.drawable.shield_1_quality_3, R.drawable.shield_1_quality_6,
				R.drawable.shield_2_quality_11})[random.nextInt(4)];
		Preparation preparation = new Preparation(icon, getName() + "'s Shield");
		preparation.setDisplayName("Shield");
		preparation.setMoveAI(new MeleeBlockAiPoints(this));
		preparation.initCooldown(4);
		preparation.setManaCost(72);
		int duration = random.nextInt(2) + 3;
		Overturner overturner = new Overturner(icon, getName() + "'s Shield", duration);
		overturner.setDisplayName("Shield");
		overturner.setMeleeBlock(true);
		if (random.nextBoolean()) {
			overturner.setRangedBlock(true);
		} else {
			overturner.setMagicBlock(true);
		}
		preparation.setOverturnerSelfTarget(overturner);
		OffHandItem shield = new OffHandItem(icon, getName() + "'s Shield", preparation, "Shield", 1);
		shield.setDisplayName("Shield");
		ItemCatalog.register(shield);
		getEquipment().put("Off Hand", shield);
	}

	/**
	 * Same steps as makeBow for a magic staff, with a physical damage stat equal to power.
	 */
	public void makeStaff(int power) {
		int[] icons = {R.drawable.staff1, R.drawable.staff2, R.drawable.staff3, R.drawable.staff4};
		WeaponItem weapon = new WeaponItem(icons[new Random(Math.abs(getName().hashCode())).nextInt(4)],
				getName() + "'s Weapon Attack", StatTypes.magicDamage, power, MoveType.magic, 1);
		weapon.setDisplayName("Staff Attack");
		weapon.getAttack().setDisplayName("Staff Attack");
		weapon.getAttack().setAiPoints(1);
		weapon.getAttack().initCooldown(3);
		weapon.getAttack().setManaCost(64);
		weapon.modifyStatAtom(StatTypes.physicalDamage, power);
		ItemCatalog.register(weapon);
		getEquipment().put("Weapon", weapon);
	}

	/**
	 * Same steps as makeBow for a melee sword.
	 */
	public void makeSword(int power) {
		int[] icons = {R.drawable.sword_bronze_1_quality_3, R.drawable.sword_iron_3_quality_1,
				R.drawable.sword_copper_1_quality_3, R.drawable.sword_bronze_2_quality_4};
		WeaponItem weapon = new WeaponItem(icons[new Random(Math.abs(getName().hashCode())).nextInt(4)],
				getName() + "'s Weapon Attack", StatTypes.physicalDamage, power, MoveType.melee, 1);
		weapon.setDisplayName("Sword Attack");
		weapon.getAttack().setDisplayName("Sword Attack");
		weapon.getAttack().setAiPoints(1);
		weapon.getAttack().initCooldown(3);
		weapon.getAttack().setManaCost(64);
		weapon.modifyStatAtom(StatTypes.magicDamage, power);
		ItemCatalog.register(weapon);
		getEquipment().put("Weapon", weapon);
	}

	/**
	 * Sets the weapon and off-hand moves' cooldown to their maximum; the string passed with each
	 * call is kept as it is.
	 */
	public void refreshWeaponAndOffhandCds() {
		ItemAbs weapon = (WeaponItem) getEquipment().get("Weapon");
		if (weapon != null) {
			weapon.getAttack().setCooldown(weapon.getAttack().getMaxCooldown(), "j");
		}
		Equipment offHand = getEquipment().get("Off Hand");
		if (offHand instanceof WeaponItem) {
			ItemAbs offHandWeapon = (WeaponItem) getEquipment().get("Off Hand");
			if (offHandWeapon != null) {
				offHandWeapon.getAttack().setCooldown(offHandWeapon.getAttack().getMaxCooldown(), "m");
			}
		} else if (offHand instanceof OffHandItem) {
			ItemAbs offHandItem = (OffHandItem) getEquipment().get("Off Hand");
			if (offHandItem != null) {
				offHandItem.getPreparation().setCooldown(offHandItem.getPreparation().getMaxCooldown(), "n");
			}
		}
	}

	/**
	 * Removes only the first barrier, ignoring removability, and records it in result, which must
	 * not be null; returns whether one was found.
	 */
	public boolean removeEveryOverturnerWithBarrier(CombatLog result) {
		Iterator<Overturner> iterator = getOverturners().iterator();
		while (iterator.hasNext()) {
			Overturner ov = iterator.next();
			if (ov.isBarrier()) {
				result.addOverturnerRemoved(ov);
				iterator.remove();
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes the first removable stealth; result may be null.
	 */
	public boolean removeEveryStealth(CombatLog result) {
		Iterator<Overturner> iterator = getOverturners().iterator();
		while (iterator.hasNext()) {
			Overturner ov = iterator.next();
			if (ov.isStealth() && ov.isRemovable()) {
				if (result != null) {
					result.addOverturnerRemoved(ov);
				}
				iterator.remove();
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes the first removable non-harmful overturner; result may be null.
	 */
	public Overturner removeFirstBuff(CombatLog result) {
		Iterator<Overturner> iterator = getOverturners().iterator();
		while (iterator.hasNext()) {
			Overturner ov = iterator.next();
			if (ov.isRemovable() && !ov.isHarmful()) {
				if (result != null) {
					result.addOverturnerRemoved(ov);
				}
				iterator.remove();
				return ov;
			}
		}
		return null;
	}

	/**
	 * Removes the first removable buff sharing any type with types; buffs without a type list
	 * never match.
	 */
	public Overturner removeFirstBuffWithType(CombatLog result, ArrayList<String> types) {
		Iterator<Overturner> iterator = getOverturners().iterator();
		while (iterator.hasNext()) {
			Overturner ov = iterator.next();
			ArrayList<String> ovTypes = ov.getOvTypes();
			boolean typeMatches = false;
			if (ovTypes != null) {
				for (String type : types) {
					for (String ovType : ov.getOvTypes()) {
						if (type.equals(ovType)) {
							typeMatches = true;
							break;
						}
					}
				}
			}
			if (ov.isRemovable() && !ov.isHarmful() && typeMatches) {
				if (result != null) {
					result.addOverturnerRemoved(ov);
				}
				iterator.remove();
				return ov;
			}
		}
		return null;
	}

	/**
	 * Removes starting from slot 0.
	 */
	public void removeFromInventory(ItemAbs item) {
		removeFromInventory(item, 0);
	}

	/**
	 * Removes the last HP guardian if any, else the last mana guardian, by installing a new
	 * shorter list; result must not be null.
	 */
	public Guardian removeGuardian(CombatLog result) {
		if (this.hpGuardians.size() > 0) {
			Guardian guardian = this.hpGuardians.get(this.hpGuardians.size() - 1);
			setHpGuardians(new ArrayList<Guardian>(this.hpGuardians.subList(0, this.hpGuardians.size() - 1)));
			result.addGuardianRemoved(guardian);
			return guardian;
		}
		if (this.manaGuardians.size() > 0) {
			Guardian guardian = this.manaGuardians.get(this.manaGuardians.size() - 1);
			setManaGuardians(new ArrayList<Guardian>(this.manaGuardians.subList(0, this.manaGuardians.size() - 1)));
			result.addGuardianRemoved(guardian);
			return guardian;
		}
		return null;
	}

	/**
	 * Removes the first equal overturner when it is removable or when force is true.
	 */
	public boolean removeOverturner(Overturner overturner, CombatLog result, boolean force) {
		Iterator<Overturner> iterator = getOverturners().iterator();
		while (iterator.hasNext()) {
			Overturner ov = iterator.next();
			if (ov.equals(overturner) && (ov.isRemovable() || force)) {
				if (result != null) {
					result.addOverturnerRemoved(ov);
				}
				iterator.remove();
				return true;
			}
		}
		return false;
	}

    /**
     * Removes the first equal removable overturner and returns a new copy of it, or null.
     */
    public Overturner removeOverturnerAndReturnInstance(Overturner ov, CombatLog npc) {
        for (Iterator<Overturner> iterator = getOverturners().iterator(); iterator.hasNext(); ) {
            Overturner ow = iterator.next();
            if (ow.equals(ov) && ow.isRemovable()) {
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
    public boolean removeOverturner_FORCED(Overturner ov, CombatLog npc) {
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
     * Takes the first removable non-harmful overturner in list order; doMove uses it for the
     * lose-buff-on-block talent.
     */
    public Overturner removeRandomBuff(CombatLog npc) {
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
    public Overturner removeRandomDebuff(CombatLog npc) {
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

    /**
     * Nulls the slots of collectibles not clonable for PvP, keeping the list size; each
     * getInventory call replaces the stored list with copies before the slot is read or set.
     */
    public void removeUnclonableItems() {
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
     * Prepares an enemy for a new fight: full health and mana at the current maximum, no last
     * move, guardians or traps, every move at maximum cooldown, and the starter overturners put
     * back as the same objects. Starter guardians go through applyGuardian, so the cap of four and
     * the trigger ladder apply.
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
            skill.setCooldown(skill.getMaxCooldown(), "vb65");
        }

        setOverturners(new ArrayList<>());
        if (getCombatStarterOvs() != null) {
            overturners.addAll(getCombatStarterOvs());
        }

        if (getCombatStartGuardians() != null) {
            for (Guardian guardian : getCombatStartGuardians()) {
                applyGuardian(guardian, null);
            }
        }


    }

    /**
     * Prepares a player like resetEnemy, but also drops temporary skills and keeps only infinite
     * non-harmful overturners other than Skills.getDefaultOverturner().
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
     * Also refills health to the new maximum; passing 0 restores the computed maximum.
     */
    public void setMaxHealthOverridden(int maxHealthOverridden) {
        this.maxHealthOverridden = maxHealthOverridden;
        health = getMaxHealth();
    }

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
        // The tyrant cap applies before the invulnerability test; health has no floor here, so it
        // can go below zero.
        if (getAnyInvulnerable() != null) {
            return -1;
        }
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
     * Heals without efficiency or the cannot-heal check and clamps to max health: 900 of 1000
     * healed by 150 heals 100 with overheal 50. Negative amounts report overheal 0.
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
        // Positive amounts are scaled by efficiency first; while healing is blocked, the scaled
        // amount's absolute value is taken as damage and returned negated.
        int efficiency = getHealingEfficiencyPercent();

        if (amount > 0) {
            int boostedAmount = AppHelpers.applyPercentBonus(efficiency , amount);
            amount = boostedAmount;
        }

        if (getAnyCantHeal() != null) {
            int finalAmount;
            finalAmount = takeDamage(amount < 0 ? amount * -1 : amount) * -1;
            return new HealResult(finalAmount, 0, 0);
        }

        if (efficiency < -100) efficiency = -100;

        // Overheal split as in takeFoodHealing: 950 of 1000 healed by 80 heals 50 with overheal
        // 30.
        int log_amount = 0, log_overheal = 0;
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
     * Returns the burned mana as a negative number: 30 mana burned by 50 leaves 0 and returns -30.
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
     * Returns the mana actually gained: 950 of 1000 plus 80 gains 50.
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

    /**
     * Calls tickCooldown(0) on every move, equipment included, amount times.
     */
    public void tickCooldownsByTurns(int amount) {
        for (int i = 0; i < amount; i++) {
            for (CombatMove cm : getNonNullSkillsWithEquipment()) {
                cm.tickCooldown(0);
            }
        }
    }


    /**
     * getHealingRegen(false) leaves out efficiency, and takeHealing_WithEfficiency_LogOverHeal
     * then applies it once to a positive amount.
     */
    public void tickHealRegen() {
        takeHealing_WithEfficiency_LogOverHeal(getHealingRegen(false));
    }

    public void tickManaRegen() {
        takeManaRegen(getManaRegen());
    }

    /**
     * Name, then the classes in brackets; SpecialEffectsUtils.appendTwo finishes with the second
     * class and the closing bracket.
     */
    @Override
    public String toString() {

        return SpecialEffectsUtils.appendTwo(new StringBuilder().append(name).append(" [").append(clazzFirst).append("|"), clazzSecond, "]");
    }

    /**
     * Adds a copy of overturner to this combatant. enemy is the caster, whose gear adds extra
     * turns by effect kind; isThisEnemyOv marks it hostile, so debuff immunity and invulnerability
     * can stop it. Immunities are checked in a fixed order and only the first reports. An equal
     * effect already present gains intensity up to its maximum and either adds the new turns or
     * has its turns reset to them; otherwise the copy is added. Durations pass through
     * divideTurnsIfNeeded.
     */
    public void applyOverturner(Combatant enemy , Overturner overturner, CombatLog npc , boolean isThisEnemyOv) {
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

        // A stopped effect is logged as an immunity with the failure sound and is not added.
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

            // These loops find whether an equal shapeshift, stealth or elixir is already present;
            // an equal one is stacked below rather than replaced.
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
            // If several stored overturners equal the new one, the last is used.
            for (Overturner ovv : getOverturners()) {
                if (ovv.equals(newOv)) {
                    match = ovv;
                }
            }

            // Example: an equal effect at stack 2 of 3 with 4 turns left and stacking turns, hit
            // by a 3-turn copy with no resistance, ends at stack 3 with 7 turns. Without stacking
            // turns it would be set to 3 turns, even when that is fewer than it had. Infinite
            // effects keep their turns.
            if (match != null) {
                if (match.isStacksIntensity() && match.getOvIntensityStack() < match.getMaxStacks()) {
                    match.setOvIntensityStack(match.getOvIntensityStack() + 1);
                    appliedIntensityIncrease = true;
                }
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

            // A fresh effect was logged as applied above and matches no branch here; an existing
            // one with no intensity gain and no added turns is logged as applied only while below
            // its maximum stack.
            if (appliedIntensityIncrease && appliedTurnsLenghtened)
                npc.addOverturnerTurnsAndIntensityPlus(newOv);
            else if (!appliedIntensityIncrease && appliedTurnsLenghtened)
                npc.addOverturnerTurnsLenghtened(newOv);
            else if (appliedIntensityIncrease && !appliedTurnsLenghtened)
                npc.addOverturnerIntensityIncreased(newOv);
            else if (!appliedIntensityIncrease && !appliedTurnsLenghtened) {
                if (match != null && match.getOvIntensityStack() != match.getMaxStacks()) {
                    npc.addOverturnerApplied(newOv);
                }
            }
        } else {
            // An invulnerable target records a hostile effect as an immunity, without the failure
            // sound.
            if (getAnyInvulnerable() != null && enemyOv) {
                npc.addOverturnerImmunity(EnemyFactory.cloneMoveEffect(newOv));
            }
        }


    }

    /**
     * Removes item from slot index onward. A collectible is taken unit by unit, lowering both the
     * request's and the slot's quantity until either is 0; an emptied slot is nulled, and scanning
     * continues until the request reaches 0. Removing 5 from two equal slots of 3 and 4 empties
     * the first and leaves 2 in the second. The caller's collectible is changed too. Any other
     * item nulls the first equal slot.
     */
    public void removeFromInventory(ItemAbs item, int index) {
        Log.i("INVENTORY_", "want to remove this: " + item.toString());

        for (int i = index; i < getInventory().size(); i++) {
            if (getInventory().get(i) == null) continue;

            if (item instanceof Collectible) {
                Collectible collectibleToRemove = (Collectible) item;

                if (getInventory().get(i).equals(collectibleToRemove)) {
                    Collectible collectibleInInventory = (Collectible) getInventory().get(i);
                    Log.i("INVENTORY_", "daralas elott ...A: " + collectibleToRemove.toString());
                    Log.i("INVENTORY_", "daralas elott ...B: " + collectibleInInventory.toString());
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

                if (collectibleToRemove.getQuantity() == 0) {
                    Log.i("INVENTORY_", "2 eset, collectibleToRemove: " + collectibleToRemove.toString() + " elfogyott.");
                    return;
                }

                continue;
            }

            if (getInventory().get(i).equals(item)) {
                Log.i("INVENTORY_", "3 eset, Ez mi");
                getInventory().set(i, null);
                return;
            }
        }
    }

    public boolean removeOverturner(Overturner ov, CombatLog npc) {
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

	/**
	 * AI monsters to easily create
	 */
	public Combatant(String icon, String name, int level) {
		this.level = level;
		this.icon = icon;
		this.name = name;
		Integer maxCrit = 20;
		Integer midCrit = 10;
		// Level tiers: 25 and above get 20 percent crit in every type and vigilance 10, 21 to 24
		// get 15 and 5, 16 to 20 get 10, 11 to 15 get 5; 10 and below keep the unset values, which
		// read as 0.
		if (level >= 25) {
			this.setDefaultMagicCritChance(maxCrit);
			this.setDefaultMeleeCritChance(maxCrit);
			this.setDefaultRangedCritChance(maxCrit);
			this.setDefaultVigilance(10);
		} else if (level > 20) {
			this.setDefaultMagicCritChance(15);
			this.setDefaultMeleeCritChance(15);
			this.setDefaultRangedCritChance(15);
			this.setDefaultVigilance(5);
		} else if (level > 15) {
			this.setDefaultMagicCritChance(midCrit);
			this.setDefaultMeleeCritChance(midCrit);
			this.setDefaultRangedCritChance(midCrit);
		} else if (level > 10) {
			this.setDefaultMagicCritChance(5);
			this.setDefaultMeleeCritChance(5);
			this.setDefaultRangedCritChance(5);
		}
		// Health and mana start at the maximum for the gear present now; gear added later raises
		// them only at resetEnemy or an override.
		this.health = getMaxHealth();
		this.mana = getMaxMana();
		this.ownerAccId = "ENEMY_ACC";
		this.characterId = SpecialEffectsUtils.appendTwo(new StringBuilder(), this.name, "_AI");
		this.isAI = true;
	}

	/**
	 * 
	 * @param player player, who is to be copied for the PvpChara
	 */
	public Combatant(Player player) {
		super();
		if(player == null) {
			throw new RuntimeException("PVPChara cannot be copied from null.");
		}
		// Takes the player's charm list, variables map, pet guardian, talents and equipment items
		// as returned, without copying them; only consumable and meal collectibles are copied into
		// the inventory.
		this.ownerAccId = player.getAccountIdentifier();
		this.characterId = player.getDocumentId();
		this.name = player.getName();
		this.icon = player.getIcon();
		this.level = player.getLevel();
		this.hidePVPDiscordLog = player.isHidePVPDiscordLog();
		this.clazzFirst = player.getClazzFirst();
		this.clazzSecond = player.getClazzSecond();
		this.charms = player.getCharms();
		this.petGuardian = player.getPetGuardian();
		this.variables = player.getVariables();
		this.race = player.getRace();
		this.history = player.getHistory();
		// 100 makes overrideAiPointsByCleverness apply its rules on every roll.
		aiCleverness = 100;

		// The default skill comes first, then the player's skills as the same objects; the loop
		// below resets those objects' cooldowns to maximum.
		this.skills.add(Skills.createDefaultSkill());

		this.skills.addAll(player.getSkills());

		for (CombatMove mv : player.getSkills()) {
			if (mv != null)
				mv.setCooldown(mv.getMaxCooldown(), "pvpChara ctr-ben");
		}
		this.talents.addAll(player.getTalents());
		for (ItemAbs item : player.getInventory()) {
			if (item instanceof Collectible) {
				Collectible c = (Collectible) item;
				if (c.getConsumable() != null) {
					this.inventory.add(EnemyFactory.copyItem2(c));
				} else if (c.getMeal() != null) {
					this.inventory.add(EnemyFactory.copyItem2(c));
				}
			}
		}

		for (Map.Entry<String, Equipment> entry : player.getEquipment().entrySet()) {
			if (entry.getValue() != null) {

				this.equipment.put(entry.getKey(), entry.getValue());
			}

		}
		// Computed after the equipment is in place, so the fight starts at full gear-based health
		// and mana.
		this.health = getMaxHealth();
		this.mana = getMaxMana();

		this.isAI = false;
	}

	/**
	 * Builds an AI copy. Charms, variables, drop tables, the equipment map and the move selector
	 * are shared with from; the skill list is new but holds the same move objects; the inventory
	 * is copied item by item. Talents, overturners, guardians, traps, race, history and the tyrant
	 * flag are not copied and keep their defaults.
	 */
	public Combatant(Combatant from) {

		this.isBoss = from.isBoss;
		this.isRare = from.isRare;
		this.ownerAccId = from.ownerAccId;
		this.characterId = from.characterId;
		this.clazzFirst = from.getClazzFirst();
		this.clazzSecond = from.getClazzSecond();
		this.consumableEfficiency = from.consumableEfficiency;
		this.defaultMagicCritChance = from.defaultMagicCritChance;
		this.defaultRangedCritChance = from.defaultRangedCritChance;
		this.defaultMeleeCritChance = from.defaultMeleeCritChance;
		this.defaultVigilance = from.defaultVigilance;
		this.name = from.name;
		this.icon = from.icon;
		this.level = from.level;
		this.health = from.health;
		this.mana = from.mana;
		this.charms = from.charms;
		this.combatTip = from.combatTip;
		this.petGuardian = from.petGuardian;
		this.variables = from.getVariables();
		this.maxHealthOverridden = from.maxHealthOverridden;
		this.maxManaOverridden = from.maxManaOverridden;
		this.aiCleverness = from.aiCleverness;
		this.canDualWieldByDefault = from.canDualWieldByDefault;
		this.baseMagicDamageBonus = from.baseMagicDamageBonus;
		this.baseMagicArmorBonus = from.baseMagicArmorBonus;
		this.basePhysicalDamageBonus = from.basePhysicalDamageBonus;
		this.basePhysicalArmorBonus = from.basePhysicalArmorBonus;

		this.dropTables = from.dropTables;
		this.combatBackgroundRes = from.combatBackgroundRes;
		this.skills.addAll(from.getSkills());
		if (from.getCombatStartGuardians() != null) {
			if (this.combatStartGuardians == null) {
				this.combatStartGuardians = new ArrayList<>();
			}
			this.combatStartGuardians.addAll(from.getCombatStartGuardians());
		}
		if (from.getCombatStarterOvs() != null) {
			if (this.combatStarterOvs == null) {
				this.combatStarterOvs = new ArrayList<>();
			}
			this.combatStarterOvs.addAll(from.getCombatStarterOvs());
		}

		// from.getInventory() first replaces from's stored list with copies, and copyItem2 then
		// copies each item again.
		for (ItemAbs item : from.getInventory()) {
			this.inventory.add(EnemyFactory.copyItem2(item));
		}

		this.equipment = from.getEquipment();
		this.moveChooser = from.moveChooser;
		this.isAI = true;
		this.description = from.description;
	}

	@Exposed
	public String getCombatTip() {
		return combatTip;
	}

	public void setCombatTip(String combatTip) {
		this.combatTip = combatTip;
	}

	/**
	 * Used as the divisor in getBaseManaRegen, so 10 means a tenth of max mana.
	 */
	@Exposed
	public int getBaseManaRegenPercent() {
		return 10;
	}

	/**
	 * Clamps negative mana to 0.
	 */
	public void setMana(int mana) {
		this.mana = mana;
		if (this.mana < 0) {
			this.mana = 0;
		}
	}

	@Exposed
	public int getAiCleverness() {
		return aiCleverness;
	}

	/**
	 * Clamps to 0..100.
	 */
	public void setAiCleverness(int aiCleverness) {
		this.aiCleverness = aiCleverness;
		if (aiCleverness < 0) {
			this.aiCleverness = 0;
		}
		if (this.aiCleverness > 100) {
			this.aiCleverness = 100;
		}
	}

	@Exposed
	public AiMoveSelector getMoveChooser() {
		return moveChooser;
	}

	public void setMoveChooser(AiMoveSelector moveChooser) {
		this.moveChooser = moveChooser;
	}

	@Exposed
	public ArrayList<Guardian> getCombatStartGuardians() {
		return combatStartGuardians;
	}

	@Exposed
	public ArrayList<Overturner> getCombatStarterOvs() {
		return combatStarterOvs;
	}

	public String getRace() {
		return race;
	}

	public void setRace(String race) {
		this.race = race;
	}

	public void setAI(boolean isAI) {
		this.isAI = isAI;
	}

	public void setTraps(ArrayList<Trap> traps) {
		this.traps = traps;
	}

	public HashMap<String, String> getVariables() {
		return variables;
	}

	public void setVariables(HashMap<String, String> variables) {
		this.variables = variables;
	}

	public ArrayList<Trap> getTraps() {
		return traps;
	}

	/**
	 * Negative health reads 0.
	 */
	@Exposed
	public int getHealthForGui() {
		return this.health < 0 ? 0 : this.health;
	}

	@Exposed
	public int getBasePhysicalDamageBonus() {
		return basePhysicalDamageBonus;
	}

	public void setBasePhysicalDamageBonus(int basePhysicalDamageBonus) {
		this.basePhysicalDamageBonus = basePhysicalDamageBonus;
	}

	@Exposed
	public int getBaseMagicArmorBonus() {
		return baseMagicArmorBonus;
	}

	public void setBaseMagicArmorBonus(int baseMagicArmorBonus) {
		this.baseMagicArmorBonus = baseMagicArmorBonus;
	}

	@Exposed
	public int getBasePhysicalArmorBonus() {
		return basePhysicalArmorBonus;
	}

	public void setBasePhysicalArmorBonus(int basePhysicalArmorBonus) {
		this.basePhysicalArmorBonus = basePhysicalArmorBonus;
	}

	@Exposed
	public int getBaseMagicDamageBonus() {
		return baseMagicDamageBonus;
	}

	public void setBaseMagicDamageBonus(int baseMagicDamageBonus) {
		this.baseMagicDamageBonus = baseMagicDamageBonus;
	}

	public void setManaGuardians(ArrayList<Guardian> manaGuardians) {
		this.manaGuardians = manaGuardians;
	}

	@Exposed
	public boolean isBoss() {
		return isBoss;
	}

	public void setBoss(boolean isBoss) {
		this.isBoss = isBoss;
	}

	@Exposed
	public boolean isRare() {
		return isRare;
	}

	public void setRare(boolean isRare) {
		this.isRare = isRare;
	}

	/**
	 * Health at or below 0.
	 */
	@Exposed
	public boolean isDead() {
		return this.health <= 0;
	}

	@Exposed
	public boolean isTyrant() {
		return isTyrant;
	}

	public void setTyrant(boolean isTyrant) {
		this.isTyrant = isTyrant;
	}

	public int getMaxHealthOverridden() {
		return maxHealthOverridden;
	}

	public int getMaxManaOverridden() {
		return maxManaOverridden;
	}

	public void setDefaultRangedCritChance(Integer defaultRangedCritChance) {
		this.defaultRangedCritChance = defaultRangedCritChance;
	}

	public void setDefaultMagicCritChance(Integer defaultMagicCritChance) {
		this.defaultMagicCritChance = defaultMagicCritChance;
	}

	public void setDefaultMeleeCritChance(Integer defaultMeleeCritChance) {
		this.defaultMeleeCritChance = defaultMeleeCritChance;
	}

	@Exposed
	public int getDefaultVigilance() {
		return defaultVigilance;
	}

	public void setDefaultVigilance(int defaultVigilance) {
		this.defaultVigilance = defaultVigilance;
	}

	public Faction getFaction() {
		return faction;
	}

	public void setFaction(Faction faction) {
		this.faction = faction;
	}

	public boolean isAI() {
		return isAI;
	}

	public int getHealth() {
		return health;
	}

	public void setHealth(int health) {
		this.health = health;
	}

	public void setCanDualWieldByDefault(boolean canDualWieldByDefault) {
		this.canDualWieldByDefault = canDualWieldByDefault;
	}

	public float getConsumableEfficiency() {
		return consumableEfficiency;
	}

	public void setConsumableEfficiency(float consumableEfficiency) {
		this.consumableEfficiency = consumableEfficiency;
	}

	public String getOwnerAccId() {
		return ownerAccId;
	}

	public void setOwnerAccId(String ownerAccId) {
		this.ownerAccId = ownerAccId;
	}

	public CombatMove getLastCastedMove() {
		return lastCastedMove;
	}

	public ArrayList<Guardian> getManaGuardians() {
		return manaGuardians;
	}

	@Exposed
	public String getResurrectionType() {
		return resurrectionType;
	}

	public void setResurrectionType(String resurrectionType) {
		this.resurrectionType = resurrectionType;
	}

	public void setLastCastedMove(CombatMove lastCastedMove) {
		this.lastCastedMove = lastCastedMove;
	}

	public HashMap<String, Integer> getReputationChangeOnKilling() {
		return reputationChangeOnKilling;
	}

	public int getConsecutiveMoveTypeCount() {
		return consecutiveMoveTypeCount;
	}

	public void setConsecutiveMoveTypeCount(int consecutiveMoveTypeCount) {
		this.consecutiveMoveTypeCount = consecutiveMoveTypeCount;
	}

	public void setConsecutiveMoveType(String string) {
		consecutiveMoveType = string;
	}

	public String getConsecutiveMoveType() {
		return consecutiveMoveType;
	}

	public String getHistory() {
		return history;
	}

	public void setHistory(String history) {
		this.history = history;
	}

	/**
	 * Replaces the list; the mirage swap in doMove uses this to install rebuilt lists.
	 */
	public void setSkills(ArrayList<CombatMove> skills) {
		this.skills = skills;
	}

	public void setInventory(ArrayList<ItemAbs> inventory) {
		this.inventory = inventory;
	}

	@Exposed
	public int getCombatBackgroundRes() {
		return combatBackgroundRes;
	}

	public void setCombatBackgroundRes(int combatBackgroundRes) {
		this.combatBackgroundRes = combatBackgroundRes;
	}

	public void setEquipment(HashMap<String, Equipment> equipment) {
		this.equipment = equipment;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList<Overturner> getOverturners() {
		return overturners;
	}

	public void setTalents(ArrayList<Talent> talents) {
		this.talents = talents;
	}

	public ArrayList<Guardian> getHpGuardians() {
		return hpGuardians;
	}

	public void setHpGuardians(ArrayList<Guardian> hpGuardians) {
		this.hpGuardians = hpGuardians;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setOverturners(ArrayList<Overturner> overturners) {
		this.overturners = overturners;
	}

	public String getCharacterId() {
		return characterId;
	}

	public void setCharacterId(String characterId) {
		this.characterId = characterId;
	}

	public boolean isHidePVPDiscordLog() {
		return hidePVPDiscordLog;
	}

	public Guardian getPetGuardian() {
		return petGuardian;
	}

	public void setPetGuardian(Guardian petGuardian) {
		this.petGuardian = petGuardian;
	}

	public void setHidePVPDiscordLog(boolean hidePVPDiscordLog) {
		this.hidePVPDiscordLog = hidePVPDiscordLog;
	}

	public String getDescription() {
		return description;
	}

	public ArrayList<Charm> getCharms() {
		return charms;
	}

	public void setCharms(ArrayList<Charm> charms) {
		this.charms = charms;
	}

	public String getClazzFirst() {
		return clazzFirst;
	}

	public void setClazzFirst(String clazzFirst) {
		this.clazzFirst = clazzFirst;
	}

	public String getClazzSecond() {
		return clazzSecond;
	}

	public void setClazzSecond(String clazzSecond) {
		this.clazzSecond = clazzSecond;
	}

	/**
	 * Returns the live map; callers that put into it change the equipped items directly.
	 */
	public HashMap<String, Equipment> getEquipment() {
		return equipment;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getMana() {
		return mana;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the live list; learnSkill appends through it.
	 */
	public ArrayList<CombatMove> getSkills() {
		return skills;
	}

	public boolean isAbandoned() {
		return abandoned;
	}

	public void setAbandoned(boolean abandoned) {
		this.abandoned = abandoned;
	}

}
