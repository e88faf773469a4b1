/*
 * Represents a collectible spot on the map as an Entity that carries loot tables and a cooldown in
 * hours. Either constructor fills dropTables: one builds a single table holding one item, the
 * other takes the tables directly and requires at least one. describeCooldown and isAvailable both
 * read the time the player found this item, keyed by name. They compare that time plus the
 * cooldown with the cached server time.
 */
package app.arena.ui2;

import java.util.ArrayList;
import java.util.Arrays;

import app.loot.LootTable;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;

public final class ItemWrapper extends Entity {

    public int preferredPosition = 4;

    public final ArrayList<LootTable> dropTables = new ArrayList<>();

    public ItemWrapper(final String name, final Collectible item) {
        super(item.getIcon(), name);

        setDisplayName(item.getDisplayName());

        // The single-item constructor wraps the item in its own new table, so it never needs the
        // empty check.
        final LootTable lootTable = new LootTable();

        lootTable.addItem(item);

        dropTables.add(lootTable);
    }

    public ItemWrapper(final String name, final String displayName, final int icon, final LootTable... dropTables) {
        super(icon, name);

        setDisplayName(displayName);

        if (dropTables.length == 0) {
            throw new RuntimeException("Drop Table is missing from constructor.");
        }

        this.dropTables.addAll(Arrays.asList(dropTables));
    }

    public String title;
    public String subtitle;
    /** Hours before a found item can be collected again. */
    public int cooldownHours = 24;

    public final void setCooldown(final int hours) {
        cooldownHours = hours;
    }

    public final String describeCooldown(final Player player) {
        // The stored value is the time the item was found; the player can collect again
        // cooldownHours later.
        if (player.getFoundItemsOnMap().containsKey(getName())) {

            final long cooldown = player.getFoundItemsOnMap().get(getName());
            final long currentServerTime = ServerTime.getCachedServerTime();
            // Multiplying by a long constant keeps the hours-to-milliseconds product in long
            // arithmetic. For an item found at T with 24 hours, the target is T + 86,400,000.
            long targetCooldown = cooldown + cooldownHours * 3_600_000L;
            final long cooldownTimeSeconds = (targetCooldown - currentServerTime) / 1000;


            // Each unit is truncated: 90 seconds left gives 1 minute and 0 hours.
            final long cooldownTimeMinutes = cooldownTimeSeconds / 60;
            final long cooldownTimeHours = cooldownTimeMinutes / 60;


            if (targetCooldown < currentServerTime) {
                return "Ready";
            } else {
                final long days = cooldownTimeHours / 24;
                // The largest unit of at least 1 is shown. With 23 hours left the text is "23
                // hours"; with 72 hours left, hours reach 24 or more and days is 3, giving "3
                // days".
                return cooldownTimeHours >= 24
                        ? days + " " + (days > 1 ? "days" : "day")
                        : cooldownTimeMinutes < 60
                        ? (cooldownTimeSeconds < 60 ? cooldownTimeSeconds + " " + (cooldownTimeSeconds > 1 ? "seconds" : "second")
                        : cooldownTimeMinutes + " " + (cooldownTimeMinutes > 1 ? "minutes" : "minute"))
                        : cooldownTimeHours + " " + (cooldownTimeHours > 1 ? "hours" : "hour");
            }
        } else {
            return "Ready";
        }
    }

    public final boolean isAvailable(final Player player) {
        // True when the item was never found, or when its found time plus the cooldown is strictly
        // before the server time; this matches the "Ready" case of describeCooldown.
        return !player.getFoundItemsOnMap().containsKey(getName()) || player.getFoundItemsOnMap().get(getName())
                + cooldownHours * 3_600_000L
                < ServerTime.getCachedServerTime();

    }

    public final void setPreferredPosition(final int position) {
        preferredPosition = position;

        // Positions above 8 throw a RuntimeException.
        if (position > 8) {
            throw new RuntimeException("Pref. position is max 8");
        }
    }
}
