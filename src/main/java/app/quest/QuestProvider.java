package app.quest;

import app.quest2.Quest2;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

/**
 * Builds a quest for the given player.
 */
public interface QuestProvider {

    /**
     * Creates a quest
     * @param heroes the Player reference
     * @return a Quest2 object
     */
    Quest2 createQuest(Player heroes);
}
