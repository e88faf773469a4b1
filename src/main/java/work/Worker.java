package work;

import com.sollaro.duels.rpg.pvp.arena.model.entities.AcquisitionType;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;

/**
 * A hired worker of the Workers screen: an NPC with a portrait that levels up by finishing
 * missions (level * 100 xp for the next level). The player can hurry the worker's missions for
 * {@link #cost}. Two workers are the same worker when their names match, so a stored copy can be
 * found with a fresh one from the presets.
 */
public class Worker {

    public int iconRes;
    public String name;
    /**
     * Starts at level 1, so the first level-up takes 100 xp.
     */
    public int level = 1;
    /**
     * Xp toward the next level: at level 3 the worker needs 300.
     */
    public int xp;
    /** The currency the worker is hired with; deeds for some. */
    public Entity currency = Currencies.GOLD;
    public AcquisitionType acquisitionType;
    /** The currency a hurry is paid in, and the price of one hurry. */
    public Entity hurryCurrency = Currencies.CHRONOS;
    public Price cost = new Price(Currencies.CHRONOS, 1);

    /** For the stored player's worker list. */
    public Worker() {
    }

    public Worker(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Worker)) {
            return false;
        }
        Worker other = (Worker) o;
        // Only the name counts: level, xp and icon are ignored, and two nameless workers are
        // equal.
        return name != null ? name.equals(other.name) : other.name == null;
    }

    @Override
    public int hashCode() {
        // Hashes the name only, 0 when null, to stay in step with equals.
        return name != null ? name.hashCode() : 0;
    }
}
