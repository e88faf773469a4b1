package app.presets;

import app.arena.spawn.EnemyFactory;
import android.util.Pair;
import android.view.View;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import work.Work;
import work.WorkKey;
import work.WorkSupport;

import ui.ArenaRegistry;

import chat.MoveType;

import execution.ExecutionContext;

import session.FirestoreSession;
import effects.TrapDisarmEffect;
import effects.HealEffect;
import effects.RandomGuardianSummon;
import effects.MoveEffect;
import moves.custom.UnconsciousCure;
import app.moves.LearnableMoves;
import app.school.SchoolTypes;
import app.support.GameUtils;
import app.arena.ai.MoveAiRules;
import arena.bestiary.HealAI;
import arena.bestiary.MonsterCatalog;
import boss.vaarg.ScoredAiPoints;
import boss.vaarg.ActionScoringAi;
import game.stats.StatTypes;
import text.LogTags;

/**
 * Static move and talent factories. Each call that uses "new" builds a fresh object, so callers
 * can modify the result without affecting later calls.
 */
public abstract class Skills implements ArenaRegistry {
	public static FirestoreSession firestoreSession;

	public static Talent createSummonVenombeakTalent() {
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.hunter_roc, "HUNTER_BEASTMASTER_TALENT_12", "Hunter", "Beastmaster", "Summon Venombeak");
		talent.setMoveToLearn(LearnableMoves.createSummonVenombeak());
		talent.setMaxStacks(1);
		return talent;
	}

	public static Talent createSixthSenseTalent() {
		Talent talent = new Talent(R.drawable.green_eye, "UTILITY_TALENT_TOP_6", "Classless", "Spiritual");
		// The pair holds the drop chance and the material category it applies to, here 4 with "Raw
		// Material".
		talent.setChanceToDropExtraMaterialType(new Pair<>(4, "Raw Material"));
		talent.setChronosCost(1);
		talent.setDisplayName("Sixth Sense");
		return talent;
	}

	/**
	 * The wrapper and its curse share the internal name "Torment - 5" while both display
	 * "Torment", so the variant number appears only in the name. This variant cuts physical damage
	 * by 60 percent.
	 */
	public static Preparation createTorment5Curse() {
		Preparation move = new Preparation(R.drawable.curse_1, "Torment - 5");
		move.setCustomTrigger(new MoveEffect(5, 2, 0));

		HarmfulMove curse = new HarmfulMove(R.drawable.curse_1, "Torment - 5");
		curse.setCurse(true);
		curse.setDisplayName("Torment");
		curse.setPercentPhysicalDamagePlus(-60);

		move.setOverturnerEnemyTarget(curse);

		move.setDisplayName("Torment");
		// AI points are drawn once per created move, from 0 to 99, so two Torment instances can
		// score differently for the AI.
		move.setAiPoints(EnemyFactory.getRandom().nextInt(100));
		move.setManaCost(64);
		// A cooldown of 999 keeps the curse from being recast in practice once used; Torment - 6
		// and Cursed Pumpkin use the same value.
		move.initCooldown(999);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static Attack createFreezeGroundIIMove() {
		Attack move = new Attack(R.drawable.blue_freezing_2, "Freeze Ground - II.", StatTypes.magicDamage, 40, MoveType.magic);
		move.setDisplayName("Freeze Ground");

		// The freezing debuff is the part applied to the enemy, alongside the 40 magic-damage hit.
		HarmfulMove move1 = new HarmfulMove(R.drawable.blue_freezing_2, "Freeze Ground - II.", 15, StatTypes.magicDamage, 20);
		move1.setFreezing(true);
		move1.setDisplayName("Freeze Ground");
		move.setOverturnerEnemyTarget(move1);

		move.setAiPoints(35);
		move.setManaCost(140);
		move.initCooldown(20);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static UtilityMove createRightVoidEyeMove() {
		UtilityMove move = new UtilityMove(R.drawable.purple_eye_right, "Right Void Eye");

		move.setCustomTrigger(new TrapDisarmEffect(createBlindness()));

		move.setManaCost(0);
		move.initCooldown(0);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	/**
	 * Turns are an optional varargs argument; what an omitted argument yields is decided by
	 * singleOrDefault.
	 */
	public static BenignMove createStealthMove(Integer... turns) {
		BenignMove move = new BenignMove(R.drawable.effect_hidden, "Stealth", singleOrDefault(turns));
		move.setStealth(true);
		move.setStackTurns(false);
		return move;
	}

	public static Preparation createMagicBlockMove() {
		Preparation move = GameUtils.createNamedSkill(R.drawable.block_purple, "Yolruba's Magic Block", "Block Magic");
		BenignMove move1 = new BenignMove(R.drawable.block_purple, "Yolruba's Magic Block", 2);
		move1.setDisplayName("Block Magic");
		move1.setMagicBlock(true);
		move.setOverturnerSelfTarget(move1);
		move.setManaCost(105);
		move.initCooldown(3);
		move.setMoveAI(new ScoredAiPoints(11));
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	// Walks the stack past this class's own frames to name the calling method.
	public static String createParameterNullMessage(String parameterName) {
		// Frame order follows the stack, innermost call first, so the scan relies on this class
		// appearing before its caller.
		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		String name = Skills.class.getName();
		int i;
		// The first loop skips frames above this class, such as Thread.getStackTrace itself. The
		// second skips this class's own frames, so the element reached is the first caller outside
		// Skills.
		for (i = 0; !stackTrace[i].getClassName().equals(name); i++) {}
		for (; stackTrace[i].getClassName().equals(name); i++) {}
		StackTraceElement element = stackTrace[i];
		return LogTags.concat("Parameter specified as non-null is null: method ", element.getClassName(), ".",
				element.getMethodName(), ", parameter ").append(parameterName).toString();
	}

	public static Talent createFrostArrowMasteryTalent() {
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.frost_arrow, "HUNTER_BEASTMASTER_TALENT_13", "Hunter", "Beastmaster", "Frost Arrow Mastery");
		talent.setPercentMagicDamagePlus(1);
		talent.addCritChanceForAbility("Frost Arrow", 3);
		return talent;
	}

	public static Talent createLastRespectTalent() {
		Talent talent = GameUtils.createTalent(R.drawable.last_respect, "UTILITY_TALENT_TOP_7", "Classless", "Spiritual", 1);
		talent.setMaxStacks(1);
		talent.setChanceToGrantExtraDeedOnWantedQuest(10);
		talent.setDisplayName("Last Respect");
		return talent;
	}

	/**
	 * Same shape and trigger as Torment - 5, but this variant cuts magic armor by 70 percent
	 * instead.
	 */
	public static Preparation createTorment6Curse() {
		Preparation move = new Preparation(R.drawable.curse_1, "Torment - 6");
		move.setCustomTrigger(new MoveEffect( 5, 2, 0));

		HarmfulMove curse = new HarmfulMove(R.drawable.curse_1, "Torment - 6");
		curse.setCurse(true);
		curse.setDisplayName("Torment");
		curse.setPercentMagicArmorPlus(-70);

		move.setOverturnerEnemyTarget(curse);

		move.setDisplayName("Torment");
		move.setAiPoints(EnemyFactory.getRandom().nextInt(100));
		move.setManaCost(64);
		move.initCooldown(999);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	/**
	 * Identical to Freeze Ground - II apart from the internal name, so balance changes must be
	 * made in both.
	 */
	public static Attack createFreezeGroundIIIMove() {
		Attack move = new Attack(R.drawable.blue_freezing_2, "Freeze Ground - III.", StatTypes.magicDamage, 40, MoveType.magic);
		move.setDisplayName("Freeze Ground");

		HarmfulMove move1 = new HarmfulMove(R.drawable.blue_freezing_2, "Freeze Ground - III.", 15, StatTypes.magicDamage, 20);
		move1.setFreezing(true);
		move1.setDisplayName("Freeze Ground");
		move.setOverturnerEnemyTarget(move1);

		move.setAiPoints(35);
		move.setManaCost(140);
		move.initCooldown(20);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static Preparation createFeebleMove() {
		Preparation move = new Preparation(R.drawable.feeble, "Feeble");

		move.setMoveAI(new HealAI(21));
		move.setOverturnerEnemyTarget(makeFeeble(3));

		move.setManaCost(72);
		move.initCooldown(8);
		move.setSchoolType(SchoolTypes.occultistType);
		return move;
	}

	public static BenignMove createAcidSkeletonMove() {
		// With turn stacking off, the summon fires from the last-turn trigger after the three
		// turns.
		BenignMove move = new BenignMove(R.drawable.acid_skeleton, "Summoning Acid Skeleton", 3);
		move.setStackTurns(false);
		move.setCustomTriggerInLastTurn(new RandomGuardianSummon(MonsterCatalog.createAcidSkeleton()));
		return move;
	}

	/**
	 * Mirrors createMagicBlockMove in cost, cooldown and two-turn duration, but uses
	 * ActionScoringAi instead of ScoredAiPoints.
	 */
	public static Preparation createMeleeBlockMove() {
		Preparation move = GameUtils.createNamedSkill(R.drawable.block_yellow, "Yolruba's Melee Block", "Block Melee");
		BenignMove move1 = new BenignMove(R.drawable.block_yellow, "Yolruba's Melee Block", 2);
		move1.setDisplayName("Block Melee");
		move1.setMeleeBlock(true);
		move.setOverturnerSelfTarget(move1);
		move.setManaCost(105);
		move.initCooldown(3);
		move.setMoveAI(new ActionScoringAi(10));
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	// Throws the cancellation cause when the work running in this context is no longer active.
	public static final void ensureActive(ExecutionContext context) {
		// A context with no work under WorkKey.instance is treated as active and returns without
		// throwing.
		Work current = (Work) context.get(WorkKey.instance);
		if (current != null && !current.isActive()) {
			// The cast assumes any Work stored under this key also implements WorkSupport; any
			// other implementation fails here with a ClassCastException.
			throw ((WorkSupport) current).cancellationException();
		}
	}

	public static Talent createPackLeaderTalent() {
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.pack_leader, "HUNTER_BEASTMASTER_TALENT_14", "Hunter", "Beastmaster", "Pack Leader");
		talent.setMaxStacks(1);
		talent.addRunCustomTriggerOnGuardianAttack(1, 100, new MoveEffect(5, 1, 0));
		return talent;
	}

	public static Talent createVenisonExpertTalent() {
		Talent talent = GameUtils.createTalent(R.drawable.bounty_meat, "UTILITY_TALENT_TOP_9", "Classless", "Spiritual", 1);
		talent.setDisplayName("Venison Expert");
		talent.setChanceToDropExtraMaterialType(new Pair<>(10, "Primary Ingredient"));
		return talent;
	}

	public static Preparation createDashMove() {
		Preparation move =	new Preparation(R.drawable.goblin_dash, "Dash");
		BenignMove move1 = new BenignMove(R.drawable.goblin_dash, "Dash", 3);
		move1.setRangedCritChance(15);
		move1.setMeleeCritChance(15);
		move1.setManaRegenPercent(10);
		move.setOverturnerSelfTarget(move1);
		move.setMoveAI(new MoveAiRules(16));
		// Using Dash leaves the caster's stealth in place, unlike moves that keep the default.
		move.setRemovesStealth(false);
		move.setCustomTrigger(new UnconsciousCure());

		move.setManaCost(32);
		move.initCooldown(10);
		move.setSchoolType(SchoolTypes.goblinType);
		return move;
	}

	/**
	 * Turns are resolved through singleOrDefault, as in createStealthMove.
	 */
	public static HarmfulMove createFreezingCurse(Integer... turns) {
		HarmfulMove move = new HarmfulMove(R.drawable.freezing, "Freezing", singleOrDefault(turns));
		move.setFreezing(true);
		move.setManaRegenPercent(-50);
		move.setHealingEfficiencyPercent(-25);
		return move;
	}

	public static Attack createLeftVoidArmMove () {
		Attack move = new Attack(R.drawable.purple_squid_arm_left, "Left Void Arm", StatTypes.magicDamage, 40, MoveType.melee);
		move.setOverturnerSelfTarget(createBrokenRealityAura());
		move.setManaCost(64);
		move.initCooldown(8);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static Preparation createCursedPumpkinCurse () {
		Preparation move = new Preparation(R.drawable.cursed_pumpkin_1, "Cursed Pumpkin - 1");

		HarmfulMove curse = new HarmfulMove(R.drawable.cursed_pumpkin_1, "Cursed Pumpkin - 1");
		curse.setDisplayName("Cursed Pumpkin");
		curse.setCurse(true);
		curse.setManaRegenPercent(-20);

		move.setOverturnerEnemyTarget(curse);

		move.setDisplayName("Plant Cursed Pumpkin");
		// Random AI points are drawn per instance, from 0 to 99, as for the Torment curses.
		move.setAiPoints(EnemyFactory.getRandom().nextInt(100));
		move.setManaCost(105);
		move.initCooldown(999);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static Attack createEatMove () {
		Attack move =	new Attack(R.drawable.red_mouth, "Yolruba's Eat", StatTypes.physicalDamage, 40, MoveType.melee);
		move.setDisplayName("Eat");
		move.setCustomTrigger(new HealEffect(10, 0));
		move.setManaCost(105);
		move.initCooldown(3);
		move.setAiPoints(30);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	/**
	 * Both view hooks are intentionally empty; this class holds no view state.
	 */
	@Override
	public void onAttachView(
		View view
	) {
	}

	@Override
	public void onDetachView(
	) {
	}

	public static boolean enabled = true;
}
