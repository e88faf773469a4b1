package app.presets;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import java.util.ArrayList;
import java.util.Random;

import common.ArenaRegistry;

import boss.vaarg.ScoredAiPoints;
import boss.vaarg.StrategyAiPoints;
import boss.vaarg.TargetScoringAi;
import builders.EntityLists;
import chat.ChatLine;
import chat.MoveType;
import app.dialog.ArenaDialog;
import effects.HealEffect;
import effects.HealOrReactivateGuardian;
import app.arena.ai.MoveAiRules;
import school.Schools;
import stats.DamageTypes;
import app.support.GameUtils;

public abstract class Skills implements ArenaRegistry {
	// -------------------------------------------------------
	// shields
	// -------------------------------------------------------
	public static Entity createShield(int seed, int tier) {
		// Any tier outside 1 to 6 matches no branch, so an empty list is passed to pickRandom.
		ArrayList<Entity> list = new ArrayList<>();
		if (tier == 1) {
			list.add(new Entity(R.drawable.shield_1_quality_1, ""));
			list.add(new Entity(R.drawable.shield_1_quality_2, ""));
			list.add(new Entity(R.drawable.shield_1_quality_3, ""));
			list.add(new Entity(R.drawable.shield_1_quality_4, ""));
			// adds the last two looks of the tier
			EntityLists.addPair(R.drawable.shield_1_quality_5, "", list, R.drawable.shield_1_quality_6, "");
		} else if (tier == 2) {
			list.add(new Entity(R.drawable.shield_2_quality_1, ""));
			list.add(new Entity(R.drawable.shield_2_quality_2, ""));
			list.add(new Entity(R.drawable.shield_2_quality_3, ""));
			list.add(new Entity(R.drawable.shield_2_quality_4, ""));
			list.add(new Entity(R.drawable.shield_2_quality_5, ""));
			list.add(new Entity(R.drawable.shield_2_quality_6, ""));
			list.add(new Entity(R.drawable.shield_2_quality_7, ""));
			list.add(new Entity(R.drawable.shield_2_quality_8, ""));
			list.add(new Entity(R.drawable.shield_2_quality_9, ""));
			list.add(new Entity(R.drawable.shield_2_quality_10, ""));
			list.add(new Entity(R.drawable.shield_2_quality_11, ""));
			list.add(new Entity(R.drawable.shield_2_quality_12, ""));
			list.add(new Entity(R.drawable.shield_2_quality_13, ""));
			list.add(new Entity(R.drawable.shield_2_quality_14, ""));
			EntityLists.add(R.drawable.shield_2_quality_15, "", list);
		} else if (tier == 3) {
			list.add(new Entity(R.drawable.shield_3_quality_1, ""));
			list.add(new Entity(R.drawable.shield_3_quality_2, ""));
			list.add(new Entity(R.drawable.shield_3_quality_3, ""));
			list.add(new Entity(R.drawable.shield_3_quality_4, ""));
			list.add(new Entity(R.drawable.shield_3_quality_5, ""));
			list.add(new Entity(R.drawable.shield_3_quality_6, ""));
			list.add(new Entity(R.drawable.shield_3_quality_7, ""));
			list.add(new Entity(R.drawable.shield_3_quality_8, ""));
			list.add(new Entity(R.drawable.shield_3_quality_9, ""));
			list.add(new Entity(R.drawable.shield_3_quality_10, ""));
			list.add(new Entity(R.drawable.shield_3_quality_11, ""));
			list.add(new Entity(R.drawable.shield_3_quality_12, ""));
			list.add(new Entity(R.drawable.shield_3_quality_13, ""));
			list.add(new Entity(R.drawable.shield_3_quality_14, ""));
			EntityLists.addPair(R.drawable.shield_3_quality_15, "", list, R.drawable.shield_3_quality_16, "");
		} else if (tier == 4) {
			// From tier 4 up each look carries its resource name as its second argument, while
			// tiers 1 to 3 pass an empty string.
			list.add(new Entity(R.drawable.shield_4_quality_1,
					"shield_4_quality_1"));
			list.add(new Entity(R.drawable.shield_4_quality_2,
					"shield_4_quality_2"));
			list.add(new Entity(R.drawable.shield_4_quality_3,
					"shield_4_quality_3"));
			list.add(new Entity(R.drawable.shield_4_quality_4,
					"shield_4_quality_4"));
			list.add(new Entity(R.drawable.shield_4_quality_5,
					"shield_4_quality_5"));
			list.add(new Entity(R.drawable.shield_4_quality_6,
					"shield_4_quality_6"));
			list.add(new Entity(R.drawable.shield_4_quality_7,
					"shield_4_quality_7"));
			list.add(new Entity(R.drawable.shield_4_quality_8,
					"shield_4_quality_8"));
			list.add(new Entity(R.drawable.shield_4_quality_9,
					"shield_4_quality_9"));
			list.add(new Entity(R.drawable.shield_4_quality_10,
					"shield_4_quality_10"));
			list.add(new Entity(R.drawable.shield_4_quality_11,
					"shield_4_quality_11"));
			list.add(new Entity(R.drawable.shield_4_quality_12,
					"shield_4_quality_12"));
			EntityLists.addPair(R.drawable.shield_4_quality_13, "shield_4_quality_13", list,
					R.drawable.shield_4_quality_14, "shield_4_quality_14");
		} else if (tier == 5) {
			list.add(new Entity(R.drawable.shield_5_quality_1,
					"shield_5_quality_1"));
			list.add(new Entity(R.drawable.shield_5_quality_2,
					"shield_5_quality_2"));
			EntityLists.add(R.drawable.shield_5_quality_3, "shield_5_quality_3", list);
		} else if (tier == 6) {
			EntityLists.addPair(R.drawable.shield_6_quality_1, "shield_6_quality_1", list,
					R.drawable.shield_6_quality_2, "shield_6_quality_2");
		}
		// A fresh Random built from the seed makes the pick repeatable, so the same seed and tier
		// always give the same look. Because the pick goes by position, reordering or inserting
		// entries in a tier changes which look an existing seed yields.
		return (Entity) GameUtils.pickRandom(list, new Random(seed));
	}

	// -------------------------------------------------------
	// boots
	// -------------------------------------------------------
	public static Entity createBoots(int seed, int tier) {
		ArrayList<Entity> list = new ArrayList<>();
		if (tier == 1) {
			list.add(new Entity(R.drawable.boots_tier_1_leather_1, ""));
			list.add(new Entity(R.drawable.boots_tier_1_leather_2, ""));
			EntityLists.add(R.drawable.boots_tier_1_leather_3, "", list);
		} else if (tier == 2) {
			list.add(new Entity(R.drawable.boots_tier_2_leather_1, ""));
			list.add(new Entity(R.drawable.boots_tier_2_leather_2, ""));
			list.add(new Entity(R.drawable.boots_tier_2_leather_3, ""));
			list.add(new Entity(R.drawable.boots_tier_2_leather_4, ""));
			EntityLists.addPair(R.drawable.boots_tier_2_leather_5, "", list, R.drawable.boots_tier_2_leather_6, "");
		} else if (tier == 3) {
			list.add(new Entity(R.drawable.boots_tier_3_leather_1, ""));
			list.add(new Entity(R.drawable.boots_tier_3_leather_2, ""));
			list.add(new Entity(R.drawable.boots_tier_3_leather_3, ""));
			list.add(new Entity(R.drawable.boots_tier_3_leather_4, ""));
			EntityLists.addPair(R.drawable.boots_tier_3_leather_5, "", list, R.drawable.boots_tier_3_leather_6, "");
		} else if (tier == 4) {
			list.add(new Entity(R.drawable.boots_tier_4_leather_1,
					"boots_tier_4_leather_1"));
			list.add(new Entity(R.drawable.boots_tier_4_leather_2,
					"boots_tier_4_leather_2"));
			EntityLists.addPair(R.drawable.boots_tier_4_leather_3, "boots_tier_4_leather_3", list,
					R.drawable.boots_tier_4_leather_4, "boots_tier_4_leather_4");
		} else if (tier == 5) {
			EntityLists.add(R.drawable.boots_tier_5_leather_1, "boots_tier_5_leather_1", list);
		} else if (tier == 6) {
			EntityLists.add(R.drawable.boots_tier_6_leather_1, "boots_tier_6_leather_1", list);
		}
		// Tiers 5 and 6 hold a single look each, so the seed has no effect there.
		return (Entity) GameUtils.pickRandom(list, new Random(seed));
	}

	// -------------------------------------------------------
	// dreadface form
	// -------------------------------------------------------
	public static Preparation createDreadfaceForm() {
		// The internal name differs from the display name, so lookups by name must use "Dewhold
		// Shapeshift" and not "Dreadface Form".
		Preparation prep = new Preparation("Dewhold Shapeshift");
		prep.setDisplayName("Dreadface Form");
		// shapeshift buff on the caster
		BenignMove shift = new BenignMove(R.drawable.blue_dreadface_1,
				"Dewhold Shapeshift");
		shift.setDisplayName("Dreadface Form");
		// The same drawable name as the icon is passed as the shapeshift look, so changing one
		// without the other splits icon and form.
		shift.setShapeshift(true, "blue_dreadface_1");
		shift.setRemovable(false);
		shift.setMagicCritChance(40);
		shift.setMeleeCritChance(40);
		shift.setHealingRegenPercent(4);
		shift.setDescription("The Earl of Dewhold has turned into a monstrostiy.");
		prep.setOverturnerSelfTarget(shift);
		prep.setMoveAI(new ScoredAiPoints(13));
		// Speaker, portrait and sound are left null, so the line carries only its text and font.
		ChatLine line = new ChatLine();
		line.speaker = null;
		line.text = "It is... Already too late for me...";
		line.portrait = null;
		line.sound = null;
		line.fontRes = R.font.bad_comic;
		prep.addChat(line);
		prep.setManaCost(0);
		// A cooldown of 999 with no mana cost keeps this usable once and then out of reach for the
		// rest of a normal fight.
		prep.initCooldown(999);
		prep.setSchoolType(Schools.generalType);
		return prep;
	}

	// -------------------------------------------------------
	// mortality
	// -------------------------------------------------------
	public static UtilityMove createMortality() {
		// Like the form above it, this costs nothing and is held back by a 999 cooldown.
		UtilityMove ult = new UtilityMove(R.drawable.heart_red_2, "Mortality");
		ult.addChat("NOOOOOOOOOO!");
		ult.setOverturnerSelfTarget(createTrueAgeForm());
		ult.setMoveAI(new TargetScoringAi(13));
		ult.setManaCost(0);
		ult.initCooldown(999);
		ult.setSchoolType(Schools.generalType);
		return ult;
	}

	// -------------------------------------------------------
	// rise
	// -------------------------------------------------------
	public static Preparation createRise() {
		Preparation prep = new Preparation(R.drawable.rise, "Rise");
		// Restores 20 through the guardian trigger. With a mana cost of 48 and a cooldown of 10
		// this is the costly move among these presets.
		prep.setCustomTrigger(new HealOrReactivateGuardian(20));
		prep.setMoveAI(new MoveAiRules(17));
		prep.setManaCost(48);
		prep.initCooldown(10);
		prep.setSchoolType(Schools.risenType);
		return prep;
	}

	/**
	 * Free and with no cooldown, so how often it fires rests on StrategyAiPoints alone.
	 */
	public static Attack createVoidBeam() {
		Attack b = new Attack(R.drawable.void_beam, "Void Beam", DamageTypes.voidDamage, 44,
				MoveType.magic);
		b.setSound(R.raw.se_void_beam);
		b.setCustomTrigger(new HealEffect(40, 3));
		// stacking self buff raising the same stat
		BenignMove o = new BenignMove(R.drawable.void_beam, "Expanse", 31);
		o.setRemovable(false);
		o.setStacksIntensity(true);
		// The stat changed is the beam's own damage type, so changing the beam to another type
		// leaves this buff on voidDamage.
		o.modifyStatAtom(DamageTypes.voidDamage, 50);
		b.setOverturnerSelfTarget(o);
		b.setMoveAI(new StrategyAiPoints(1));
		b.setManaCost(0);
		b.initCooldown(0);
		b.setSchoolType(Schools.generalType);
		return b;
	}

	public static void showLeaveDialog(Context context, DialogInterface.OnClickListener okCl,
			DialogInterface.OnClickListener negCl) {
		// A null context cannot host a dialog, so the call does nothing and neither listener ever
		// runs.
		if (context == null)
			return;
		// Showing a dialog on a destroyed or finishing Activity makes Android throw because its
		// window is gone, so the dialog is skipped.
		if (context instanceof Activity) {
			if (((Activity) context).isDestroyed()
					|| ((Activity) context).isFinishing())
				return;
		}
		ArenaDialog b = new ArenaDialog(context, "Leaving?",
				"Are you sure you want to quit?");
		b.artworkView = okCl;
		// The cancel listener is bound to the neutral button, which is labelled "Characters".
		b.setNeutralAction(negCl);
		b.setNeutralText("Characters");
		b.show();
	}

	public static Talent createCraftingTalent() {
		// The id string "CRAFTING_BOTTOM_TALENT_5" is passed as written, so saved or compared
		// talents must use exactly this text.
		Talent tal = com.google.android.gms.internal.ads.b_2.j(R.drawable.costumes, "CRAFTING_BOTTOM_TALENT_5",
				"Crafting", "Tradition", "Costumes");
		tal.setGetBackMaterialAfterCraft("armor", "Trophy", 5);
		tal.setChronosCost(1);
		return tal;
	}
}
