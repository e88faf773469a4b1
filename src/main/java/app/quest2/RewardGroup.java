/*
 * Holds a list of reward items and counts the group as satisfied once at least requiredCount of
 * them have been picked.
 */
package app.quest2;

import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import app.arena.spawn.EnemyFactory;

import java.util.ArrayList;

public final class RewardGroup extends RequirementGroup {
    public int requiredCount = 1;
    public final ArrayList<ItemAbs> rewards = new ArrayList<>();

    @Override
    public final boolean isSatisfied() {
        return countPickedRewards() >= requiredCount;
    }

    public final void addReward(ItemAbs item) {
        rewards.add(item);
    }

    /**
     * Chance is a percentage: roll falls in 0 to 99, so a chance of 30 adds the item on 30 of 100
     * rolls, 0 never adds it and 100 or more always does.
     */
    public final void addRewardWithChance(ItemAbs item, int chance) {
        int roll = EnemyFactory.getRandom().nextInt(100);
        if (roll < chance) {
            rewards.add(item);
        }
    }

    /**
     * Counts picked items, not their quantities.
     */
    public final int countPickedRewards() {
        int pickedQuantity = 0;
        for (ItemAbs is : rewards) {
            if (is.isPicked()) {
                pickedQuantity++;
            }
        }
        return pickedQuantity;
    }

    @Override
    public final String toString() {
        return "RewardGroup{" + hashCode() + ", rewards.size()=" + rewards.size() + ", rewards=" + rewards + ", groupRequirement=null}";
    }
}
