package app.presets;

import app.arena.spawn.EnemyFactory;

import app.arena.ai.SkillAiRules;

import chat.MoveType;

import collections.RandomElements;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import coroutines.Continuation;
import coroutines.ContinuationKey;
import coroutines.CoroutineContext;

import functions.Continuation2;

import intrinsics.CoroutineMarkers;

import java.util.ArrayList;
import java.util.Random;

import jobs.CompletedFailure;
import jobs.CopyableElementFold;
import jobs.CoroutineResult;
import jobs.DispatchedCoroutine;
import jobs.UndispatchedCoroutine;

import arena.bestiary.MonsterCatalog;

import registry.ArenaRegistry;

import app.school.SchoolTypes;

import scopes.ScopeCoroutine;
import scopes.ThreadContextUtil;

import game.stats.StatTypes;

import util.LogTags;

import effects.ApplyOnDebuffedEnemy;
import effects.ConditionalDamageEffect;
import effects.CooldownAdjust;
import effects.DamageVsOverturnerType;
import effects.DebuffDamageBonus;
import effects.HealEffect;
import effects.HealManaEffect;
import effects.ManaManipulationDamage;
import effects.MoveEffect;
import effects.MultiEffectMove;
import effects.MultiModeEffect;
import effects.MultiOverturnerEffect;
import effects.RandomOverturnerEffect;
import effects.RandomOverturnerEffect2;
import effects.RemoveGuardianMove;
import effects.SummonIfNoGuardians;
import effects.SwapSkillMove;
import effects.TrapDamageBonus;
import effects.TurnLeftmostGuardian;
import effects.VariantEffectMove;

import moves.custom.DebuffCleanseHeal;
import moves.custom.DebuffManaRecharge;
import moves.custom.ManaRestore;

/*
 * This file holds one part of the Skills class. The part builds randomized move
 * sets for equipment and provides factory methods for named moves, talents and
 * effects. The members it uses from the rest of the class are listed below.
 *
 *   public static boolean isLessThan(int i, int i1)
 *   public static HarmfulMove venomMove(Integer... integers)
 *   public static void trimStackTrace(String s, RuntimeException e)
 *   public static void runCoroutineBlock(Continuation2 block, AbstractCoroutine receiver, AbstractCoroutine completion)
 *   public static HarmfulMove createBleedingEffect(Integer... integers)
 *   public static HarmfulMove createShock(Integer... integers)
 *   public static HarmfulMove makeFeeble(Integer... integers)
 *   public static boolean equalsNullSafe(Object o, Object o1)
 *   public static HarmfulMove createBurningEffect(Integer... integers)
 *   public static Attack swordhandVII()
 *   public static HarmfulMove createDeepWound(Integer... integers)
 *   public static HarmfulMove createLooseTeeth(Integer... integers)
 *   public static final void throwIfFailed(CoroutineContext context)
 *   public static HarmfulMove createFreezingCurse(Integer... integers)
 *   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
 */
public abstract class Skills implements ArenaRegistry {

	/**
	 * Builds up to three extra moves for one piece of equipment, each from a different category
	 * (default attack, support, debuff, cooldown, summon). All candidate lists are filled first,
	 * so the random draws below always see the full pools.
	 */
	public static ArrayList<MoveSkill> generateRandomMoves(int type, Equipment equipment, int level) {
		ArrayList<MoveSkill> defaultAttacks = new ArrayList<>();
		ArrayList<MoveSkill> supports = new ArrayList<>();
		ArrayList<MoveSkill> debuffs = new ArrayList<>();
		ArrayList<MoveSkill> cooldowns = new ArrayList<>();
		ArrayList<MoveSkill> summons = new ArrayList<>();
		// The type checks run in a fixed order and the first match wins in every block. Equipment
		// that matched two names would always take the earlier branch.
		if (LogTags.matchesType(equipment, "axe")) {
			// For example, level 3 gives a bonus of 3 * 5 + 5 = 20, and the trap bonus below is 3
			// * 10 + 5 = 35.
			int bonus = level * 5 + 5;
			defaultAttacks.add(new DebuffDamageBonus(bonus));
			defaultAttacks.add(new DamageVsOverturnerType(bonus, new String[]{"Wound"}));
			defaultAttacks.add(new DamageVsOverturnerType(bonus, new String[]{"Burning"}));
			defaultAttacks.add(new DamageVsOverturnerType(bonus, new String[]{"Shock", "Venom"}));
			defaultAttacks.add(new TrapDamageBonus(level * 10 + 5));
		} else if (LogTags.matchesType(equipment, "sword")) {
			int bonus = level * 5 + 5;
			defaultAttacks.add(new DebuffDamageBonus(bonus));
			defaultAttacks.add(new DamageVsOverturnerType(bonus, new String[]{"Wound"}));
			defaultAttacks.add(new DamageVsOverturnerType(bonus, new String[]{"Burning"}));
			defaultAttacks.add(new DamageVsOverturnerType(bonus, new String[]{"Shock", "Venom"}));
			defaultAttacks.add(new TrapDamageBonus(level * 10 + 5));
		} else if (LogTags.matchesType(equipment, "staff")) {
			int bonus = level * 5 + 5;
			defaultAttacks.add(new DamageVsOverturnerType(bonus, new String[]{"Feeble", "Wound"}));
			defaultAttacks.add(new DamageVsOverturnerType(bonus, new String[]{"Burning", "Freezing"}));
			defaultAttacks.add(new ManaManipulationDamage(bonus));
		} else if (LogTags.matchesType(equipment, "bow")) {
			defaultAttacks.add(new TrapDamageBonus(level * 10 + 5));
			defaultAttacks.add(new DebuffDamageBonus(level * 5));
			defaultAttacks.add(new DamageVsOverturnerType(level * 5 + 5, new String[]{"Venom"}));
			defaultAttacks.add(new MultiModeEffect(level * 5 + 5, true, 1));
			defaultAttacks.add(new MultiModeEffect(level * 5, false, 1));
			defaultAttacks.add(new CooldownAdjust(30, MoveType.ranged, 1));
		} else if (LogTags.matchesType(equipment, "shield")) {
			// Only level 6 gets 2 here; every other level gets 1.
			int armor = level == 6 ? 2 : 1;
			defaultAttacks.add(new MoveEffect(armor, 17, 0));
			defaultAttacks.add(new DebuffManaRecharge(1, 48));
			defaultAttacks.add(new DebuffCleanseHeal(1, 32));
		} else if (LogTags.matchesType(equipment, "dagger")) {
			int base = level * 5 + 5;
			defaultAttacks.add(new DebuffDamageBonus(base));
			defaultAttacks.add(new DamageVsOverturnerType(base, new String[]{"Venom"}));
			defaultAttacks.add(new DamageVsOverturnerType(base, new String[]{"Wound"}));
			defaultAttacks.add(new DamageVsOverturnerType(base, new String[]{"Wound", "Venom"}));
			defaultAttacks.add(new TrapDamageBonus(level * 10 + 5));
			defaultAttacks.add(new CooldownAdjust(base, MoveType.trap, 1));
			defaultAttacks.add(new CooldownAdjust(base, MoveType.preparation, 1));
			defaultAttacks.add(new ConditionalDamageEffect(new String[]{"Stealth"}, level * 5 + 15, 0));
		} else if (LogTags.matchesType(equipment, "tome")) {
			// Level 3 gives 7.
			int stacks = level + 4;
			defaultAttacks.add(new MoveEffect(stacks, 1, 0));
			defaultAttacks.add(new MultiModeEffect(2, true, 0));
			defaultAttacks.add(new MultiModeEffect(2, false, 0));
			defaultAttacks.add(new MoveEffect(stacks, 3, 0));
			defaultAttacks.add(new MoveEffect(1, 2, 0));
		}
		/// sup supports
		if (LogTags.matchesType(equipment, "axe")) {
			supports.add(new moves.custom.CustomTrigger(16));
		} else if (LogTags.matchesType(equipment, "sword")) {
			supports.add(new moves.custom.CustomTrigger(16));
		} else if (LogTags.matchesType(equipment, "staff")) {
			// Level 3 gives 20, levels 4 and above give 24, and all lower levels give 16.
			int price = level == 3 ? 20 : level >= 4 ? 24 : 16;
			supports.add(new ManaRestore(price));
			supports.add(new VariantEffectMove(16, 8, 5));
		} else if (LogTags.matchesType(equipment, "bow")) {
			supports.add(new VariantEffectMove(16, 8, 5));
		} else if (LogTags.matchesType(equipment, "shield")) {
			supports.add(new moves.custom.CustomTrigger(16));
		} else if (LogTags.matchesType(equipment, "dagger")) {
			supports.add(new moves.custom.CustomTrigger(16));
			supports.add(new HealEffect(8, 3));
		} else if (LogTags.matchesType(equipment, "tome")) {
			supports.add(new moves.custom.CustomTrigger(16));
			supports.add(new HealEffect(8, 3));
			int restoration = level == 3 ? 20 : level >= 4 ? 24 : 16;
			supports.add(new ManaRestore(restoration));
			supports.add(new HealManaEffect(8, 8));
		}
		///// generate debuffs
		if (LogTags.matchesType(equipment, "axe")) {
			debuffs.add(new moves.custom.DebuffManaRecharge(1, 16));
		} else if (LogTags.matchesType(equipment, "sword")) {
			debuffs.add(new moves.custom.DebuffManaRecharge(1, 16));
		} else if (LogTags.matchesType(equipment, "staff")) {
			debuffs.add(new RandomOverturnerEffect(new Overturner[]{createBurningEffect(3), createFreezingCurse(3)}));
			debuffs.add(new RandomOverturnerEffect(new Overturner[]{createShock(1), createFreezingCurse(3), makeFeeble(2)}));
		} else if (LogTags.matchesType(equipment, "bow")) {
			debuffs.add(new RandomOverturnerEffect(new Overturner[]{createShock(1), venomMove(3), createBleedingEffect(3)}));
			debuffs.add(new RandomOverturnerEffect(new Overturner[]{venomMove(3), createBleedingEffect(3)}));
			debuffs.add(new RandomOverturnerEffect(new Overturner[]{createShock(1), createBleedingEffect(3)}));
			debuffs.add(new RandomOverturnerEffect(new Overturner[]{createShock(1), venomMove(3)}));
		} else if (LogTags.matchesType(equipment, "shield")) {
			debuffs.add(new ApplyOnDebuffedEnemy(createBleedingEffect(4)));
			debuffs.add(new ApplyOnDebuffedEnemy(createDeepWound(4)));
			debuffs.add(new ApplyOnDebuffedEnemy(createLooseTeeth(4)));
		} else if (LogTags.matchesType(equipment, "dagger")) {
			// Level 3 gives 3 * 10 + 10 = 40.
			int probability = level * 10 + 10;
			debuffs.add(new RandomOverturnerEffect2(probability, new Overturner[]{createBleedingEffect(3)}, 0));
			debuffs.add(new RandomOverturnerEffect2(probability, new Overturner[]{venomMove(3)}, 0));
		} else if (LogTags.matchesType(equipment, "tome")) {
			int probability = level * 10 + 10;
			// Passing a single argument to singleOrDefault yields that value, here 3.
			Overturner mistify = new HarmfulMove(R.drawable.purple_mistify, "Mistify", singleOrDefault(3));
			mistify.setMystify(true);
			debuffs.add(new RandomOverturnerEffect2(probability, new Overturner[]{mistify}, 0));
			debuffs.add(new RandomOverturnerEffect2(probability, new Overturner[]{makeFeeble(3)}, 0));
		}
		//// cooldowns
		if (LogTags.matchesType(equipment, "axe")) {
			cooldowns.add(new CooldownAdjust(1, MoveType.melee, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.trap, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.ranged, 2));
		} else if (LogTags.matchesType(equipment, "sword")) {
			cooldowns.add(new CooldownAdjust(1, MoveType.melee, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.trap, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.ranged, 2));
		} else if (LogTags.matchesType(equipment, "staff")) {
			cooldowns.add(new CooldownAdjust(1, MoveType.preparation, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.magic, 2));
		} else if (LogTags.matchesType(equipment, "bow")) {
			cooldowns.add(new CooldownAdjust(1, MoveType.trap, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.ranged, 2));
		} else if (LogTags.matchesType(equipment, "shield")) {
			cooldowns.add(new CooldownAdjust(1, MoveType.melee, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.preparation, 2));
		} else if (LogTags.matchesType(equipment, "dagger")) {
			cooldowns.add(new CooldownAdjust(1, MoveType.melee, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.trap, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.preparation, 2));
		} else if (LogTags.matchesType(equipment, "tome")) {
			cooldowns.add(new CooldownAdjust(1, MoveType.melee, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.preparation, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.magic, 2));
		}
		/// summons
		if (LogTags.matchesType(equipment, "axe")) {
			summons.add(new RemoveGuardianMove());
		} else if (LogTags.matchesType(equipment, "sword")) {
			summons.add(new RemoveGuardianMove());
		} else if (LogTags.matchesType(equipment, "staff")) {
			Guardian acid = MonsterCatalog.createAcidSkeleton();
			summons.add(new SummonIfNoGuardians(acid));
			summons.add(new MultiEffectMove(6));
		} else if (LogTags.matchesType(equipment, "bow")) {
			summons.add(new TurnLeftmostGuardian());
		} else if (LogTags.matchesType(equipment, "shield")) {
			summons.add(new RemoveGuardianMove());
		} else if (LogTags.matchesType(equipment, "dagger")) {
			// Integer division means levels 3 to 5 give 3 and level 6 gives 4.
			int amount = 2 + level / 3;
			summons.add(new MoveEffect(amount, 18, 0));
		} else if (LogTags.matchesType(equipment, "tome")) {
			Guardian bat = MonsterCatalog.createSwarmOfBats();
			summons.add(new SummonIfNoGuardians(bat));
			Guardian eye = MonsterCatalog.createEyeling();
			summons.add(new SummonIfNoGuardians(eye));
			Guardian banshee = MonsterCatalog.createBanshee();
			summons.add(new SummonIfNoGuardians(banshee));
			Guardian zombie = MonsterCatalog.createZombie();
			summons.add(new SummonIfNoGuardians(zombie));
			summons.add(new MultiEffectMove(6));
		}
		ArrayList<MoveSkill> result = new ArrayList<>();
		// The generator is seeded with type, so the same type, equipment and level always produce
		// the same moves. Adding, removing or reordering any nextBoolean or pickRandom call below
		// changes the moves every existing type maps to.
		Random random = new Random(type);
		final int count;
		// Any level outside 3 to 6 gives 0 and an empty result, because the loop below never
		// starts.
		switch (level) {
			case 3:
			case 4:
				count = 1;
				break;
			case 5:
				count = 2;
				break;
			case 6:
				count = 3;
				break;
			default:
				count = 0;
		}
		// The count is at most 3 and there are five categories, so the loop can always fill the
		// result without reusing a category.
		boolean hasRoom = isLessThan(result.size(), count);
		boolean hasDefaultAttacks = false;
		boolean hasSupports = false;
		boolean hasDebuffs = false;
		boolean hasCooldowns = false;
		boolean hasSummons = false;
		// at most one move is picked from each category
		while (hasRoom) {
			// Each pass gives every category that has not been used a fifty-fifty chance. Passes
			// repeat until count moves are chosen, so a category earlier in the order is more
			// likely to be picked.
			if (hasRoom && !hasDefaultAttacks && random.nextBoolean()) {
				result.add(RandomElements.pickRandom(defaultAttacks, random));
				hasRoom = isLessThan(result.size(), count);
				hasDefaultAttacks = true;
			}
			if (hasRoom && !hasSupports && random.nextBoolean()) {
				result.add(RandomElements.pickRandom(supports, random));
				hasRoom = isLessThan(result.size(), count);
				hasSupports = true;
			}
			if (hasRoom && !hasDebuffs && random.nextBoolean()) {
				result.add(RandomElements.pickRandom(debuffs, random));
				hasRoom = isLessThan(result.size(), count);
				hasDebuffs = true;
			}
			if (hasRoom && !hasCooldowns && random.nextBoolean()) {
				result.add(RandomElements.pickRandom(cooldowns, random));
				hasRoom = isLessThan(result.size(), count);
				hasCooldowns = true;
			}
			if (hasRoom && !hasSummons && random.nextBoolean()) {
				result.add(RandomElements.pickRandom(summons, random));
				hasRoom = isLessThan(result.size(), count);
				hasSummons = true;
			}
		}
		return result;
	}

	public static BenignMove createCauldronMove() {
		BenignMove move = new BenignMove(R.drawable.cauldron_red, "Cauldron of Bloodsucking", 30);
		move.setRemovable(false);
		move.setFood(true);
		move.setBonusXpOnWin(5);
		move.setCustomTriggerForWeaponAttacks(new HealEffect(25, 3));
		return move;
	}

	public static Talent createTwinBladesTalent2() {
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.twin_blades, "FOCUS_TALENT_3", "Assassin", "Focus", "Twin Blades Mastery");
		talent.addCritChanceForAbility("Twin Blades", 4);
		talent.setWeaponCritChance(1);
		return talent;
	}

	/**
	 * Each call builds a new Mirage effect through createMirageEffect, so separate skills never
	 * share one effect instance.
	 */
	public static Preparation createMirageSkill() {
		Preparation skill = new Preparation(R.drawable.mirage, "Mirage");
		skill.setOverturnerSelfTarget(createMirageEffect());
		skill.setAiPoints(50);
		skill.setManaCost(140);
		skill.initCooldown(30);
		skill.setDescription("Use this to capture enemy skills.");
		skill.setSchoolType(SchoolTypes.generalType);
		return skill;
	}

	/**
	 * This matches createGrowingMightSkill except that it raises magic damage instead of physical
	 * damage, so changes to one usually belong in both.
	 */
	public static Preparation createGrowingMagicSkill() {
		Preparation prep = new Preparation(R.drawable.green_mass, "Growing Magic");
		prep.setAiPoints(50);
		BenignMove move = new BenignMove(R.drawable.green_mass, "Growing Magic", 31);
		move.setStacksIntensity(true);
		move.setInfinite(true);
		move.setRemovable(false);
		move.setPercentMagicDamagePlus(10);
		prep.setOverturnerSelfTarget(move);
		prep.setManaCost(72);
		prep.initCooldown(4);
		prep.setSchoolType(SchoolTypes.generalType);
		return prep;
	}

	public static Attack createHeavyBlowMove() {
		Attack move = new Attack(R.drawable.heavy_blow, "Heavy Blow", StatTypes.physicalDamage, 40, MoveType.melee);
		move.setSound(R.raw.se_skill_physical_earth_brutal);
		move.setMoveAI(new SkillAiRules(0));
		move.setLateCustomTrigger(new MultiOverturnerEffect(createLooseTeeth(), 0));
		move.initCooldown(8);
		move.setManaCost(140);
		move.setSchoolType(SchoolTypes.warriorType);
		return move;
	}

	/**
	 * Runs block under continuation's context merged with context. It returns the block's result
	 * directly, or CoroutineMarkers.COROUTINE_SUSPENDED when the block suspended and will resume
	 * later.
	 */
	public static final Object withContextInternal(Continuation continuation, CoroutineContext context, Continuation2 block) {
		try {
			CoroutineContext oldContext = continuation.getContext();
			// When the fold over context yields true, the contexts are merged through
			// combineContexts. Otherwise plain plus is enough.
			CoroutineContext newContext = !(Boolean) context.fold(Boolean.FALSE, CopyableElementFold.INSTANCE) ? oldContext.plus(context) : EnemyFactory.combineContexts(oldContext, context, false);
			// This check runs before any of the three paths, so no block starts under a context
			// that fails it.
			throwIfFailed(newContext);
			// An unchanged context needs no dispatch or thread-state switch. The block runs inline
			// in a scope coroutine.
			if (newContext == oldContext) {
				ScopeCoroutine scopeCoroutine = new ScopeCoroutine(continuation, newContext);
				return EnemyFactory.callSuspending(scopeCoroutine, scopeCoroutine, block);
			}
			// The element under ContinuationKey.KEY is the same in both contexts, so the block can
			// run on the current thread without dispatching. Only the thread-bound context state
			// needs switching.
			if (equalsNullSafe(newContext.get(ContinuationKey.KEY), oldContext.get(ContinuationKey.KEY))) {
				UndispatchedCoroutine undispatched = new UndispatchedCoroutine(continuation, newContext);
				CoroutineContext undispatchedContext = undispatched.context;
				// The previous state is restored in the finally block even when the block throws
				// or suspends, so the caller's thread keeps its own context.
				Object oldThreadState = ThreadContextUtil.update(undispatchedContext, null);
				try {
					return EnemyFactory.callSuspending(undispatched, undispatched, block);
				} finally {
					ThreadContextUtil.restore(undispatchedContext, oldThreadState);
				}
			}
			// The element under ContinuationKey.KEY differs, so the block is started through a
			// dispatched coroutine. The decision field below then tells whether it already
			// finished.
			DispatchedCoroutine dispatched = new DispatchedCoroutine(continuation, newContext);
			runCoroutineBlock(block, dispatched, dispatched);
			// DECISION is 0 while undecided, 1 once the caller has been told to suspend, and 2
			// once the block has completed. The compare-and-set races with the completing side, so
			// a 0 seen here is retried until one side wins.
			do {
				int decision = DispatchedCoroutine.DECISION.get(dispatched);
				if (decision != 0) {
					// The block finished before this thread suspended. A failure is rethrown to
					// the caller here instead of being delivered through the continuation.
					if (decision == 2) {
						Object state = CoroutineResult.unbox(dispatched.getState());
						if (state instanceof CompletedFailure) {
							throw ((CompletedFailure) state).cause;
						}
						return state;
					}
					// A value of 1 means suspension was already claimed. Reaching it twice breaks
					// the one-shot contract.
					throw new IllegalStateException("Already suspended".toString());
				}
			} while (!DispatchedCoroutine.DECISION.compareAndSet(dispatched, 0, 1));
			// The swap from 0 to 1 succeeded, so completion will later resume continuation instead
			// of returning here.
			return CoroutineMarkers.COROUTINE_SUSPENDED;
		} catch (Throwable thrown) {
			// rethrow is declared to return a RuntimeException, and writing throw lets the
			// compiler treat this path as ending. The original throwable, checked or not, reaches
			// the caller.
			throw rethrow(thrown);
		}
	}

	/**
	 * A null obj throws with the message suffixed, so "name" becomes "name must not be null". The
	 * trace is trimmed against this class's name before the throw.
	 */
	public static void checkNotNull(Object obj, String message) {
		if (obj == null) {
			IllegalStateException exception = new IllegalStateException(message.concat(" must not be null"));
			trimStackTrace(Skills.class.getName(), exception);
			throw exception;
		}
	}

	/**
	 * The trigger swaps this move for the one named by swordhandVII(). The name string is the
	 * link, so it has to stay equal to the name that method sets.
	 */
	public static Attack createSwordhandMove() {
		Attack move = new Attack(R.drawable.blue_sword, "Swordhand - VI.", StatTypes.physicalDamage, 24, MoveType.melee);
		BenignMove move2 = new BenignMove(R.drawable.blue_sword, "Swordhand VI.", 2);
		move2.setMeleeCritChance(60);
		move.setOverturnerSelfTarget(move2);
		move.setAiPoints(15);
		move.setCustomTrigger(new SwapSkillMove(swordhandVII().getName(), 0));
		move.setCraftQualityCustomTrigger(new MoveEffect(6, 4, 0));
		move.initCooldown(0);
		move.setManaCost(72);
		move.setSchoolType(SchoolTypes.duelistType);
		return move;
	}

	/**
	 * Exactly one argument returns that value. No arguments or two or more return 1. A single null
	 * element throws NullPointerException on unboxing.
	 */
	public static int singleOrDefault(Integer... integer) {
		if (integer.length == 1) {
			return integer[0];
		}
		return 1;
	}

	public static BenignMove createCautionMove() {
		BenignMove move = new BenignMove(R.drawable.caution, "Caution");
		move.setLoseIntensityByGettingHit(true);
		move.setStacksIntensity(true);
		move.setInfinite(true);
		move.setPercentPhysicalDamagePlus(5);
		move.setPercentMagicDamagePlus(5);
		move.setRemovable(false);
		move.setUnconsciousImmunity(true);
		return move;
	}

	public static Talent createOpportunistTalent() {
		Talent opportunist = com.google.android.gms.internal.ads.b_2.j(R.drawable.red_skull_flag, "FOCUS_TALENT_4", "Assassin", "Focus", "Opportunist");
		opportunist.setPercentPhysicalArmorPlus(-2);
		opportunist.setPercentMagicArmorPlus(-2);
		opportunist.setPercentPhysicalDamagePlus(4);
		opportunist.setPercentMagicDamagePlus(4);
		opportunist.setMaxStacks(3);
		return opportunist;
	}

	public static BenignMove createMirageEffect() {
		BenignMove move = new BenignMove(R.drawable.mirage, "Mirage", 3);
		move.setMirage(true);
		move.setAnimation("Mirage", R.drawable.mirage, R.drawable.mirage, R.anim.avatar_rotate_effect_normal, R.anim.avatar_rotate_effect_very_very_slow, 0.2f, 0.4f);
		return move;
	}

	/**
	 * This matches createGrowingMagicSkill except that it raises physical damage instead of magic
	 * damage.
	 */
	public static Preparation createGrowingMightSkill() {
		Preparation prep = new Preparation(R.drawable.green_mass, "Growing Might");
		prep.setAiPoints(50);
		BenignMove move = new BenignMove(R.drawable.green_mass, "Growing Might", 31);
		move.setStacksIntensity(true);
		move.setInfinite(true);
		move.setRemovable(false);
		move.setPercentPhysicalDamagePlus(10);
		prep.setOverturnerSelfTarget(move);
		prep.setManaCost(72);
		prep.initCooldown(4);
		prep.setSchoolType(SchoolTypes.generalType);
		return prep;
	}

}
