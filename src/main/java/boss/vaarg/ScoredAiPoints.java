/*
 * Maps a fixed behaviorVariant to one AI scoring rule, and returnAIPoints turns the user and
 * target combatants into an int through the matching switch branch. The rules read health percent,
 * guardians, removable or stealable buffs and debuffs, traps, the last cast move, equipment,
 * unconsciousness, and overturners found by preset instance or type name. Some scores scale with a
 * count, and others come from random draws, made through EnemyFactory's generator or, in one
 * branch, a new java.util.Random. Nothing is stored between calls.
 */
package boss.vaarg;

import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.items.ItemCatalog2;
import app.skills.MovePresets;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import util.Skills;

import java.util.Random;

public final class ScoredAiPoints implements AiPointsEvaluator {

    /**
     * Values 0 to 28 map to their own rule; anything else reaches the default melee-block check.
     */
    public final int behaviorVariant;

    public ScoredAiPoints(int behaviorVariant) {
        this.behaviorVariant = behaviorVariant;
    }

    @Override
    public final int returnAIPoints(Combatant user, Combatant target) {
        int chanceEvaluation = 0;
        switch (behaviorVariant) {
            case 0:
                // Case 0 scores 0 at or above 100 percent health and 50 below full health. Case 1
                // is the inverse, scoring 100 only at exactly 100.
                if (user.getHealthPercent() >= 100) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 50;
                }
                break;
            case 1:
                if (user.getHealthPercent() != 100) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 100;
                }
                break;
            case 2:
                // Case 2 scores 99 only when the dormant dragon form buff has exactly one turn
                // remaining.
                if (user.getRemainingTurnsOnOv(ArenaPresets.createDormantDragonFormBuff()) != 1) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 99;
                }
                break;
            case 3:
                // Case 3 subtracts a nextInt draw bounded by the current health percent from 100,
                // so lower health keeps the score nearer 100. At 40 percent health the draw is
                // below 40 and the score above 60.
                chanceEvaluation = 100 - EnemyFactory.getRandom().nextInt(user.getHealthPercent());
                break;
            case 4:
                // Case 4 gives 30 while the user has fewer than four guardians of any kind, and 0
                // from four upward.
                if (user.getAllGuardians().size() >= 4) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 30;
                }
                break;
            case 5:
                if (user.getRemovableBuffs().size() <= 0) {
                    chanceEvaluation = 3;
                } else {
                    chanceEvaluation = 80;
                }
                break;
            case 6:
                if (user.hasOverturner(ArenaPresets.createCalmEffect())) {
                    chanceEvaluation = -1;
                } else {
                    // java.util.Random.nextInt(80) yields 0 to 79, so without the calm effect the
                    // score lands between 20 and 99.
                    chanceEvaluation = new Random().nextInt(80) + 20;
                }
                break;
            case 7:
                // Case 7 adds 30 per removable debuff on the user, with no cap: none gives 0, two
                // give 60 and four give 120.
                chanceEvaluation = user.getRemovableDebuffs().size() * 30;
                break;
            case 8:
                // Either a stealthed target or at least one trap on the target is enough for 90.
                if (target.getAnyStealth() != null || target.getTraps().size() > 0) {
                    chanceEvaluation = 90;
                } else {
                    chanceEvaluation = 1;
                }
                break;
            case 9:
                if (target.getTraps().size() <= 0) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 90;
                }
                break;
            case 10:
                if (user.getTraps().size() > 0) {
                    chanceEvaluation = 75;
                } else {
                    chanceEvaluation = 5;
                }
                break;
            case 11:
                chanceEvaluation = EnemyFactory.getRandom().nextInt(50);
                break;
            case 12:
                // The null check runs first so equals is never called on a missing last move. Only
                // a last cast equal to the fusion skill scores 90.
                if (user.getLastCastedMove() == null || !user.getLastCastedMove().equals(Skills.getFusionSkill())) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 90;
                }
                break;
            case 13:
                if (user.getHealthPercent() >= 60) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 100;
                }
                break;
            case 14:
                if (target.getBuffsStealable().size() > 0) {
                    chanceEvaluation = 70;
                } else {
                    chanceEvaluation = 5;
                }
                break;
            case 15:
                chanceEvaluation = 0;
                // hasOverturner guards the lookup, so getOverturnerByInstance is only asked for a
                // Winter's Boon the user has. The branch returns 10 while that boon's intensity
                // stack is below its max, and 0 at max or when absent.
                if (user.hasOverturner(MovePresets.createWintersBoon())) {
                    Overturner wBoon = user.getOverturnerByInstance(MovePresets.createWintersBoon());
                    if (wBoon.getOvIntensityStack() < wBoon.getMaxStacks()) {
                        chanceEvaluation = 10;
                    }
                }
                break;
            case 16:
                // Case 16 follows the same pattern with Shapeshift: 90 only when the target is
                // shapeshifted and the user has no Magic Block, Melee Block or Barrier.
                if (!target.hasOverturnerWithType("Shapeshift")
                        || user.hasOverturnerWithType("Magic Block")
                        || user.hasOverturnerWithType("Melee Block")
                        || user.hasOverturnerWithType("Barrier")) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 90;
                }
                break;
            case 17:
                if (target.getAnyFreezing() != null) {
                    chanceEvaluation = 80;
                } else {
                    chanceEvaluation = 10;
                }
                break;
            case 18:
                if (user.hasOverturner(MovePresets.createSmokeFormMove())) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 30;
                }
                break;
            case 19:
                if (user.getHealthPercent() >= 40) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 80;
                }
                break;
            case 20:
                // Case 20 scales with the target's removable buffs at 15 each, so three buffs give
                // 45.
                chanceEvaluation = target.getRemovableBuffs().size() * 15;
                break;
            case 21:
                // The null test stops equals from running on an empty helmet slot. Only a
                // Stormbringer helmet lowers the score to 0, while an empty slot or any other
                // helmet gives 100.
                if (target.getEquipment().get("Helmet") != null
                        && target.getEquipment().get("Helmet").equals(ItemCatalog2.createStormbringerHelmet())) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 100;
                }
                break;
            case 22:
                if (!target.isUnconscious()) {
                    chanceEvaluation = 90;
                } else {
                    chanceEvaluation = 10;
                }
                break;
            case 23:
                if (user.getAnyHaste() == null) {
                    chanceEvaluation = EnemyFactory.getRandom().nextInt(90);
                } else {
                    chanceEvaluation = 0;
                }
                break;
            case 24:
                // Cases 24 and 25 split on 60 percent health, and haste blocks both. Below 60 and
                // unhasted gives 90; at or above 60 and unhasted gives a draw bounded by 50; any
                // haste gives 0.
                if (user.getHealthPercent() >= 60
                        || user.getAnyHaste() != null) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 90;
                }
                break;
            case 25:
                if (user.getHealthPercent() >= 60
                        && user.getAnyHaste() == null) {
                    chanceEvaluation = EnemyFactory.getRandom().nextInt(50);
                } else {
                    chanceEvaluation = 0;
                }
                break;
            case 26:
                // Case 26 scores 99 until Wicked Sister 2 is active on the user, then 0.
                if (!user.hasOverturner(MovePresets.createWickedSister2())) {
                    chanceEvaluation = 99;
                } else {
                    chanceEvaluation = 0;
                }
                break;
            case 27:
                chanceEvaluation = 100;
                break;
            case 28:
                // Case 28 is only positive for an unconscious user, giving 100; otherwise it
                // returns -1.
                if (!user.isUnconscious()) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 100;
                }
                break;
            default:
                // The default gives 80 if the target has any melee block, else 1.
                if (target.getAnyMeleeBlock() != null) {
                    chanceEvaluation = 80;
                } else {
                    chanceEvaluation = 1;
                }
                break;
        }
        return chanceEvaluation;
    }

}
