/*
 * Loot table that stores (weight, item) pairs without validation, 100 being the default weight.
 */
package app.loot;

import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

public final class LootTable extends DropTableBase {
    public final void addItem(ItemAbs itemAbs) {
        entries.add(new Pair<>(100, itemAbs));
    }

    public final void addItemWithWeight(ItemAbs itemAbs, int weight) {
        entries.add(new Pair<>(weight, itemAbs));
    }

    public final void addItemRepeated(Collectible collectible, int repeated) {
        // Adds the same collectible repeated times at weight 100 each; zero or a negative count
        // adds nothing.
        for (int i = 0; i < repeated; i++) entries.add(new Pair<>(100, collectible));
    }
}
