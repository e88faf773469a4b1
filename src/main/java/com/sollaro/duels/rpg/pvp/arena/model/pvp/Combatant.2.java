package com.sollaro.duels.rpg.pvp.arena.model.pvp;

import android.util.Log;
import android.util.Pair;

import app.arena.spawn.EnemyFactory;
import app.loot.CollectibleLootTable;
import app.loot.DropTableBase;
import chat.MoveType;
import combat.DamageCalculator;
import text.LogTags;
import serialization.Exposed;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class Combatant implements Serializable {
	
	@Exposed
	HashMap<String, Integer> reputationChangeOnKilling = new HashMap<>(); 

	@Exposed
	ArrayList<DropTableBase> dropTables = new ArrayList<>();
	
	ArrayList<Charm> charms = new ArrayList<>();
	
	ArrayList<Overturner> overturners = new ArrayList<>();
	
	ArrayList<Trap> traps = new ArrayList<>();
	
	@Exposed
	ArrayList<Guardian> combatStartGuardians;
	
	ArrayList<Guardian> hpGuardians = new ArrayList<>();
	
	ArrayList<Guardian> manaGuardians = new ArrayList<>();
	
	String clazzFirst;
	
	String clazzSecond;
	
	@Exposed
	ArrayList<Overturner> combatStarterOvs;
	
	@Exposed
	boolean canDualWieldByDefault;

	private void handleOvs(CombatMove move, Combatant enemy, CombatLog cLog, Guardian targetedGuardian,
			String tag) {
		
		String logTag = LogTags.concat("OV_", tag);

		Log.i(logTag, "this: " + getName() + ", enemy: " + enemy.getName());
		
			// Only attacks qualify, and the talent fires only while the enemy already carries an
			// overturner of the named type.
			for (Talent talent : getTalents()) {
				if ((talent.getOverturnerAddIfHaveOverturner() != null) && (move instanceof Attack)) {
					
					int chance = talent.getOverturnerAddIfHaveOverturner().first;
					chance = chance * talent.getStacks();
					String enemyHaveOvType = talent.getOverturnerAddIfHaveOverturner().second.first;
					Overturner singelOv = talent.getOverturnerAddIfHaveOverturner().second.second;
					// Chance is a percent scaled by stacks: 20 at 3 stacks gives 60, so a roll of
					// 0..59 succeeds; 100 or more always succeeds.
					int dieRoll = EnemyFactory.getRandom().nextInt(100);
					
					if (dieRoll < chance) {
						if (enemy.hasOverturnerWithType(enemyHaveOvType)) {
							if (singelOv.isHarmful()) {
								// A harmful overturner goes on the enemy flagged as a debuff; any
								// other goes on this combatant. The same split is used by every
								// chance-based talent below.
								enemy.applyOverturner(this, singelOv, cLog, true);
							} else {
								applyOverturner(this, singelOv, cLog, false);
							}
						} //else, intended, no need to log anything.
					}	 
				}
			}
			
		if (move.getOverturnerEnemyTarget() != null) {
			enemy.applyOverturner(this,  move.getOverturnerEnemyTarget(), cLog, true); // is instantly turned into debuff always
		}

		if (move.getOverturnerSelfTarget() != null) {
			this.applyOverturner(this,  move.getOverturnerSelfTarget(), cLog, false);
		}
		
		
		// From equipment, only for preparations
		for (Map.Entry<String, Equipment> e : getEquipment().entrySet()) {
			
			Equipment eq  = e.getValue();
			
			if (eq != null ) {
    			Overturner src = eq.getOverturnerOnPreperationCast(); 

    			// Skipped when the logged move was ineffective, so item effects need a cast phase
    			// that succeeded.
    			if ((src != null) && (!cLog.getMove().getIneffective())) {
	    			// Cast phase has been activated succesfully
	    			if (move instanceof Preparation) {
	    				src.setSource("Item: " +  eq.getName());
	    				applyOverturner(this, src, cLog, false);
	    			}
    			}
			}
		}
		
		// On-hit passives apply only to magic, ranged or melee moves, and come from skills plus
		// equipment.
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
			
			if (pSkill.getOverturnerPassiveMoveTrigger() != null) {
				// When a passive skill's trigger name matches this move, every on-move-cast
				// overturner from skills and equipment is applied, once per matching passive
				// skill.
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
			
			
			// Applies only when a guardian was targeted and its name matches the one the talent
			// names.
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
			if (talent.getAddOverturnerIfHasStackFromOverturnerInstance() != null) {
				int requiredStackValue = talent.getAddOverturnerIfHasStackFromOverturnerInstance().first;
				Overturner sourceOv = talent.getAddOverturnerIfHasStackFromOverturnerInstance().second.first;
				Overturner addOvAfterwards = talent.getAddOverturnerIfHasStackFromOverturnerInstance().second.second;
				
				// The follow-up overturner needs an exact stack count on the held instance; a
				// higher count does not trigger it.
				if (hasOverturner(sourceOv) && getOverturnerByInstance(sourceOv).getOvIntensityStack() == requiredStackValue) {
					applyOverturner(this, addOvAfterwards, cLog, false);
				}
			}
		}
	
	}
	
	/**
	 * True only when the number of non-null charms equals the requested list size and both sorted
	 * type lists match, so order does not matter but duplicates count. An empty request is always
	 * false.
	 */
	private boolean isCharmsEligibleForSecretCustomTrigger(ArrayList<String> charmTypes) {
		
		int targetSize = charmTypes.size();
		int actualDesiredSize = 0;
		
		for (Charm c: getCharms()) {
			if (c != null) {
				actualDesiredSize++;
			}
		}

		
		// The equal sizes also keep the index into targetCharmTypes in range in the loop below.
		if ((targetSize != 0) && (actualDesiredSize  == targetSize)) {
			ArrayList<String> myCharmsTypes = new ArrayList<>(); 
			
			for (Charm c : charms) {
				if (c != null) {
					myCharmsTypes.add(c.getCharmType().typeName);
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
	
	
	private void runCustomTriggersInLastTurnFromOverturners(CombatMove move, Combatant enemy, CombatLog cLog) {
		ArrayList<String> results = null;
		ArrayList<MoveSkill> skills = null;
		
		for (Overturner ov : getOverturners()) {
			MoveSkill function = ov.getCustomTriggerInLastTurn();
			// Only overturners in their final turn qualify, and clearing the trigger before
			// running it makes each fire once.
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
			// Triggers run after collecting them, so a trigger may change the overturner list
			// without disturbing the loop above. A null result is logged as an empty line.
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
	 * Only the first talent whose trigger names this move runs; the stack count picks the skill
	 * from its map, so it must hold an entry for every reachable stack count. Returns null when
	 * none match.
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
	
	public void addCombatStarterGuardian(Guardian g) {
		if (combatStartGuardians == null) {
			combatStartGuardians = new ArrayList<>();
		}
		combatStartGuardians.add(g);
	}

	public void addCombatStarterOverturner(Overturner ov) {
		if (combatStarterOvs == null) {
			combatStarterOvs = new ArrayList<>();
		}
		
		// Automatically stacking intensity overturners begin at one stack.
		if (ov.isStacksIntensity() && ov.isStacksAutomatically()) {
			ov.setOvIntensityStack(1);
		}
		
		combatStarterOvs.add(ov);
	}
	
	
	public void addDropTable(CollectibleLootTable lootTable) {
		dropTables.add(lootTable);	
	}
	
	
	// The value can be a negative change as well.
	public void addReputationChangeOnKillForFaction(String factionName, int valueChange) {
		// Put replaces any earlier value for the same faction instead of adding to it.
		reputationChangeOnKilling.put(factionName, valueChange);
	}
	
	public void addTrap(Trap t) {
		traps.add(t);
	}
	
	
	// Removes and returns the first trap triggered by the given move type
	private Trap triggerTrap(MoveType moveTypeTriggering) {
		for (Iterator<Trap> trapI = traps.iterator(); trapI.hasNext(); ) {
			Trap t = trapI.next();
			
			if (t.getTriggeringMoveTypes().contains(moveTypeTriggering)) {
				// Removing through the iterator avoids a concurrent modification error; a trap
				// triggers once and only the first match is taken.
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
			
			int hpNeed = 71 - (14 * guardians.size());
			guardian.setHpPercentTriggerAt(hpNeed);
			hpGuardians.add(guardian);
			if (null != log) {
				log.addGuardianAdded(guardian);
			}
			return true;
		}
	}
	
	public void applyOverturner(final Combatant enemy, Overturner ov) {
		// Uses a fresh log for this character, so the entries are not added to any ongoing combat
		// log.
		applyOverturner(enemy, ov, new CombatLog(this.getCharacterId()), false);
	}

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
			// Stealth, invulnerability, barrier, untouchability and ethereal defend against any
			// attack type, but only attacks can be defended at all.
			if (getAnyStealth() != null || getAnyInvulnerable() != null || getAnyBarrier() != null) {
				return true;
			}
			if (getAnyUntouchable() != null || getAnyEthereal() != null) {
				return true;
			}
		}
		return false;
	}
	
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
		
		// The primary class is always looked up; the secondary only when set.
		if (DamageCalculator.getClassDefinition(clazzFirst).canDualWield) {
			return true;
		}
		
		return clazzSecond != null && DamageCalculator.getClassDefinition(clazzSecond).canDualWield;
		
	}
	
	public void clearOverturners() {
		this.overturners = new ArrayList<Overturner>();
	}
	
	/** Removes temporary skills, keeping empty slots.
	 *  */
	public void clearTemporarySkills() {
		// Null entries are kept so skill slot positions stay unchanged.
		ArrayList<CombatMove> temp = new ArrayList<>();
		for (CombatMove skill : getSkills()) {
			
			if (skill != null) {
				if (!skill.isTemporary()) {
					temp.add(skill);
				}
			} else {
				temp.add(null);
			}
			
		}
		setSkills(temp);	
	}

	
}
