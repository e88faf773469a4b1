package behavior;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/**
 * Scores a move by its own enemy debuff: high while the opponent does not carry it, low while it
 * still does, so the debuff is not refreshed early.
 */
public final class MoveLinkedAi implements AiPointsEvaluator {

    public final CombatMove move;
    public final int points;
    public final int pointsWhileApplied;

    /**
     * Both scores are returned as given; no range is enforced here.
     */
    public MoveLinkedAi(CombatMove move, int points, int pointsWhileApplied) {
        this.move = move;
        this.points = points;
        this.pointsWhileApplied = pointsWhileApplied;
    }

    @Override
    public int returnAIPoints(Combatant self, Combatant opponent) {
        Overturner debuff = move.getOverturnerEnemyTarget();
        // A move with no enemy debuff always scores points, since there is nothing whose early
        // refresh to avoid.
        if (debuff != null && opponent.hasOverturner(debuff)) {
            return pointsWhileApplied;
        }
        return points;
    }
}
