package app.presets;

import app.arena.spawn.EnemyFactory;
import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.SpecialMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import java.io.Closeable;

import registry.ArenaRegistry;

import chat.CharmTypeSource;
import chat.MoveType;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.UnconfinedContext;

import continuations.CreatableFunction;

import intrinsics.ContextCoroutine;
import intrinsics.UnconfinedCoroutine;

import functions.Continuation2;

import boss.vaarg.StrategyAiPoints;
import boss.vaarg.TargetScoringAi;
import catalog.MoveCatalog;
import moves.custom.EffectLifesteal;
import helpers.Builders;
import app.items.LevelUpPackages;
import arena.bestiary.HealAI;
import arena.bestiary.SummonAITiming;
import ranges.IntRange;
import app.school.SchoolTypes;
import game.stats.StatTypes;
import time.TimeUnitHolder;

import effects.BurnGuardianMove;
import effects.HealDoubledIfAffected;
import effects.HealEffect;
import effects.MoveEffect;
import effects.MultiEffectMove;
import effects.RandomOverturnerEffect2;
import effects.TrapDisarmEffect;

public abstract class Skills implements ArenaRegistry {

	public static boolean enabled = true;

	public static BenignMove createCorrosiveBalm() {
		final BenignMove move = new BenignMove(com.sollaro.duels.rpg.pvp.arena.R.drawable.corrosive_dust,"Corrosive Balm", 30);
		// The buff cannot be removed and is marked as food. Its +5 physical damage and
		// weapon-attack trigger last the 30 turns given above.
		move.setRemovable(false);
		move.setFood(true);
		move.setBonusXpOnWin(5);
		move.modifyStatAtom(StatTypes.physicalDamage,5);
		move.setCustomTriggerForWeaponAttacks(new MoveEffect(10,24));
		return move;
	}

	public static Talent createElementalEvasionTalent() {
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.evasion,"FOCUS_TALENT_10","Assassin", "Focus", "Elemental Evasion");

		// The heal grows by 2 per Evasion stack, 2 * stack + 2. That gives 4, 6, 8, 10 and 12 for
		// stacks 1 to 5, always with the same three conditions.
		talent.addCustomTriggerForStack("Evasion",1,new HealDoubledIfAffected(4,"Burning","Freezing","Shock"));
		talent.addCustomTriggerForStack("Evasion",2,new HealDoubledIfAffected(6,"Burning","Freezing","Shock"));
		talent.addCustomTriggerForStack("Evasion",3,new HealDoubledIfAffected(8,"Burning","Freezing","Shock"));
		talent.addCustomTriggerForStack("Evasion",4,new HealDoubledIfAffected(10,"Burning","Freezing","Shock"));
		talent.addCustomTriggerForStack("Evasion",5,new HealDoubledIfAffected(12,"Burning","Freezing","Shock"));

		return talent;
	}

	public static Attack createBurnCorpseMove() {
		final Attack move = new Attack(R.drawable.burn_corpse, "Burn Corpse", StatTypes.magicDamage, 24, MoveType.magic);
		move.setSound(R.raw.se_burn_corpse);
		move.setCustomTrigger(new BurnGuardianMove(15, 30));
		move.setManaCost(48);
		move.initCooldown(4);
		move.setMoveAI(new SummonAITiming(22));
		CharmTypeSource charmType = LevelUpPackages.fireCharm;
		// The same fire charm instance is passed four times, and nothing here collapses the
		// repeats.
		move.addCharmTypesForSecretCustomTrigger(charmType);
		move.addCharmTypesForSecretCustomTrigger(charmType);
		move.addCharmTypesForSecretCustomTrigger(charmType);
		move.addCharmTypesForSecretCustomTrigger(charmType);
		// The secret trigger is set after the charm types above are registered.
		move.setSecretCustomTrigger(new MoveEffect(60,10,0));
		move.setSchoolType(SchoolTypes.occultistType);
		return move;
	}

	public static Attack createObscurityCurseMove() {
		// The base damage is 80/2, which is 40.
		final Attack move = new Attack(R.drawable.skull_curse, "Obscurity Curse", StatTypes.magicDamage, 80/2, MoveType.magic);
		move.setCustomTrigger(new MoveEffect(20,9,0));
		move.setAiPoints(60);
		move.setManaCost(72);
		move.initCooldown(3);

		// The curse reuses the attack's name and icon. It stacks in intensity, so repeated hits
		// deepen the -30 to both damage stats.
		HarmfulMove curse = new HarmfulMove(R.drawable.skull_curse, "Obscurity Curse", 5);
		curse.setStacksIntensity(true);
		curse.setCurse(true);
		curse.modifyStatAtom(StatTypes.physicalDamage, -30);
		curse.modifyStatAtom(StatTypes.magicDamage, -30);

		move.setOverturnerEnemyTarget(curse);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static HarmfulMove createDeepWound(Integer ...turns) {
		// The duration comes from singleOrDefault, so callers may pass one turn count or none.
		HarmfulMove move = new HarmfulMove(R.drawable.deep_wound_rampage, "Deep Wound", singleOrDefault(turns));
		move.setWound(true);
		move.setHealingRegenPercent(-7);
		return move;
	}

	public static void checkRadix(int radix) {
		// The bounds are 2 and 36 with step 1. Any radix the range does not contain throws
		// IllegalArgumentException, and the message names both the value and the range.
		IntRange range = new IntRange(2, 36, 1);
		if (!range.contains(radix)) {
			throw new IllegalArgumentException("radix " + radix + " was not in valid range " + range);
		}
	}

	public static SpecialMove createHesitatingMove() {
		final SpecialMove move = new SpecialMove(com.sollaro.duels.rpg.pvp.arena.R.drawable.cooldown_icon, "hesitating");
		move.setSound(R.raw.se_skill_cannot_move);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static Talent createManifestationTalent() {
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.dirt_skull,"UTILITY_TALENT_TOP_13", "Classless", "Spiritual", "Manifestation");
		talent.setMaxStacks(1);
		talent.setChanceToDropExtraMaterialType(new Pair<>(7, "Raw Material"));

		return talent;
	}

	/**
	 * The four Torment builders share the icon, the cast trigger, the mana cost, the 999 cooldown
	 * and the display name "Torment". They differ only in the internal name and the single stat
	 * their curse lowers.
	 */
	public static Preparation createTorment1() {
		final Preparation move = new Preparation(com.sollaro.duels.rpg.pvp.arena.R.drawable.curse_1, "Torment - 1");
		move.setCustomTrigger(new MoveEffect(5,2,0));

		final HarmfulMove curse = new HarmfulMove(com.sollaro.duels.rpg.pvp.arena.R.drawable.curse_1, "Torment - 1");
		curse.setDisplayName("Torment");
		curse.setCurse(true);
		curse.setManaRegenPercent(-30);
		move.setOverturnerEnemyTarget(curse);

		move.setDisplayName("Torment");
		// The AI points are drawn anew on each call with a bound of 100, so two Torments built one
		// after another usually score differently.
		move.setAiPoints(EnemyFactory.getRandom().nextInt(100));
		move.setManaCost(64);
		move.initCooldown(999);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static Talent createLethalProximityTalent() {
		final Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.lethal_proximity, "FOCUS_TALENT_12", "Assassin", "Focus", "Lethal Proximity");

		BenignMove move = new BenignMove(R.drawable.lethal_proximity, "Lethal Proximity");
		move.setRemovable(false);
		move.setStacksIntensity(true);
		move.setMeleeCritDamagePercentBonus(2);

		talent.setOverturnerAddIfAttackWasNotCritical(move);
		talent.setMaxStacks(1);

		return talent;
	}

	public static Attack createDrainMove() {
		Attack move = new Attack(R.drawable.drain,"Drain", StatTypes.magicDamage,36,MoveType.magic);
		move.setSound(R.raw.se_drain);
		move.setMoveAI(new HealAI(23));
		move.setCustomTrigger(new EffectLifesteal());
		move.setManaCost(105);
		move.initCooldown(4);

		// This self buff lasts 2 turns and is applied alongside the lifesteal trigger, which is
		// set before it.
		BenignMove overturner = new BenignMove(R.drawable.drain, "Draining", 2);
		overturner.setHealingRegenPercent(3);
		overturner.setMagicCritChance(50);
		move.setOverturnerSelfTarget(overturner);

		move.setSchoolType(SchoolTypes.occultistType);
		return move;
	}

	public static BenignMove createSoulKey() {
		BenignMove soulKey = new BenignMove(R.drawable.soul_key,"Soul Key",4);
		soulKey.setHealingRegenPercent(1);
		soulKey.setStacksIntensity(true);
		soulKey.setDescription("A liberating feeling comes over you as the Curse leaves your soul. - Maybe you've just been imagining it the whole time?");
		return soulKey;
	}

	public static HarmfulMove createLooseTeeth(Integer ...turns) {
		HarmfulMove move = new HarmfulMove(R.drawable.loose_teeth, "Loose Teeth", singleOrDefault(turns));
		move.setWound(true);
		move.setManaRegenPercent(-25);
		move.setHealingRegenPercent(-4);
		return move;
	}

	// Closes the resource; a failure while closing is attached to an existing cause instead of replacing it.
	public static final void closeFinally(Closeable closeable, Throwable cause) {
		try {
			if (closeable != null) {
				if (cause == null) {
					closeable.close();
				} else {
					try {
						closeable.close();
					} catch (Throwable closeException) {
						EnemyFactory.addSuppressedException(cause, closeException);
					}
				}
			}
		} catch (Throwable thrown) {
			// A null closeable does nothing. A close failure with no earlier cause, or a failure
			// while attaching a suppressed exception, leaves through rethrow.
			throw rethrow(thrown);
		}
	}

	public static Talent createCompanionshipTalent() {
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.summon_pet,"HUNTER_BEASTMASTER_TALENT_1","Hunter","Beastmaster", "Companionship");
		// The buff lasts 6 turns, runs its effect only in its last turn, and does not add turns on
		// reapplication.
		Overturner overturner = new BenignMove(R.drawable.summon_pet, "Companionship", 6);
		overturner.setCustomTriggerInLastTurn(new MultiEffectMove(6));
		overturner.setStackTurns(false);
		// It is cast with chance 20 when "Summon Pet" is used.
		talent.addOverturnerCastByChance("Summon Pet", 20,overturner);
		return talent;
	}

	public static Talent createSacredGemsTalent() {
		Talent talent = new Talent(R.drawable.gems, "UTILITY_TALENT_TOP_14", "Classless", "Spiritual");
		talent.setMaxStacks(1);
		// This talent is built with the plain constructor, so its display name is set separately
		// and it costs 1 chronos.
		talent.setChronosCost(1);
		talent.setDisplayName("Sacred Gems");
		talent.setChanceToDropExtraMaterialType(new Pair<>(10, "Gem"));

		return talent;
	}

	public static Preparation createTorment2() {
		final Preparation move = new Preparation(com.sollaro.duels.rpg.pvp.arena.R.drawable.curse_1, "Torment - 2");
		move.setCustomTrigger(new MoveEffect(5,2,0));

		final HarmfulMove curse = new HarmfulMove(com.sollaro.duels.rpg.pvp.arena.R.drawable.curse_1, "Torment - 2");
		curse.setCurse(true);
		curse.setDisplayName("Torment");
		curse.setHealingEfficiencyPercent(-40);
		move.setOverturnerEnemyTarget(curse);

		move.setDisplayName("Torment");
		move.setAiPoints(EnemyFactory.getRandom().nextInt(100));
		move.setManaCost(64);
		move.initCooldown(999);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static Talent createQuickstrikeTalent() {
		final Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.quickstrike,"FOCUS_TALENT_13", "Assassin", "Focus", "Quickstrike");
		// A new Quickstrike move is created for each talent built.
		talent.setMoveToLearn(createQuickstrike());
		talent.setMaxStacks(1);
		return talent;
	}

	public static Preparation createEtherealMove() {
		final Preparation move = new Preparation(R.drawable.ethereal, "Ethereal");
		// A new Ethereal buff from createEtherealBuff is used, lasting 2 turns.
		move.setOverturnerSelfTarget(createEtherealBuff());
		move.setCustomTrigger(new MoveEffect(2,17,0));
		move.setMoveAI(new HealAI(25));
		move.setManaCost(105);
		move.initCooldown(10);
		move.setSchoolType(SchoolTypes.occultistType);
		return move;
	}

	public static Attack createSoulSiphonMove() {
		Attack move = new Attack(R.drawable.soul_siphon, "Soul Siphon", StatTypes.magicDamage, 40, MoveType.magic);
		Overturner overturner = new HarmfulMove(R.drawable.soul_siphon, "Soul Siphon", 10);
		overturner.setHealingRegenPercent(-1);
		overturner.setStacksIntensity(true);
		move.setOverturnerEnemyTarget(overturner);
		move.setMoveAI(new TargetScoringAi(18));
		move.setManaCost(72);
		move.initCooldown(4);
		move.setCustomTrigger(new HealEffect(24,3));
		move.setSchoolType(SchoolTypes.generalType);

		return move;
	}

	public static HarmfulMove createOrganFailure(Integer ...turns) {
		HarmfulMove move = new HarmfulMove(R.drawable.failing_organ, "Organ Failure", singleOrDefault(turns));
		move.setWound(true);
		// Turns do not stack, so reapplying the debuff does not lengthen it. Cooldowns are also
		// stopped while it holds.
		move.setStackTurns(false);
		move.setStopCooldown(true);
		return move;
	}

	public static int compareInts(int left, int right) {
		// This returns exactly -1, 0 or 1 and never subtracts. With left = Integer.MIN_VALUE and
		// right = 1 it gives -1, where left - right would overflow to a positive number.
		return left < right ? -1 : (left == right ? 0 : 1);
	}

	public static Talent createSummonTunAkanaTalent() {
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.hunter_bull_1, "HUNTER_BEASTMASTER_TALENT_10", "Hunter", "Beastmaster", "Summon Tun'Akana");
		talent.setMoveToLearn(MoveCatalog.createSummonTunAkana());
		talent.setMaxStacks(1);
		return talent;
	}

	public static Talent createMeticulousnessTalent() {
		// The trailing 1 passed to the builder takes the place of the separate setMaxStacks(1)
		// used in the other talents.
		final Talent talent = Builders.createTalent(R.drawable.meticulousness, "UTILITY_TALENT_TOP_2", "Classless", "Spiritual",1);
		talent.setDisplayName("Meticulousness");
		talent.setChanceToDropExtraMaterialType(new Pair<>(2, "Gem"));
		return talent;
	}

	public static Preparation createTorment3() {
		final Preparation move = new Preparation(com.sollaro.duels.rpg.pvp.arena.R.drawable.curse_1, "Torment - 3");
		move.setCustomTrigger(new MoveEffect(5,2,0));

		final HarmfulMove curse = new HarmfulMove(com.sollaro.duels.rpg.pvp.arena.R.drawable.curse_1, "Torment - 3");
		curse.setCurse(true);
		curse.setDisplayName("Torment");
		curse.setHealingRegenPercent(-20);
		move.setOverturnerEnemyTarget(curse);

		move.setDisplayName("Torment");
		move.setAiPoints(EnemyFactory.getRandom().nextInt(100));
		move.setManaCost(64);
		move.initCooldown(999);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static Talent createStealWeaponTalent() {
		final Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.steal_weapon,"FOCUS_TALENT_14", "Assassin", "Focus", "Steal Weapon");
		talent.setMoveToLearn(createStealWeaponMove());
		talent.setMaxStacks(1);
		return talent;
	}


	public static BenignMove createEtherealBuff() {
		BenignMove ethereal = new BenignMove(R.drawable.ethereal,"Ethereal",2);
		ethereal.setEthereal(true);
		return ethereal;
	}

	public static com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack createHarvestSoulMove(){
		Attack move = new Attack(R.drawable.harvest_soul, "Harvest Soul", StatTypes.magicDamage, 32, MoveType.magic);
		// A whole Soul Siphon move is built only to take its enemy debuff. Each Harvest Soul
		// therefore gets its own debuff instance, and any change to Soul Siphon's debuff carries
		// over here.
		Overturner[] preparations = new Overturner[] {
				createSoulSiphonMove().getOverturnerEnemyTarget()
		};
		move.setCustomTrigger(new RandomOverturnerEffect2(100,preparations,1));
		move.setAiPoints(90);
		move.setManaCost(80);
		move.initCooldown(2);
		move.setSchoolType(SchoolTypes.generalType);

		return move;
	}

	public static BenignMove createMarkOfYolrubaBuff() {
		BenignMove move = new BenignMove(R.drawable.golden_mark, "Mark of Yolruba");
		move.setDisplayName("Feed Consciousness");
		move.setRemovable(false);
		move.setPercentPhysicalDamagePlus(20);
		move.setStacksIntensity(true);
		// The buff stacks on its own each turn and cannot be removed, so its +20% physical damage
		// keeps adding up.
		move.setStacksAutomatically(true);
		move.setDescription("Yulruba is getting stronger in each turn.");
		return move;
	}

	public static final long convertDuration(long duration, TimeUnitHolder sourceUnit, TimeUnitHolder targetUnit) {

		// Both units are checked with their parameter names before the conversion, which goes from
		// the source unit into the target unit.
		requireNotNullWrapped(sourceUnit, "sourceUnit");
		requireNotNullWrapped(targetUnit, "targetUnit");

		return targetUnit.timeUnit.convert(duration, sourceUnit.timeUnit);
	}

	public static Talent createSummonVukkTalent() {
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.hunter_fox, "HUNTER_BEASTMASTER_TALENT_11", "Hunter", "Beastmaster", "Summon Vukk");
		talent.setMoveToLearn(MoveCatalog.createSummonVukk());
		talent.setMaxStacks(1);
		return talent;
	}

	public static Talent createTrophyCollectorTalent() {
		final Talent talent = Builders.createTalent(R.drawable.trophy_collector,"UTILITY_TALENT_TOP_5", "Classless", "Spiritual",1);
		talent.setChanceToDropExtraMaterialType(new Pair<>(4, "Trophy"));
		talent.setDisplayName("Trophy Collector");

		return talent;
	}

	public static Preparation createTorment4() {
		final Preparation move = new Preparation(com.sollaro.duels.rpg.pvp.arena.R.drawable.curse_1, "Torment - 4");
		move.setCustomTrigger(new MoveEffect(5,2,0));

		final HarmfulMove curse = new HarmfulMove(com.sollaro.duels.rpg.pvp.arena.R.drawable.curse_1, "Torment - 4");
		curse.setCurse(true);
		curse.setDisplayName("Torment");
		curse.setPercentMagicDamagePlus(-60);
		move.setOverturnerEnemyTarget(curse);

		move.setDisplayName("Torment");
		move.setAiPoints(EnemyFactory.getRandom().nextInt(100));
		move.setManaCost(64);
		move.initCooldown(999);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static Attack createFreezeGroundMove() {
		Attack move = new Attack(R.drawable.blue_freezing_2, "Freeze Ground - I.", StatTypes.magicDamage, 40, MoveType.magic);
		move.setDisplayName("Freeze Ground");
		// The freezing debuff lasts 15 turns and carries its own magic damage of 20. It shares the
		// internal name with the attack, and both show as "Freeze Ground".
		HarmfulMove freezing = new HarmfulMove(R.drawable.blue_freezing_2, "Freeze Ground - I.", 15, StatTypes.magicDamage, 20);
		freezing.setFreezing(true);
		freezing.setDisplayName("Freeze Ground");
		move.setOverturnerEnemyTarget(freezing);
		move.setAiPoints(35);
		move.setManaCost(140);
		move.initCooldown(20);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}


	public static UtilityMove createLeftVoidEyeMove() {
		UtilityMove move = new UtilityMove(R.drawable.purple_eye_left, "Left Void Eye");
		// Mana cost and cooldown are both 0, so the move can be used every turn.
		move.setCustomTrigger(new TrapDisarmEffect(createMystifyEffect()));
		move.setManaCost(0);
		move.initCooldown(0);
		move.setSchoolType(SchoolTypes.generalType);

		return move;
	}

	public static Preparation createDeprivationMove() {
		Preparation move = new Preparation(R.drawable.unholy_touch, "Deprivation");
		move.setCustomTrigger(new MoveEffect(2,22,0));
		move.setMoveAI(new StrategyAiPoints(2));
		move.setManaCost(64);
		move.initCooldown(2);
		move.setSchoolType(SchoolTypes.generalType);

		return move;
	}


	public static HarmfulMove createMastermindMove() {
		final HarmfulMove move = new HarmfulMove(R.drawable.brain_yellow,"Mastermind");
		move.setRemovable(false);
		// This is an exact healing amount of -14 per stack, not a percent, and it stacks further
		// each time the holder is hit.
		move.setHealingRegenExact(-14);
		move.setStacksIntensity(true);
		move.setStacksOnGettingHit(true);

		move.setDescription("Controlling other minds is an exhausting task.");

		return move;
	}

	// Builds the continuation for a suspending block, choosing the wrapper by the completion's context.
	public static Continuation createCoroutine(Object receiver, Continuation completion, Continuation2 block) {
		Continuation continuation;

		// Both arguments are checked before either branch runs, so a null fails here with its
		// parameter name even when the block is a creatable function.
		requireNotNullWrapped(block, "<this>");
		requireNotNullWrapped(completion, "completion");

		// A block that can create its own continuation is trusted to do so, and the completion's
		// context is never consulted on this path.
		if (block instanceof CreatableFunction) {
			continuation = ((CreatableFunction)block).create(receiver, completion);
		} else {
			CoroutineContext context = completion.getContext();
			// This is an identity check against the single unconfined instance. Any other context,
			// including one built to behave the same way, goes to the context-bound wrapper.
			if (context == UnconfinedContext.INSTANCE) {
				continuation = new UnconfinedCoroutine( receiver,completion, block);
			} else {
				// The argument order differs from the unconfined wrapper above: completion comes
				// first, then the context, block and receiver. Keep each constructor's order when
				// editing either branch.
				continuation = new ContextCoroutine(completion, context, block, receiver);
			}
		}

		return continuation;
	}
}
