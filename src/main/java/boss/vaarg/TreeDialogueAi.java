/*
 * Drives a talking-tree encounter by rewriting a shared UtilityMove's chat each time the AI scores
 * it. Variant 0 takes the user's consecutive move type count modulo 6 to walk through six lines.
 * On the sixth line it works out which seasonal tree is speaking and reveals a key symbol drawn
 * from the tree lock's symbols and the target's name; variant 0 always scores 100. Any other
 * variant picks a taunt based on whether the target is unconscious, and scores 5 only while the
 * user has the autumn wolf form. Every branch calls clearChatConditions before addChat.
 */
package boss.vaarg;

import androidx.lifecycle.GameContentFactory;

import app.arena.spawn.EnemyFactory;
import app.skills.MovePresets;

import chat.ChatLine;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

public final class TreeDialogueAi implements AiPointsEvaluator {

    /**
     * 0 selects the tree dialogue; every other value uses the taunt branch.
     */
    public final int behaviorVariant;
    /**
     * Shared action whose chat is replaced on each scoring call.
     */
    public final UtilityMove actions;

    public TreeDialogueAi(UtilityMove actionData, int behaviorVariant) {
        this.behaviorVariant = behaviorVariant;
        this.actions = actionData;
    }

    @Override
    public final int returnAIPoints(Combatant user, Combatant target) {
        int chanceEvaluation = 0;
        switch (behaviorVariant) {
            case 0:
                // The remainder repeats the six lines in order, so a count of 7 gives step 1 and
                // 12 gives step 0 again.
                int dialogueStep = user.getConsecutiveMoveTypeCount() % 6;
                if (dialogueStep == 0) {
                    actions.clearChatConditions();
                    ChatLine line = new ChatLine();
                    line.requiredRace = null;
                    line.text = "Do you have time?";
                    line.requiredSchool = null;
                    line.fontName = null;
                    line.font = R.font.bad_comic;
                    actions.addChat(line);
                } else if (dialogueStep == 1) {
                    actions.clearChatConditions();
                    ChatLine line = new ChatLine();
                    line.requiredRace = null;
                    line.text = "I rather talk instead of fighting.";
                    line.requiredSchool = null;
                    line.fontName = null;
                    line.font = R.font.bad_comic;
                    actions.addChat(line);
                } else if (dialogueStep == 2) {
                    actions.clearChatConditions();
                    ChatLine line = new ChatLine();
                    line.requiredRace = null;
                    line.text = "I'm a terrible fighter you know...";
                    line.requiredSchool = null;
                    line.fontName = null;
                    line.font = R.font.bad_comic;
                    actions.addChat(line);
                } else if (dialogueStep == 3) {
                    actions.clearChatConditions();
                    ChatLine line = new ChatLine();
                    line.requiredRace = null;
                    line.text = "We rarely get this far with adventurers. They all just cut into me!";
                    line.requiredSchool = null;
                    line.fontName = null;
                    line.font = R.font.bad_comic;
                    actions.addChat(line);
                } else if (dialogueStep == 4) {
                    actions.clearChatConditions();
                    ChatLine line = new ChatLine();
                    line.requiredRace = null;
                    line.text = "Since you are a great listener I shall tell you a secret...";
                    line.requiredSchool = null;
                    line.fontName = null;
                    line.font = R.font.bad_comic;
                    actions.addChat(line);
                } else if (dialogueStep == 5) {
                    // Each seasonal tree reveals its own part of the key.
                    int keyIndex = -1;
                    // Kept only when the user matches none of the four trees; keyIndex then also
                    // stays -1 for the lookup below.
                    String message = "DEFAULT_MESSAGE";
                    // Each candidate tree is built with the same id, name, telepathy skill and
                    // overridden health and mana, then compared with user.equals. The key index
                    // and message come from the first match.
                    Combatant springTree = new Combatant("talking_tree_spring", "Lone Spring Tree", 1);
                    springTree.learnSkill(MovePresets.createTelepathyMove());
                    springTree.setMaxHealthOverridden(1);
                    springTree.setMaxManaOverridden(1);
                    if (user.equals(springTree)) {
                        keyIndex = 0;
                        message = "The first key is: ";
                    } else {
                        // Later trees are built only when the earlier comparison fails.
                        Combatant summerTree = new Combatant("talking_tree_summer", "Lone Summer Tree", 1);
                        summerTree.learnSkill(MovePresets.createTelepathyMove());
                        summerTree.setMaxHealthOverridden(1);
                        summerTree.setMaxManaOverridden(1);
                        if (user.equals(summerTree)) {
                            keyIndex = 1;
                            message = "The second key is: ";
                        } else {
                            Combatant autumnTree = new Combatant("talking_tree_autumn", "Lone Autumn Tree", 1);
                            autumnTree.learnSkill(MovePresets.createTelepathyMove());
                            autumnTree.setMaxHealthOverridden(1);
                            autumnTree.setMaxManaOverridden(1);
                            if (user.equals(autumnTree)) {
                                keyIndex = 2;
                                message = "The third key is: ";
                            } else {
                                Combatant winterTree = new Combatant("talking_tree_winter", "Lone Winter Tree", 1);
                                winterTree.learnSkill(MovePresets.createTelepathyMove());
                                winterTree.setMaxHealthOverridden(1);
                                winterTree.setMaxManaOverridden(1);
                                if (user.equals(winterTree)) {
                                    keyIndex = 3;
                                    message = "The fourth key is: ";
                                }
                            }
                        }
                    }
                    // keyIndex (0 to 3 for the spring to winter trees) picks which symbol is taken
                    // from the tree lock's set for this target's name.
                    String key = EnemyFactory.pickLetterFromName(keyIndex, target.getName(), GameContentFactory.createTreeLock().symbols);
                    actions.clearChatConditions();
                    ChatLine line = new ChatLine();
                    line.requiredRace = null;
                    line.text = message + key;
                    line.requiredSchool = null;
                    line.fontName = null;
                    line.font = R.font.bad_comic;
                    actions.addChat(line);
                }
                // Variant 0 scores 100 on every call, whatever the dialogue step.
                chanceEvaluation = 100;
                break;
            default:
                // The taunt depends on the target's state, while the score below depends only on
                // the user's autumn wolf form.
                if (target.isUnconscious()) {
                    actions.clearChatConditions();
                    actions.addChat("HA HA HA! YOU STILL SPINNING?");
                } else {
                    actions.clearChatConditions();
                    actions.addChat("*ARGH*");
                }
                // The score is 5 while the autumn wolf form's self-target overturner is active,
                // and 0 otherwise.
                if (user.hasOverturner(VaargMoves.createWolfFormAutumn().getOverturnerSelfTarget())) {
                    chanceEvaluation = 5;
                } else {
                    chanceEvaluation = 0;
                }
                break;
        }
        return chanceEvaluation;
    }
}
