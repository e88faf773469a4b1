/*
 * Scores a dialogue action and, on every call, rewrites that action's chat line. Each variant
 * picks a fixed position (2, 1, 3, 0, or 3 for the default) and asks
 * EnemyFactory.pickLetterFromName for text from the target's name and the rune lock's symbols. It
 * then clears the shared UtilityMove's chat conditions and adds one ChatLine in the Leviathan rune
 * font. The score ignores the variant: 100 when the user is below 30 percent health, otherwise -1.
 * The chat is therefore rewritten even when the action is scored down.
 */
package boss.vaarg;

import androidx.lifecycle.GameContentFactory;

import app.arena.spawn.EnemyFactory;

import chat.ChatLine;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

public final class RuneDialogueAi implements AiPointsEvaluator {

    /**
     * Only chooses the position passed to pickLetterFromName; variant 2 and any unlisted value
     * both use position 3.
     */
    public final int behaviorVariant;
    /**
     * Action shared across calls, so each evaluation rewrites its chat.
     */
    public final UtilityMove actions;

    public RuneDialogueAi(UtilityMove actionData, int behaviorVariant) {
        this.behaviorVariant = behaviorVariant;
        this.actions = actionData;
    }

    @Override
    public final int returnAIPoints(Combatant user, Combatant target) {
        int chanceEvaluation = 0;
        switch (behaviorVariant) {
            case 0:
                // The position argument comes first; the target's name and GameContentFactory's
                // rune lock symbols decide the text returned.
                String text = EnemyFactory.pickLetterFromName(2, target.getName(), GameContentFactory.createRuneLock().symbols);
                // In all five branches the chat conditions are cleared before the new line is
                // added.
                actions.clearChatConditions();
                ChatLine line = new ChatLine();
                // Race and school requirements are set to null explicitly. The five branches build
                // identical lines apart from the position passed at the top.
                line.requiredRace = null;
                line.text = text;
                line.requiredSchool = null;
                line.fontName = "Leviathan Rune";
                line.font = R.font.leviathan;
                actions.addChat(line);
                // Health below 30, for example 29, gives 100; exactly 30 gives -1.
                if(user.getHealthPercent() < 30) {
                    chanceEvaluation = 100;
                } else {
                    chanceEvaluation = -1;
                }
                break;
            case 1:
                String text2 = EnemyFactory.pickLetterFromName(1, target.getName(), GameContentFactory.createRuneLock().symbols);
                actions.clearChatConditions();
                ChatLine line2 = new ChatLine();
                line2.requiredRace = null;
                line2.text = text2;
                line2.requiredSchool = null;
                line2.fontName = "Leviathan Rune";
                line2.font = R.font.leviathan;
                actions.addChat(line2);
                if(user.getHealthPercent() < 30) {
                    chanceEvaluation = 100;
                } else {
                    chanceEvaluation = -1;
                }
                break;
            case 2:
                String text3 = EnemyFactory.pickLetterFromName(3, target.getName(), GameContentFactory.createRuneLock().symbols);
                actions.clearChatConditions();
                ChatLine line3 = new ChatLine();
                line3.requiredRace = null;
                line3.text = text3;
                line3.requiredSchool = null;
                line3.fontName = "Leviathan Rune";
                line3.font = R.font.leviathan;
                actions.addChat(line3);
                if(user.getHealthPercent() < 30) {
                    chanceEvaluation = 100;
                } else {
                    chanceEvaluation = -1;
                }
                break;
            case 3:
                String text4 = EnemyFactory.pickLetterFromName(0, target.getName(), GameContentFactory.createRuneLock().symbols);
                actions.clearChatConditions();
                ChatLine line4 = new ChatLine();
                line4.requiredRace = null;
                line4.text = text4;
                line4.requiredSchool = null;
                line4.fontName = "Leviathan Rune";
                line4.font = R.font.leviathan;
                actions.addChat(line4);
                if(user.getHealthPercent() < 30) {
                    chanceEvaluation = 100;
                } else {
                    chanceEvaluation = -1;
                }
                break;
            default:
                String text5 = EnemyFactory.pickLetterFromName(3, target.getName(), GameContentFactory.createRuneLock().symbols);
                actions.clearChatConditions();
                ChatLine line5 = new ChatLine();
                line5.requiredRace = null;
                line5.text = text5;
                line5.requiredSchool = null;
                line5.fontName = "Leviathan Rune";
                line5.font = R.font.leviathan;
                actions.addChat(line5);
                if(user.getHealthPercent() < 30) {
                    chanceEvaluation = 100;
                } else {
                    chanceEvaluation = -1;
                }
                break;
        }
        return chanceEvaluation;
    }
}
