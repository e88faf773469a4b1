/*
 * Gold reward whose count and value are both the mutable amount field, which is 0 until set.
 */
package app.rewards;

import com.sollaro.duels.rpg.pvp.arena.R;

public final class GoldReward implements RewardItem {

    public int amount;

    @Override
    public String getName() {
        return "Gold";
    }

    @Override
    public int getAmount() {
        return this.amount;
    }

    @Override
    public Object getValue() {
        // Returned boxed as an Integer.
        return this.amount;
    }

    @Override
    public int getIcon() {
        return R.drawable.gold_general_icon;
    }
}
