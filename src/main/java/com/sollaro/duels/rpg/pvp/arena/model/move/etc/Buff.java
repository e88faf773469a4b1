package com.sollaro.duels.rpg.pvp.arena.model.move.etc;

/**
 * A benign overturner made as a buff: limited to a number of turns, or infinite without one.
 */
public final class Buff extends BenignMove {

    /**
     * duration counts turns; the other constructor gives a buff with no limit.
     */
    public Buff(int id, String name, int duration) {
        super(id, name, duration);
    }

    public Buff(int id, String name) {
        super(id, name);
    }
}
