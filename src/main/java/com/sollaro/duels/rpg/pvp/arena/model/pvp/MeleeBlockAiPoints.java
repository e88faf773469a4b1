/*
 * Gives 1 point when the owner passed to returnAIPoints has no melee block, and 0 when it already
 * has one.
 */
package com.sollaro.duels.rpg.pvp.arena.model.pvp;

public final class MeleeBlockAiPoints implements AiPointsEvaluator {

    final Combatant owner;
    public MeleeBlockAiPoints(Combatant owner) {
        this.owner = owner;
    }

    @Override
    public int returnAIPoints(Combatant owner, Combatant opponent) {

        if (owner.getAnyMeleeBlock() == null) {
            return 1;
        } else {
            return 0;
        }

    }
}
