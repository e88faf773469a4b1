package app.lookup;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

/** The player whose record a record search looks for. */
public final class PlayerLookup {
    /**
     * The player whose record is searched for; fixed once built.
     */
    public final Player player;

    public PlayerLookup(Player player) {
        this.player = player;
    }
}
