package descriptors;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import game.layers.EnemyUnit;
import wanted.Wanted;

/** Builds a map for a player; the wanted target, when there is one, picks the map's variant. */
public interface ArenaDescriptor {
    /**
     * randomWanted may be null when there is no wanted target.
     */
    EnemyUnit buildArena(Player player, Wanted randomWanted);
}
