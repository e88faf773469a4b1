/*
 * Gives AI points for an owner facing an opponent.
 */
package com.sollaro.duels.rpg.pvp.arena.model.pvp;

public interface AiPointsEvaluator {

    int returnAIPoints(Combatant owner, Combatant opponent);
}
