package app.quest;

import app.quest2.Quest;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

/**
 * Builds a playable area for the given player.
 */
public interface AreaProvider {

    /**
     * Creates an area to gain access to.
     *
     * @param heroes the Player reference
     * @return a Quest object
     */
    Quest createArea(Player heroes);
}
