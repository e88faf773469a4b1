package provider;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;

/**
 * Implement this interface to provide an entity instance ({@link Price})
 */
public interface EntityProvider {
    /**
     * Returns the Price entity supplied by the implementer.
     */
    Price getEntity();
}
