/*
 * Scores one move for a combatant against its enemy, choosing among fixed formulas by the index
 * given at construction. The formulas read the acting combatant's health percent, overturners,
 * guardians, haste and last cast move, and the enemy's buffs, guardians and overturners. Cases 3,
 * 16 and 28 draw from the shared random source returned by EnemyFactory.getRandom(), so their
 * scores vary between calls. VaargMoves attaches indices 23 to 26 to form-bound moves, and those
 * cases test for Wolf Form effects it builds.
 */
package boss.vaarg;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import app.arena.spawn.EnemyFactory;
import app.skills.MovePresets;
import util.Skills;

/**
 * Scores a move for the AI; the formula is picked by the strategy index.
 */
public final class StrategyAiPoints implements AiPointsEvaluator {

	/**
	 * Selects the switch case in returnAIPoints; any value outside 0..28 falls to the default
	 * formula.
	 */
	public final int strategy;

	public StrategyAiPoints(int strategy) {
		this.strategy = strategy;
	}

	/**
	 * Every case returns at once except the default, which breaks to the final return.
	 */
	@Override
	public final int returnAIPoints(Combatant self, Combatant enemy) {
		int points = 0;

		// Named local values shared by several cases; other cases use literal numbers.
		int POINTS_0 = 0;
		int POINTS_5 = 5;
		int POINTS_15 = 15;
		int POINTS_30 = 30;
		int POINTS_40 = 40;
		int POINTS_50 = 50;
		int POINTS_80 = 80;
		int POINTS_90 = 90;
		int POINTS_95 = 95;
		int POINTS_99 = 99;
		int POINTS_100 = 100;

		switch (strategy) {

		// Scores 100 only below 30% health: 29% gives 100, 30% gives -1.
		case 0:
			points = POINTS_100;
			if (self.getHealthPercent() >= 30) {
				points = -1;
			}

			return points;

		case 1:

			if (self.hasOverturner(Skills.selfBuffMove().getOverturnerSelfTarget())) {

				points = POINTS_100;
			} else {

				points = -1;
			}

			return points;

		case 2:

			if (enemy.getBuffsStealable().size() > 0) {

				points = POINTS_90;
			} else {

				points = -1;
			}

			return points;

		// rand is 0 to 14 and is scaled by the removable buff count, so 3 buffs give 15..57 (rand
		// 4 gives 15 + 12 = 27); with no buffs the score stays 0.
		case 3:
			if (enemy.getRemovableBuffs().size() > 0) {
				int priorityMod = enemy.getRemovableBuffs().size();
				int rand = EnemyFactory.getRandom().nextInt(15);

				points = POINTS_15 + rand * priorityMod;
			}
			return points;

		case 4:

			// 25 per enemy overturner: three give 75, and at 95% health or more the score stays 0.
			if (self.getHealthPercent() < 95) {
				points = enemy.getOverturners().size() * 25;
			}

			return points;

		case 5:

			if (self.hasOverturnerWithType("Blindness")) {

				points = POINTS_95;

			} else {

				points = -1;
			}

			return points;

		case 6:

			// At 40% health this gives 60, so lower health scores higher; case 22 repeats the
			// formula.
			points = 100 - self.getHealthPercent();

			return points;

		case 7:

			if (self.getActiveGuardians().size() < 4) {

				points = POINTS_15;
			} else {

				points = -1;
			}

			return points;

		case 8:

			if (enemy.getActiveGuardians().size() > 0) {

				points = POINTS_99;
			} else {

				points = -1;
			}

			return points;

		case 9:

			// Two removable buffs give 60; with none the score is a flat 10 instead of -1.
			if (enemy.getRemovableBuffs().size() > 0) {
				int priorityMod = enemy.getRemovableBuffs().size();
				points = priorityMod * 30;
			} else {
				points = 10;
			}

			return points;

		case 10:

			// 65 only while the stacking overturner is present and below its maximum stacks;
			// absent or full both give -1.
			if (self.hasOverturner(Skills.stackingOverturner())) {
				if (self.getOverturnerByInstance(Skills.stackingOverturner())
						.getOvIntensityStack() < Skills.stackingOverturner().getMaxStacks()) {
					points = 65;

				} else {

					points = -1;

				}
			} else {

				points = -1;
			}

			return points;

		case 11:
			// Negative below 80% health: 50% gives -30, 100% gives 20.
			points = self.getHealthPercent() - 80;
			return points;

		case 12:

			// Only a haste effect together with at least 50% health drops the score to 0; any
			// other state gives 80.
			if (self.getAnyHaste() != null && self.getHealthPercent() >= 50) {
				points = 0;
			} else {
				points = POINTS_80;
			}
			return points;

		case 13:

			if (self.hasOverturner(Skills.trackedOverturner())) {
				points = 1;
			} else {

				points = -1;
			}

			return points;

		case 14:

			if (self.getAnyHaste() == null) {

				points = POINTS_90;
			} else {

				points = 0;
			}
			return points;

		case 15:

			if (self.getLastCastedMove() != null
					&& self.getLastCastedMove().equals(Skills.comboStarterMove())) {
				points = POINTS_100;
			} else {

				points = 0;
			}

			return points;

		case 16:

			if (self.getHpGuardians().size() < 4) {
				// 0 to 59 while fewer than four HP guardians are active; at four or more it stays
				// 0, not -1.
				points = EnemyFactory.getRandom().nextInt(60);
			}

			return points;

		case 17:

			if (enemy.getHpGuardians().size() < 4) {

				points = POINTS_90;
			} else {

				points = -1;
			}
			return points;

		case 18:

			if (self.getHealthPercent() > 99) {

				points = POINTS_0;

			} else {

				points = POINTS_50;
			}

			return points;

		case 19:

			if (self.getHpGuardians().size() < 4) {
				points = POINTS_40;
			} else {
				points = -1;
			}
			return points;

		case 20:
			// Net result: 5 when the enemy has any stealable buff, -1 when it has none.
			points = POINTS_30;
			if (enemy.getBuffsStealable().size() > 0) {
				points = 5;
			} else if (enemy.getBuffsStealable().size() <= 1) {
				if (enemy.getBuffsStealable().size() > 2) {
					points = 80;
				} else {
					points = -1;
				}
			}
			return points;

		case 21:
			// Two or more Venom overturners give 99, exactly one gives 5, none gives -1.
			if (enemy.getCountOfOverturnerWithType("Venom") > 1) {
				points = POINTS_99;
			} else if (enemy.getCountOfOverturnerWithType("Venom") > 0) {
				points = 5;
			} else {
				points = -1;
			}
			return points;

		case 22:

			points = 100 - self.getHealthPercent();

			return points;

		case 23:

			// Cases 23 to 26 build a Wolf Form preparation on each call only to read its
			// self-target effect; 23 and 24 give 5 or 0.
			if (self.hasOverturner(VaargMoves.createWolfFormSpring()
					.getOverturnerSelfTarget())) {

				points = POINTS_5;

			} else {
				points = POINTS_0;
			}

			return points;

		case 24:

			if (self.hasOverturner(VaargMoves.createWolfFormWinter()
					.getOverturnerSelfTarget())) {

				points = POINTS_5;

			} else {
				points = POINTS_0;
			}

			return points;

		case 25:

			// Cases 25 and 26 return 0, not -1, when the form is absent.
			if (self.hasOverturner(VaargMoves.createWolfFormSpring()
					.getOverturnerSelfTarget())) {

				points = POINTS_90;

			} else {
				return 0;
			}

			return points;

		case 26:

			if (self.hasOverturner(VaargMoves.createWolfFormWinter()
					.getOverturnerSelfTarget())) {

				points = POINTS_90;

			} else {
				return 0;
			}

			return points;

		case 27:

			if (self.getLastCastedMove() != null
					&& self.getLastCastedMove().equals(
							MovePresets.createCallForMage())) {
				points = POINTS_90;
			} else {

				points = -1;
			}

			return points;

		case 28:

			if (self.getHealthPercent() < 90) {

				int rand = EnemyFactory.getRandom().nextInt(50);
				points = rand;
			} else {

				points = -1;
			}

			return points;

		default:

			// At 30% health with no can't-heal effect this gives 50.
			if (self.getAnyCantHeal() == null) {
				points = 80 - self.getHealthPercent();
			} else {
				points = -1;
			}
			break;

		}

		return points;
	}
}
