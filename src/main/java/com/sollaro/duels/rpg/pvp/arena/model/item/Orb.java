package com.sollaro.duels.rpg.pvp.arena.model.item;

import chat.CharmTypeSource;

/**
 * An orb: a charm of one element; four equipped orbs unlock an orb skill.
 */
public final class Orb extends Charm {

    /**
     * Adds no state; the charm type and the rest live in Charm.
     */
    public Orb(int id, String name, CharmTypeSource charmType) {
        super(id, name, charmType);
    }
}
