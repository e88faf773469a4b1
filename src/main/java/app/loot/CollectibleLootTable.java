/*
 * Loot table whose entries are (weight, item) pairs, checked before they are stored. Every add
 * method ends in addItem, at weight 100, or addItemWithWeight, and both run validateDrop first, so
 * a rejected item leaves entries unchanged.
 */
package app.loot;

import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

public final class CollectibleLootTable extends DropTableBase {
    public final void addItem(ItemAbs itemAbs) {
        validateDrop(itemAbs);
        // 100 is the default weight when none is given.
        entries.add(new Pair<>(100,itemAbs));
    }

    /** Same as addItemWithWeight. */
    public final void addItem(ItemAbs itemAbs, int weight) {
        addItemWithWeight(itemAbs, weight);
    }

    public final void addItemWithWeight(ItemAbs itemAbs, int weight) {
        validateDrop(itemAbs);
        entries.add(new Pair<>(weight,itemAbs));
    }

    public final void add(ItemAbs itemAbs) {
        addItem(itemAbs);
    }

    public final void addDrop(ItemAbs itemAbs) {
        addItem(itemAbs);
    }

    public final void addDrop(ItemAbs itemAbs, int weight) {
        addItemWithWeight(itemAbs, weight);
    }

    /** The chance is the entry's weight, as in addItemWithWeight. */
    public final void addDropWithChance(ItemAbs itemAbs, int chance) {
        addItemWithWeight(itemAbs, chance);
    }

    /**
     * Throws only for a Collectible that cannot drop from enemies yet has a meal or consumable;
     * other items, and collectibles that can drop from enemies, pass.
     */
    public static void validateDrop(ItemAbs item) {
        if (item instanceof Collectible) {
            Collectible collectible = (Collectible) item;
            if (!(collectible.canDropFromEnemy()) && (collectible.getMeal() != null
                    || collectible.getConsumable() != null)) {
                throw new RuntimeException("Illegal drop: " + item.getName() + " - Collectible with Consumable or Meal.");
            }
        }
    }
}
