package jobs;

import app.rewards.RewardItem;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;

/**
 * One mission a hired worker can run: its icon and title, the level it unlocks at, what it costs
 * (gold), how long it runs, what it gives and the experience the worker earns.
 */
public class CellView implements java.io.Serializable {

    public final int icon;
    public final String displayName;
    /** The job's key among the player's running jobs. */
    public String name;
    public int level;
    /** The gold it costs to start. */
    public int gold;
    /**
     * The default run time is 30 seconds until it is set otherwise.
     */
    public long durationMillis = 30000L;
    public long cooldownMillis;
    public int experienceReward;
    public RewardItem reward;
    /** A second reward given beside the main one, or null. */
    public Object bonusReward;
    /**
     * Cost is an inner class, so serializing a Cost carries this CellView along with it.
     */
    public final Cost cost = new Cost();

    public CellView(int icon, String displayName) {
        this.icon = icon;
        this.displayName = displayName;
        // name starts as the display name; setName changes only the key.
        this.name = displayName;
    }

    public final int getIcon() {
        return icon;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getLevel() {
        return level;
    }

    /** The worker earns a fifth of a level-up (level * 100) per mission at the mission's level. */
    public final void setLevel(int level) {
        this.level = level;
        // For example, level 5 gives 100 experience per mission.
        this.experienceReward = level * 20;
    }

    @Override
    public String toString() {
        return "CellView{name=" + name + ", level=" + level + ", gold=" + gold + ", durationMillis=" + durationMillis + "}";
    }

    /** The price of starting the mission. */
    public final class Cost implements java.io.Serializable {
        public final Price getPrice() {
            // gold is read at each call, so the price follows later changes to gold.
            return new Price(Currencies.GOLD, gold);
        }
    }
}
