/*
 * One morale or life trade row. Tapping its pick button applies the trade to the adventure, then
 * redraws it. The trade is found in the group's moraleLifeBases by hash code, and its level is the
 * signed amount applied. Morale is clamped to 0 to 100 on the activity. Lives are a static count,
 * and when it reaches zero or below the adventure ends and no redraw happens.
 */
package app.adventure.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.TradeEntity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Reward;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import java.util.ArrayList;

import app.arena.spawn.EnemyFactory;
import app.arena.util.SoundEffects;
import app.quest2.MoraleLifeGroup;
import app.ui.GameState;

public final class LifeMoraleTradeView extends LinearLayout implements View.OnClickListener {


    public Button pickButton;
    public TextView nameText;
    public TextView quantityText;
    public ImageView icon;
    public ImageView tilt;
    public TradeEntity trade;

    public StoryPickListener listener;
    public MoraleLifeGroup group;

    public LifeMoraleTradeView(Context context) {
        super(context);
    }

    public TradeEntity getLifeMoraleTrade() {
        return trade;
    }

    @Override
    public final void onClick(View view) {
        if (view.equals(pickButton)) {
            AdventureActivity activity = (AdventureActivity)listener;

            // The adventure is not redrawn once it has ended
            boolean redraw = true;
            // Matching is by hashCode, so every base with an equal hash is handled, and each match
            // applies this view's trade again and zeroes the matched base.
            for (Entity trade : group.moraleLifeBases) {
                if (trade.hashCode() == this.trade.hashCode()) {
                    TradeEntity selected = this.trade;
                    // The name decides the effect, and Morale is checked first, so a name holding
                    // both words is treated as morale.
                    if (selected.getName().contains("Morale")) {
                        int units = selected.getLevel();
                        final Reward reward;
                        if (units < 0) {
                            reward = new Reward(R.drawable.morale_3, "Morale Decreased");
                            reward.setQuality(6);
                            GameState.showReward(reward);
                        } else {
                            reward = new Reward(R.drawable.morale_5, "Morale Increased");
                            reward.setQuality(2);
                            GameState.showReward(reward);
                        }

                        // Example: morale 95 with a level of 10 becomes 105 and is clamped to 100,
                        // while morale 3 with a level of -5 becomes -2 and is clamped to 0.
                        activity.morale += units;
                        if (activity.morale > 100) {
                            activity.morale = 100;
                        }
                        if (activity.morale < 0) {
                            activity.morale = 0;
                        }
                    } else if (selected.getName().contains("Life")) {
                        // A Life trade whose name also contains Trade first hands its traded item
                        // to the activity as a one-item found list.
                        if (selected.getName().contains("Trade")) {
                            ItemAbs item = selected.getTradedItem();
                            ArrayList<ItemAbs> reward = new ArrayList<>();
                            reward.add(item);
                            activity.addFoundItems(reward);
                        }
                        int units = selected.getLevel();
                        AdventureActivity.livesLeft += units;
                         EnemyFactory.showLifeMessage(activity, units);



                        // Example: 2 lives with a level of -2 leaves 0, which finishes the
                        // adventure as lost and skips the redraw below.
                        if (AdventureActivity.livesLeft <= 0) {
                            activity.finishAdventure(false);
                            redraw = false;
                        }
                    }
                    // With the matched base's level zeroed, a later pick of that same object
                    // changes morale or lives by nothing.
                    trade.setLevel(0);

                    SoundEffects.playSound(activity, R.raw.se_buff_during_adventure_2);

                }
            }

            if (redraw) {
                activity.redrawAdventure();
            }

        }
    }
}
