/*
 * Immutable record that ties an item to its slot index, its AdMeta owner and a property map.
 */
package app.duel;

import app.arena.spawn.EnemyFactory;

import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import java.util.HashMap;

public final class ArenaSlot {
    /**
     * Drawn once at class load from 0 to 99 inclusive, so all slots share it.
     */
    public static int offset = EnemyFactory.getRandom().nextInt(100);
    public final AdMeta owner;
    public final ItemAbs item;
    public final int index;
    public final HashMap properties;

    public ArenaSlot(ItemAbs item, int index, AdMeta owner, HashMap properties) {
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.properties = properties;
    }
}
