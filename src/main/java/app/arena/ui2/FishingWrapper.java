/*
 * Describes a fishing spot as an Entity with the bait icon, a display name, the loot tables it can
 * drop from, and a preferred map position that defaults to 4.
 */
package app.arena.ui2;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;

import app.loot.LootTable;

import java.util.ArrayList;
import java.util.Arrays;

public final class FishingWrapper extends Entity {
    public int preferredPosition = 4;
    public final ArrayList<LootTable> dropTables = new ArrayList<>();

    public FishingWrapper(String name, final String displayName, final LootTable... dropTables) {
        super(R.drawable.bait, name);

        setDisplayName(displayName);

        // Passing no tables throws, so every instance has at least one drop table.
        if (dropTables.length == 0) {
            throw new RuntimeException("Drop Table is missing from constructor.");
        }

        this.dropTables.addAll(Arrays.asList(dropTables));
    }
}
