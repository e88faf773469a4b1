package library;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;

import util.Skills;

/** Moves that combat itself hands out. */
public final class Moves {

    private Moves() {
    }

    /**
     * What a skill turns into when it hits a Mirage: the Mirage skill, so the mirage swaps the
     * attacker's move with its own.
     */
    public static Preparation mirageSwapMove() {
        // The move is built by Skills, so changes to the Mirage skill show up here too.
        return Skills.createMirageSkill();
    }
}
