/*
 * Credits gold to a player, sometimes boosted by a luck roll, then reloads the activity's player
 * data and shows a reward popup. The popup's label and luck/jackpot flags follow the outcome of
 * the roll. A gold amount of zero does nothing at all, while negative amounts go through the same
 * path.
 */
package app.arena.util;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Reward;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import java.util.Random;

import app.arena.spawn.EnemyFactory;

public abstract class GoldRewards {

    public static final Random random = new Random();

    public static void giveGoldReward(MainActivity context, int gold, Player player, Eatable eatable) {
        if (gold != 0) {
            // Only players with the LUCKY variable can roll, and nextInt(100) < 10 is true for
            // 0–9, a 10% chance.
            boolean isLucky =
                    player.hasVariable("LUCKY") && random.nextInt(100) < 10;

            boolean jackpotActivated = false;
            if (isLucky) {
                // Each *= with a double truncates back to int: 100 becomes 140. The nextBoolean
                // chain then picks ×1.5 (1/2 chance), ×1.6 (1/4), ×1.7 (1/8), ×1.8 (1/16), ×1.9
                // (1/32), ×2.0 (1/64), the ×25 jackpot (1/128), or nothing more (1/128). For
                // example, 100 becomes 140, then 210 on the first branch or 3500 on the jackpot
                // branch.
                gold *= 1.4;
                if (random.nextBoolean()) {
                    gold *= 1.5;
                } else if (random.nextBoolean()) {
                    gold *= 1.6;
                } else if (random.nextBoolean()) {
                    gold *= 1.7;
                } else if (random.nextBoolean()) {
                    gold *= 1.8;
                } else if (random.nextBoolean()) {
                    gold *= 1.9;
                } else if (random.nextBoolean()) {
                    gold *= 2.0;
                } else if (random.nextBoolean()) {
                    gold *= 25;
                    jackpotActivated = true;
                }
            }
            player.addCurrency(new Price(Currencies.GOLD, gold));
            context.loadPlayerData();

            // The reward shows the eatable's icon when one is given and the coin drawable
            // otherwise.
            int icon = (eatable != null) ? eatable.getIcon() : R.drawable.gold_coins;

            // The label carries the final multiplied amount; a jackpot sets both the jackpot and
            // lucky flags, while plain luck sets only the lucky flag.
            if (isLucky) {
                if (jackpotActivated) {
                    Reward reward = new Reward(icon, "Fortunate! +" + gold + " Gold");
                    reward.setJackpotFound(true);
                    reward.setLuckyFound(true);
                    EnemyFactory.showReward(context, reward);
                } else {
                    Reward reward = new Reward(icon, "Lucky! +" + gold + " Gold");
                    reward.setLuckyFound(true);
                    EnemyFactory.showReward(context, reward);
                }
            } else {
                Reward reward = new Reward(icon, "+" + gold + " Gold");
                EnemyFactory.showReward(context, reward);
            }
        }
    }
}
