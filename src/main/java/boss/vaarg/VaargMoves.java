/*
 * Builds the moves and effects of the Vaarg encounter as new objects on every call and links them
 * together. Each of four Wolf Form preparations puts a non-removable shapeshift effect on the
 * caster and triggers Elemental Fog. Form-bound attacks and taunts name one form's effect as
 * needed for casting, read by calling that form's factory again. The four fossils each wrap one
 * form's effect in a MultiOverturnerEffect with 5. Ice Cage places the Ice Cage effect and hands
 * Break Ice, built around the same effect, to a SkillReplaceEffect.
 */
package boss.vaarg;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;

import java.util.ArrayList;

import app.school.SchoolTypes;
import chat.MoveType;
import effects.ConditionalRandomOverturnerEffect;
import effects.DamageVsOverturnerType;
import effects.MultiEffectMove;
import effects.MultiOverturnerEffect;
import effects.OverturnerMove;
import effects.SkillReplaceEffect;
import game.stats.StatTypes;
import util.Skills;

/**
 * Holds only static factories; being abstract keeps it from being instantiated directly.
 */
public abstract class VaargMoves {

	/**
	 * Cooldown of each Wolf Form move, in turns.
	 * */
	public static final int FORM_COOLDOWN = 4 * 3;

	/****
	 * Returns the Elemental Fog and Ice Cage effects.
	 */
	public static ArrayList getStartingMoves() {
		// A new raw list on each call, fog first and the Ice Cage effect second; callers get
		// Object elements and must cast them.
		ArrayList mvs = new ArrayList();

		mvs.add(createElementalFog());
		mvs.add(createIceCageEffect());

		return mvs;
	}

	public static HarmfulMove createIceCageEffect() {

		HarmfulMove destiny = new HarmfulMove(R.drawable.frozen_body,
				"Ice Cage", 4);
		// Marked non-removable, so its description points the player at Break Ice; createIceCage
		// and createBreakIce each build their own copy here.
		destiny.setShapeshift(true, "frozen_body");
		destiny.setRemovable(false);
		destiny.setStackTurns(true);
		destiny.setPacifism(true);

		destiny.setDescription("Use the Break Ice skill to remove this effect from you.");

		return destiny;
	}

	/**
	 * The Spring form effect is read from this preparation by createAcidSpikes, createSpringTaunt,
	 * createSummerFossil and StrategyAiPoints cases 23 and 25.
	 */
	public static Preparation createWolfFormSpring() {

		Preparation preparation = new Preparation(R.drawable.wolf_spring,
				"Wolf Form - Spring");
		// This self-target effect is the object that form-bound moves name as needed for casting.
		final Overturner wolfFormEffect = new BenignMove(R.drawable.wolf_spring,
				"Wolf Form - Spring", 3);
		wolfFormEffect.setRemovable(false);
		wolfFormEffect.setShapeshift(true, "wolf_spring");
		preparation.setOverturnerSelfTarget(wolfFormEffect);

		// Each cast hands a new Elemental Fog to a ConditionalRandomOverturnerEffect, as all four
		// forms do.
		preparation.setCustomTrigger(new ConditionalRandomOverturnerEffect(
				createElementalFog()));
		preparation.addChat("SPRING! AID ME!");

		wolfFormEffect.setAnimation("Wolf Form - Spring",

		R.drawable.wolf_spring_circle, R.drawable.wolf_spring_circle,

		R.anim.avatar_rotate_effect_very_slow, R.anim.avatar_rotate_effect_very_very_slow, .1f, .3f);


		// Mana cost 140 and FORM_COOLDOWN, 4 * 3 = 12, are shared by all four Wolf Forms.
		preparation.setManaCost(140);

		preparation.initCooldown(FORM_COOLDOWN);
		// Spring, Autumn, Summer and Winter pass 6, 4, 5 and 7 to WantedQuestFactory.
		preparation.setMoveAI(new WantedQuestFactory(6));
		preparation.setSchoolType(SchoolTypes.generalType);
		return preparation;
	}

	/**
	 * Its effect is required by Tornado and the Autumn taunt and applied by the Winter Fossil.
	 */
	public static Preparation createWolfFormAutumn() {

		Preparation preparation = new Preparation(R.drawable.wolf_autumn,
				"Wolf Form - Autumn");
		final Overturner wolfFormEffect = new BenignMove(R.drawable.wolf_autumn,
				"Wolf Form - Autumn", 3);
		wolfFormEffect.setRemovable(false);
		wolfFormEffect.setShapeshift(true, "wolf_autumn");
		preparation.setOverturnerSelfTarget(wolfFormEffect);

		preparation.addChat("FEAR MY TORNADO!");
		preparation.setCustomTrigger(new ConditionalRandomOverturnerEffect(
				createElementalFog()));

		wolfFormEffect.setAnimation("Wolf Form - Autumn",

		R.drawable.wolf_circle_autumn, R.drawable.wolf_circle_autumn,

		R.anim.avatar_rotate_effect_very_slow, R.anim.avatar_rotate_effect_very_very_slow, .10f, .2f);

		preparation.setManaCost(140);

		preparation.initCooldown(FORM_COOLDOWN);
		preparation.setMoveAI(new WantedQuestFactory(4));
		preparation.setSchoolType(SchoolTypes.generalType);
		return preparation;
	}

	/**
	 * Needs the Autumn form effect; puts Skills.enemyOverturner(2) on the target, with cooldown 2.
	 */
	public static Attack createTornado() {
		Attack tornado = new Attack(R.drawable.tornado, "Tornado",
				StatTypes.magicDamage, 40, MoveType.magic);

		tornado.setOverturnerEnemyTarget(Skills.enemyOverturner(2));

		tornado.setManaCost(140);
		tornado.initCooldown(2);
		tornado.setMoveAI(new TargetScoringAi(26));
		tornado.setOverturnerSelfNeededForCast(createWolfFormAutumn().getOverturnerSelfTarget());
		tornado.setSchoolType(SchoolTypes.generalType);
		return tornado;
	}

	/**
	 * Marked non-removable and intensity-stacking; its stat changes are +50 magic armor, +50
	 * physical armor and +100 magic damage.
	 */
	public static BenignMove createElementalFog() {
		BenignMove mist = new BenignMove(R.drawable.elemental_fog,
				"Elemental Fog - Vaarg");
		// The internal name keeps the Vaarg suffix, which the display name drops.
		mist.setDisplayName("Elemental Fog");
		mist.setRemovable(false);
		mist.setStacksIntensity(true);

		mist.modifyStatAtom(StatTypes.magicArmor, 50);
		mist.modifyStatAtom(StatTypes.physicalArmor, 50);

		mist.modifyStatAtom(StatTypes.magicDamage, 100);

		mist.setDescription("There must be a way to remove this effect with the help of your Fossil Spells.");

		return mist;
	}

	/**
	 * Needs the Summer form; the enemy receives a burning, intensity-stacking, infinite effect
	 * built with magic damage 20.
	 */
	public static Attack createIncinerate() {

		Attack arson = new Attack(R.drawable.fire_skull_1, "Incinerate",
				StatTypes.magicDamage, 40, MoveType.magic);

		Overturner feedback = new HarmfulMove(R.drawable.fire_skull_1,
				"Incinerate", 6, StatTypes.magicDamage, 20);
		feedback.setBurning(true);
		feedback.setStacksIntensity(true);
		feedback.setInfinite(true);
		// DamageVsOverturnerType with 40 and "Burning" is the custom trigger.
		arson.setCustomTrigger(new DamageVsOverturnerType(40, "Burning"));
		arson.setOverturnerEnemyTarget(feedback);

		arson.setManaCost(140);
		arson.initCooldown(0);

		arson.setMoveAI(new TargetScoringAi(27));
		arson.setOverturnerSelfNeededForCast(createWolfFormSummer().getOverturnerSelfTarget());
		arson.setSchoolType(SchoolTypes.generalType);
		return arson;
	}

	/**
	 * Temporary, zero-cost, zero-cooldown move whose trigger wraps a new Ice Cage effect in
	 * OverturnerMove with 0.
	 */
	public static UtilityMove createBreakIce() {

		UtilityMove buff2 = new UtilityMove(R.drawable.icicle, "Break Ice");
		buff2.setTemporary(true);
		buff2.setSound(R.raw.se_break_ice);

		buff2.setCustomTrigger(new OverturnerMove(createIceCageEffect(), 0));

		buff2.setManaCost(0);
		buff2.initCooldown(0);

		buff2.setSchoolType(SchoolTypes.generalType);
		return buff2;
	}

	/**
	 * Needs the Autumn form and has no chat lines of its own.
	 */
	public static UtilityMove createAutumnTaunt() {

		UtilityMove taunt = new UtilityMove(R.drawable.wolf_autumn,
				"Taunt - Vaarg, Autumn Form");
		taunt.setDisplayName("Taunt");
		;
		taunt.setManaCost(0);
		taunt.initCooldown(0);
		taunt.setOverturnerSelfNeededForCast(createWolfFormAutumn().getOverturnerSelfTarget());
		// TreeDialogueAi receives this same move object along with 1.
		taunt.setMoveAI(new TreeDialogueAi(taunt, 1));

		taunt.setSchoolType(SchoolTypes.generalType);
		return taunt;
	}

	public static UtilityMove createSpringTaunt() {

		UtilityMove taunt = new UtilityMove(R.drawable.wolf_spring,
				"Taunt - Vaarg, Spring Form");
		taunt.setDisplayName("Taunt");
		;
		taunt.addChat("ATTACK ME IF YOU DARE, PUNY %RACE%!");
		taunt.addChat("CAN'T TOUCH THIS! HA-HA-HA!");
		taunt.addChat("LET'S SEE YOUR MOST POWERFUL STRIKE! COME ON!");

		taunt.setManaCost(0);
		taunt.initCooldown(0);
		taunt.setOverturnerSelfNeededForCast(createWolfFormSpring().getOverturnerSelfTarget());
		// Case 23 gives 5 while the Spring form effect is present, otherwise 0.
		taunt.setMoveAI(new StrategyAiPoints(23));
		taunt.setSchoolType(SchoolTypes.generalType);

		return taunt;
	}

	public static UtilityMove createSummerTaunt() {

		UtilityMove taunt = new UtilityMove(R.drawable.wolf_summer,
				"Taunt - Vaarg, Summer Form");
		taunt.setDisplayName("Taunt");
		;
		taunt.setManaCost(0);
		taunt.initCooldown(0);
		// Needs the Summer form; it is scored by TargetScoringAi(24), not by StrategyAiPoints.
		taunt.setOverturnerSelfNeededForCast(createWolfFormSummer().getOverturnerSelfTarget());
		taunt.addChat("*ARGH*");
		taunt.setMoveAI(new TargetScoringAi(24));
		taunt.setSchoolType(SchoolTypes.generalType);
		return taunt;
	}

	public static UtilityMove createWinterTaunt() {

		UtilityMove taunt = new UtilityMove(R.drawable.wolf_winter,
				"Taunt - Vaarg, Winter Form");
		taunt.setDisplayName("Taunt");
		;
		taunt.setManaCost(0);
		taunt.initCooldown(0);
		taunt.setOverturnerSelfNeededForCast(createWolfFormWinter().getOverturnerSelfTarget());
		taunt.addChat("*ARGH*");
		// Case 24 gives 5 while the Winter form effect is present, otherwise 0.
		taunt.setMoveAI(new StrategyAiPoints(24));
		taunt.setSchoolType(SchoolTypes.generalType);
		return taunt;
	}

	public static UtilityMove createEnchantFossils() {

		UtilityMove buff = new UtilityMove("Enchant Fossils - Vaarg");
		buff.setDisplayName("Taunt");
		buff.addChat("Even if I cannot have them artifacts... I'll have pleasure in taking your life.");

		buff.setCustomTrigger(new MultiEffectMove(9));

		// A fixed score of 100 is set directly instead of an evaluator, paired with cooldown 999.
		buff.setAiPoints(100);
		buff.setManaCost(0);
		buff.initCooldown(999);
		buff.setSchoolType(SchoolTypes.generalType);
		return buff;
	}

	public static UtilityMove createWinterFossil() {

		UtilityMove buff = new UtilityMove(R.drawable.winter_stone,
				"Winter Fossil");
		buff.setTemporary(true);
		// Winter Fossil applies the Autumn form effect. The fossils map Winter to Autumn, Spring
		// to Winter, Summer to Spring and Autumn to Summer.
		buff.setCustomTrigger(new MultiOverturnerEffect(createWolfFormAutumn()
				.getOverturnerSelfTarget(), 5));

		buff.setManaCost(0);
		buff.initCooldown(3);
		buff.setDescription("'Always follow the Rule of Five' - Figure of Spring");
		buff.setSchoolType(SchoolTypes.generalType);
		return buff;
	}

	public static Preparation createAcidSpikes() {

		Preparation strike = new Preparation(R.drawable.green_spikes,
				"Acid Spikes");

		final BenignMove wolfFormEffect = new BenignMove(R.drawable.green_spikes,
				"Acid Spikes", 3);
		// Needs the Spring form; the caster gains an effect with exact reactive damage 250.
		wolfFormEffect.setReactiveDamageExact(250);
		strike.setOverturnerSelfTarget(wolfFormEffect);

		// Skills.onHitOverturners({12}) is added on melee, ranged and magic hits alike.
		wolfFormEffect.setOvAddUponMeleeHit(Skills.onHitOverturners(new Integer[] {12}));
		wolfFormEffect.setOvAddUponRangedHit(Skills.onHitOverturners(new Integer[] {12}));
		wolfFormEffect.setOvAddUponMagicHit(Skills.onHitOverturners(new Integer[] {12}));

		strike.setManaCost(140);

		strike.initCooldown(6);

		// Case 25 gives 90 in Spring form and returns 0 at once otherwise.
		strike.setMoveAI(new StrategyAiPoints(25));
		strike.setOverturnerSelfNeededForCast(createWolfFormSpring().getOverturnerSelfTarget());
		strike.setSchoolType(SchoolTypes.generalType);

		return strike;
	}

	/**
	 * Its effect is required by Incinerate and the Summer taunt and applied by the Autumn Fossil.
	 */
	public static Preparation createWolfFormSummer() {

		Preparation preparation = new Preparation(R.drawable.wolf_summer,
				"Wolf Form - Summer");
		final Overturner wolfFormEffect = new BenignMove(R.drawable.wolf_summer,
				"Wolf Form - Summer", 3);
		wolfFormEffect.setRemovable(false);
		wolfFormEffect.setShapeshift(true, "wolf_summer");
		preparation.setOverturnerSelfTarget(wolfFormEffect);

		preparation.setCustomTrigger(new ConditionalRandomOverturnerEffect(
				createElementalFog()));

		preparation.addChat("I'LL INCINERATE YOU!");
		preparation.addChat("DUST TO DUST!");

		wolfFormEffect.setAnimation("Wolf Form - Summer",

		R.drawable.wolf_summer_circle, R.drawable.wolf_summer_circle,

		R.anim.avatar_rotate_effect_very_slow, R.anim.avatar_rotate_effect_very_very_slow, .10f, .2f);

		preparation.setManaCost(140);

		preparation.initCooldown(FORM_COOLDOWN);
		preparation.setMoveAI(new WantedQuestFactory(5));
		preparation.setSchoolType(SchoolTypes.generalType);
		return preparation;
	}

	/**
	 * Its effect is required by Ice Cage and the Winter taunt, applied by the Spring Fossil, and
	 * tested by StrategyAiPoints cases 24 and 26.
	 */
	public static Preparation createWolfFormWinter() {

		Preparation preparation = new Preparation(R.drawable.wolf_winter,
				"Wolf Form - Winter");
		final Overturner wolfFormEffect = new BenignMove(R.drawable.wolf_winter,
				"Wolf Form - Winter", 3);
		wolfFormEffect.setRemovable(false);
		wolfFormEffect.setShapeshift(true, "wolf_winter");
		preparation.setOverturnerSelfTarget(wolfFormEffect);

		preparation.addChat("WINTER! ENDOW ME WITH YOUR WRATH!");
		preparation.setCustomTrigger(new ConditionalRandomOverturnerEffect(
				createElementalFog()));

		wolfFormEffect.setAnimation("Wolf Form - Winter",

		R.drawable.wolf_winter_circle, R.drawable.wolf_winter_circle,

		R.anim.avatar_rotate_effect_very_slow, R.anim.avatar_rotate_effect_very_very_slow, .20f, .3f);

		preparation.setManaCost(140);

		preparation.initCooldown(FORM_COOLDOWN);
		preparation.setMoveAI(new WantedQuestFactory(7));
		preparation.setSchoolType(SchoolTypes.generalType);
		return preparation;
	}

	public static Attack createIceCage() {

		// A ranged-type attack built with magic damage 40; it needs the Winter form.
		Attack strike = new Attack(R.drawable.frozen_body, "Ice Cage",
				StatTypes.magicDamage, 40, MoveType.ranged);

		strike.setOverturnerEnemyTarget(createIceCageEffect());
		// SkillReplaceEffect receives 1 and a newly built Break Ice.
		strike.setCustomTrigger(new SkillReplaceEffect(1, createBreakIce()));

		strike.setManaCost(140);

		strike.initCooldown(0);

		// Case 26 gives 90 in Winter form, otherwise 0.
		strike.setMoveAI(new StrategyAiPoints(26));
		strike.setOverturnerSelfNeededForCast(createWolfFormWinter().getOverturnerSelfTarget());
		strike.setSchoolType(SchoolTypes.generalType);

		return strike;
	}

	public static UtilityMove createSpringFossil() {

		UtilityMove buff = new UtilityMove(R.drawable.spring_stone,
				"Spring Fossil");
		buff.setTemporary(true);
		// Spring Fossil applies the Winter form effect.
		buff.setCustomTrigger(new MultiOverturnerEffect(createWolfFormWinter()
				.getOverturnerSelfTarget(), 5));

		buff.setDescription("'Always follow the Rule of Five' - Figure of Spring");
		buff.setManaCost(0);
		buff.initCooldown(3);
		buff.setSchoolType(SchoolTypes.generalType);
		return buff;
	}

	public static UtilityMove createSummerFossil() {

		UtilityMove buff = new UtilityMove(R.drawable.summer_stone,
				"Summer Fossil");
		buff.setTemporary(true);
		// Summer Fossil applies the Spring form effect.
		buff.setCustomTrigger(new MultiOverturnerEffect(createWolfFormSpring()
				.getOverturnerSelfTarget(), 5));

		buff.setManaCost(0);
		buff.initCooldown(3);
		buff.setDescription("'Always follow the Rule of Five' - Figure of Spring");
		buff.setSchoolType(SchoolTypes.generalType);
		return buff;

	}

	public static UtilityMove createAutumnFossil() {

		UtilityMove buff = new UtilityMove(R.drawable.autumn_stone,
				"Autumn Fossil");
		buff.setTemporary(true);
		// Autumn Fossil applies the Summer form effect.
		buff.setCustomTrigger(new MultiOverturnerEffect(createWolfFormSummer()
				.getOverturnerSelfTarget(), 5));

		buff.setManaCost(0);
		buff.initCooldown(3);
		buff.setDescription("'Always follow the Rule of Five' - Figure of Spring");
		buff.setSchoolType(SchoolTypes.generalType);
		return buff;
	}

	public static UtilityMove createVaargTaunt() {

		// Unlike the four form taunts, it names no form effect needed for casting.
		UtilityMove taunt = new UtilityMove("Taunt - Vaarg");
		taunt.setDisplayName("Taunt");
		;
		taunt.setManaCost(0);
		taunt.initCooldown(0);
		taunt.addChat("*ARGH*");
		taunt.setMoveAI(new TargetScoringAi(25));
		taunt.setSchoolType(SchoolTypes.generalType);
		return taunt;
	}
}
