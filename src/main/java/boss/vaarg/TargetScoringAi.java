/*
 * Scores an AI action from the user and target combatants, with the rule picked by the
 * behaviorVariant fixed at construction. Each branch of returnAIPoints tests one situation, such
 * as protective effects on the target, stack counts, health thresholds, guardian counts, traps,
 * the last cast move, or an active wolf form from VaargMoves. It then returns a constant, a scaled
 * count, or a random draw from EnemyFactory or LogTags. The class holds no state other than the
 * variant.
 */
package boss.vaarg;

import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.skills.MovePresets;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import logging.LogTags;
import util.Skills;

public final class TargetScoringAi implements AiPointsEvaluator {

    /**
     * Values 0 to 28 have their own branch; any other value uses the default Call for Priest
     * check.
     */
    public final int behaviorVariant;

    public TargetScoringAi(int behaviorVariant) {
        this.behaviorVariant = behaviorVariant;
    }

    @Override
    public final int returnAIPoints(Combatant user, Combatant target) {
        int chanceEvaluation = 0;
        switch (behaviorVariant) {
            case 0:
                // Case 0 returns 90 when the target has any one of Barrier, Ethereal or
                // Invulnerable, and -1 only when all three are absent.
                if (!target.hasOverturnerWithType("Barrier")
                        && !target.hasOverturnerWithType("Ethereal")
                        && !target.hasOverturnerWithType("Invulnerable")) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 90;
                }
                break;
            case 1:
                // Exactly five stacks of the stack skill's self-target overturner scores 100; four
                // or six both give -1.
                if (user.getStackOnOverturner(Skills.getStackSkill().getOverturnerSelfTarget()) != 5) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 100;
                }
                break;
            case 2:
                chanceEvaluation = 99;
                break;
            case 3:
                // Case 3 adds two parts: a stealthed target gives 90 and each trap adds 10.
                // Stealth plus two traps is 110, and one trap alone is 10.
                chanceEvaluation = (target.getAnyStealth() == null ? 0 : 90);
                chanceEvaluation += (target.getTraps().size() * 10);
                break;
            case 4:
                if (user.getHealthPercent() >= 80) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 90;
                }
                break;
            case 5:
                // Any removable debuff on the user gives 50; none gives 1.
                if (user.getRemovableDebuffs().size() > 0) {
                    chanceEvaluation = 50;
                } else {
                    chanceEvaluation = 1;
                }
                break;
            case 6:
                if (user.getAllGuardians().size() >= 4) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 90;
                }
                break;
            case 7:
                if (user.getHealthPercent() < 50) {
                    // Below 50 percent health the score is a nextInt(100) draw; at 50 or above it
                    // is -1.
                    chanceEvaluation = EnemyFactory.getRandom().nextInt(100);
                } else {
                    chanceEvaluation = -1;
                }
                break;
            case 8:
                if (!target.hasOverturnerWithType("Burning")) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 80;
                }
                break;
            case 9:
                // Case 9 stays at 0 only when the user has 60 percent health or more and no
                // removable debuffs. Low health or a single debuff gives 70.
                if (user.getHealthPercent() >= 60 && user.getRemovableDebuffs().size() <= 0) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 70;
                }
                break;
            case 10:
                if (user.getHpGuardians().size() >= 4) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 50;
                }
                break;
            case 11:
                int amountOfBuffs = target.getRemovableBuffs().size();
                // With no removable buffs on the target this branch yields 0; one or more yields
                // 20.
                if (amountOfBuffs < 1) {
                    if (amountOfBuffs >= 2) {
                        chanceEvaluation = 60;
                    } else {
                        chanceEvaluation = 0;
                    }
                } else {
                    chanceEvaluation = 20;
                }
                break;
            case 12:
                // Case 12 draws from nextInt(50) while the user has fewer than four HP guardians,
                // and gives -1 from four upward. Case 10 above uses the same cap with a fixed 50.
                if (user.getHpGuardians().size() < 4) {
                    chanceEvaluation = EnemyFactory.getRandom().nextInt(50);
                } else {
                    chanceEvaluation = -1;
                }
                break;
            case 13:
                // Cases 13 and 14 score only while the user lacks the given skill, returning 100
                // and 1 respectively, and -1 once it is present.
                if (user.hasOverturner(Skills.getEffectSkill())) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 100;
                }
                break;
            case 14:
                if (user.hasOverturner(Skills.getParrySkill())) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 1;
                }
                break;
            case 15:
                if (user.getHealthPercent() >= 50) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 50;
                }
                break;
            case 16:

                if (target.getHpGuardians().size() < 4) {
                    // Unlike cases 10 and 12, case 16 counts the target's HP guardians; with fewer
                    // than four it uses randomInRange(70, 20).
                    chanceEvaluation = LogTags.randomInRange(70, 20);
                } else {
                    chanceEvaluation = -1;
                }
                break;
            case 17:
                chanceEvaluation = LogTags.randomInRange(30, 70);
                break;
            case 18:
                if (user.getHealthPercent() >= 90) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 70;
                }
                break;
            case 19:
                if (target.getBuffsStealable().size() <= 0) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 70;
                }
                break;
            case 20:
                // Case 20 gives 100 against a target in spider form, else -1.
                if (!target.hasOverturner(MovePresets.createSpiderForm())) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 100;
                }
                break;
            case 21:
                if (target.getTraps().size() > 0) {
                    // Only with traps on the target does the score come from
                    // EnemyFactory.randomPercentInRange(20, 100); otherwise it is -1.
                    chanceEvaluation = EnemyFactory.randomPercentInRange(20, 100);
                } else {
                    chanceEvaluation = -1;
                }
                break;
            case 22:
                if (target.hasOverturner(ArenaPresets.createAcidBeamMove().getOverturnerEnemyTarget())) {
                    // When the acid beam's enemy-target overturner is on the target, a
                    // randomPercentInRange(10, 30) draw is added to a fixed 60.
                    chanceEvaluation = 60 + EnemyFactory.randomPercentInRange(10, 30);
                } else {
                    chanceEvaluation = -1;
                }
                break;
            case 23:
                chanceEvaluation = 100;
                break;
            case 24:
                // Cases 24 and 27 test the same summer wolf form self-target overturner but reward
                // it differently, 5 against 90. Case 26 applies the same test to the autumn form
                // with 90.
                if (!user.hasOverturner(VaargMoves.createWolfFormSummer().getOverturnerSelfTarget())) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 5;
                }
                break;
            case 25:
                // Case 25 scores 5 only while the user has no shapeshift of any kind.
                if (user.getAnyShapeshift() != null) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 5;
                }
                break;
            case 26:
                if (!user.hasOverturner(VaargMoves.createWolfFormAutumn().getOverturnerSelfTarget())) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 90;
                }
                break;
            case 27:
                if (!user.hasOverturner(VaargMoves.createWolfFormSummer().getOverturnerSelfTarget())) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 90;
                }
                break;
            case 28:
                // Case 28 and the default both guard against a null last move before equals. They
                // give 90 only right after the user cast Call for Ranger or Call for Priest
                // respectively.
                if (user.getLastCastedMove() == null || !user.getLastCastedMove().equals(MovePresets.createCallForRanger())) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 90;
                }
                break;
            default:
                if (user.getLastCastedMove() == null || !user.getLastCastedMove().equals(MovePresets.createCallForPriest())) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 90;
                }
                break;
        }
        return chanceEvaluation;
    }


}
