/*
 * Reward wrapping a single collectible item, taking its name, quantity and icon from that item.
 */
package app.rewards;

import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

public final class ItemReward implements RewardItem {

    public final ItemAbs item;

    public ItemReward(Collectible item) {
        this.item = item;
    }

    @Override
    public String getName() {
        return this.item.getDisplayName();
    }

    @Override
    public int getAmount() {
        return item.getQuantity();
    }

    @Override
    public Object getValue() {
        // Returns the item itself, so RewardItem's getItem and getPrice defaults yield the item
        // rather than a number.
        return this.item;
    }

    @Override
    public int getIcon() {
        return this.item.getIcon();
    }
}
