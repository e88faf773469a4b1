/*
 * Scores one candidate action for a combatant's AI. returnAIPoints reads the acting combatant
 * (user) and its opponent (target) and maps the behaviorVariant fixed at construction to a single
 * int. Each variant is one fixed rule over health or mana percent, guardians, buffs, traps or
 * active overturners, which are looked up either by a freshly built preset instance or by a type
 * name such as "Haste" or "Magic Block". Some rules return random draws from EnemyFactory or
 * LogTags instead of constants. The class keeps no state apart from the variant.
 */
package boss.vaarg;

import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.items.ItemCatalog2;
import app.skills.MovePresets;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import logging.LogTags;

public final class ActionScoringAi implements AiPointsEvaluator {

    /**
     * Selects the branch of returnAIPoints: values 0 to 28 have their own rule, and any other
     * value, including a negative one, falls to the default stealth check.
     */
    public final int behaviorVariant;

    public ActionScoringAi(int behaviorVariant) {
        this.behaviorVariant = behaviorVariant;
    }

    /**
     * Starts from 0 and overwrites it in exactly one branch, so every path returns the value set
     * there. Many branches return -1 when their condition fails, which is below every fixed score
     * here, although case 27 can go lower.
     */
    @Override
    public final int returnAIPoints(Combatant user, Combatant target) {
        int chanceEvaluation = 0;
        switch (behaviorVariant) {
            case 0:
                chanceEvaluation = 10;
                break;
            case 1:
                if (user.hasOverturner(ArenaPresets.createDormantDragonFormBuff())) {
                    // Case 1 gives 98 only while the user carries the dormant dragon form buff
                    // built by ArenaPresets, and -1 otherwise.
                    chanceEvaluation = 98;
                } else {
                    chanceEvaluation = -1;
                }
                break;
            case 2:
                //Moo
                HarmfulMove moo = new HarmfulMove(R.drawable.cow, "Moo - Cow");
                // The move is built only to identify the cow debuff for the stack lookup. The
                // stack test below uses the same limit of 20, so only a fully stacked target
                // scores 100.
                moo.setMaxStacks(20);
                moo.setStacksIntensity(true);
                moo.setDisplayName("Got Moo-ed!");
                moo.setRemovable(false);
                if (target.getStackOnOverturner(moo) != 20) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 100;
                }
                break;
            case 3:
                // Case 3 returns a LogTags.randomInRange(30, 70) draw while the user has no
                // overturner of type Haste, and -1 once hasted.
                if (!user.hasOverturnerWithType("Haste")) {
                    chanceEvaluation = LogTags.randomInRange(30, 70);
                } else {
                    chanceEvaluation = -1;
                }
                break;
            case 4:
                if (user.getHealthPercent() >= 60) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 70;
                }
                break;
            case 5:
                // Case 5 looks for the self-target overturner of the Mark of King Makar preset:
                // without it the score is a low 2, with it 80.
                if (!user.hasOverturner(ArenaPresets.createMarkOfKingMakar().getOverturnerSelfTarget())) {
                    chanceEvaluation = 2;
                } else {
                    chanceEvaluation = 80;
                }
                break;
            case 6:
                // Built only as the lookup key for hasOverturner on the target. Presence of the
                // bane gives 100 and absence gives -1.
                BenignMove ov = new BenignMove(R.drawable.shakrayalans_bane, "Shakrayalan's Bane", 6);
                ov.setDescription("Shakrayalan is afraid of you.");
                if (target.hasOverturner(ov)) {
                    chanceEvaluation = 100;
                } else {
                    chanceEvaluation = -1;
                }
                break;
            case 7:
                // Case 7 draws from nextInt(80) only when the user has neither a Magic Block nor a
                // Melee Block overturner. Either block forces 0.
                if (!user.hasOverturnerWithType("Magic Block")
                        && !user.hasOverturnerWithType("Melee Block")) {
                    chanceEvaluation = EnemyFactory.getRandom().nextInt(80);
                } else {
                    chanceEvaluation = 0;
                }
                break;
            case 8:
                // Case 8 reads the target's stacks of the Spirit Visage elixir's self-target
                // overturner. Any count of 1 or more scores 100.
                if (target.getStackOnOverturner(ItemCatalog2.createSpiritVisageElixir().getConsumable().getOverturnerSelfTarget()) < 1) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 100;
                }
                break;
            case 9:
                if (user.getHealthPercent() < 90) {
                    chanceEvaluation = 99;
                } else {
                    chanceEvaluation = 0;
                }
                break;
            case 10:
                chanceEvaluation = EnemyFactory.getRandom().nextInt(50);
                break;
            case 11:
                if (target.getAnyStealth() != null) {
                    chanceEvaluation = 100;
                } else {
                    chanceEvaluation = -1;
                }
                break;
            case 12:
                // Case 12 caps at four HP guardians: 0 to 3 guardians score 45, and four or more
                // score -1.
                if (user.getHpGuardians().size() < 4) {
                    chanceEvaluation = 45;
                } else {
                    chanceEvaluation = -1;
                }
                break;
            case 13:
                // Any mana above zero scores 75, while an empty pool scores 0.
                if (target.getManaPercent() > 0) {
                    chanceEvaluation = 75;
                } else {
                    chanceEvaluation = 0;
                }
                break;
            case 14:
                // Case 14 needs both health below 60 and a true result from nextBoolean. At 59
                // percent health the 99 comes only on calls where the coin flip succeeds.
                if (user.getHealthPercent() < 60 && EnemyFactory.getRandom().nextBoolean()) {
                    chanceEvaluation = 99;
                } else {
                    chanceEvaluation = 0;
                }
                break;
            case 15:
                // Case 15 scores 90 only when the target is Ethereal and the user has none of
                // Magic Block, Melee Block or Barrier. Any one of those on the user, or a target
                // that is not Ethereal, gives -1.
                if (!target.hasOverturnerWithType("Ethereal")
                        || user.hasOverturnerWithType("Magic Block")
                        || user.hasOverturnerWithType("Melee Block")
                        || user.hasOverturnerWithType("Barrier")) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 90;
                }
                break;
            case 16:
                // size() <= 0 is the empty check here; one or more removable buffs on the target
                // scores 80.
                if (target.getRemovableBuffs().size() <= 0) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 80;
                }
                break;
            case 17:
                // Case 17 scores 80 only while the target has no disarm; an existing disarm gives
                // 0.
                if (target.getAnyDisarm() != null) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 80;
                }
                break;
            case 18:
                if (!target.hasOverturner(MovePresets.createStoneGolemSpirit())) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 100;
                }
                break;
            case 19:
                if (user.hasOverturner(MovePresets.createCoalFormBuff())) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 30;
                }
                break;
            case 20:
                if (user.getHealthPercent() >= 50) {
                    chanceEvaluation = 0;
                } else {
                    // Case 20 first requires health below 50, and then an active shapeshift raises
                    // the score from 1 to 90. At 50 percent or more the shapeshift is not checked
                    // at all.
                    if (user.getAnyShapeshift() != null) {
                        chanceEvaluation = 90;
                    } else {
                        chanceEvaluation = 1;
                    }
                }
                break;
            case 21:
                if (user.hasOverturnerWithType("Freezing")) {
                    chanceEvaluation = 90;
                } else {
                    chanceEvaluation = -1;
                }
                break;
            case 22:
                // Case 22 checks the target for the Big Bad Bomb preset's enemy-target overturner:
                // present gives 80, absent gives 0.
                if (!target.hasOverturner(ArenaPresets.createBigBadBomb().getOverturnerEnemyTarget())) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 80;
                }
                break;
            case 23:
                if (user.getHealthPercent() >= 50) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = EnemyFactory.getRandom().nextInt(50);
                }
                break;
            case 24:
                if (user.getAnyHaste() != null) {
                    chanceEvaluation = 0;
                } else {
                    chanceEvaluation = 90;
                }
                break;
            case 25:
                if (user.hasOverturner(MovePresets.createWickedSister2())) {
                    // Case 25 draws from LogTags.randomInRange(50, 50) only while the user has the
                    // Wicked Sister 2 preset active.
                    chanceEvaluation = LogTags.randomInRange(50, 50);
                } else {
                    chanceEvaluation = 0;
                }
                break;
            case 26:
                // Case 26 scores 100 only when exactly one turn is left on Wicked Sister 2. Any
                // other count gives -1.
                if (1 != user.getTurnsLeftForOv(MovePresets.createWickedSister2())) {
                    chanceEvaluation = -1;
                } else {
                    chanceEvaluation = 100;
                }
                break;
            case 27:
                // Case 27 is health percent minus 100, so 100 percent gives 0 and 75 percent gives
                // -25. Lower health therefore means a lower score.
                chanceEvaluation = user.getHealthPercent() - 100;
                break;
            case 28:
                // Case 28 never goes below 20: it gives 60 with a Prayer overturner and 20
                // without.
                if (user.hasOverturnerWithType("Prayer")) {
                    chanceEvaluation = 60;
                } else {
                    chanceEvaluation = 20;
                }
                break;
            default:
                // The default branch covers every variant not listed above: 90 against a stealthed
                // target, else 0.
                if (target.getAnyStealth() != null) {
                    chanceEvaluation = 90;
                } else {
                    chanceEvaluation = 0;
                }
                break;
        }
        return chanceEvaluation;
    }
}
