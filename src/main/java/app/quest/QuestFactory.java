package app.quest;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/**
 * One numbered rule per use, like QuestCatalog and WantedQuestFactory. Numbers 24 to 29 score the
 * Rapidity moves (haste with 3, 5, 6, 2, 4 and 7 extra casts) for the AI: worth casting while the
 * caster has no haste, the more so the more casts the haste gives; -1 while it is hasted.
 */
public final class QuestFactory implements AiPointsEvaluator {

    public final int type;

    public QuestFactory(int type) {
        this.type = type;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        int extraCasts;
        switch (type) {
            case 24: extraCasts = 3; break;
            case 25: extraCasts = 6; break;
            case 26: extraCasts = 5; break;
            case 27: extraCasts = 2; break;
            case 28: extraCasts = 4; break;
            case 29: extraCasts = 7; break;
            default: return 0;
        }
        if (self.getAnyHaste() != null) {
            return -1;
        }
        return 40 + extraCasts * 5;
    }
}
