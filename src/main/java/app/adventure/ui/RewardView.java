/*
 * One reward item row in a reward group. Its pick button adds the item to the adventure's found
 * items, marks the matching rewards as picked, and redraws the adventure. When the picked count
 * equals the group's required count, every remaining reward in the group is marked picked as well.
 */
package app.adventure.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.gui.inventory.InvSlotView;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import java.util.ArrayList;

import app.arena.util.SoundEffects;
import app.quest2.RewardGroup;

public final class RewardView extends LinearLayout implements View.OnClickListener {

    public InvSlotView slot ;
    public ImageView tilt;
    public TextView nameText;
    public TextView quantityText ;
    public Button pickButton ;

    public ItemAbs item;
    public MoraleLifePickListener listener;
    public RewardGroup group;

    public RewardView(Context context) {
        super(context);
    }

    public View getButton() {
        return pickButton;
    }

    public ItemAbs getReward() {
        return item;
    }

    @Override
    public final void onClick(View view) {
        if (view.equals(pickButton)) {
            AdventureActivity activity = (AdventureActivity) listener;
            // The item goes to the activity, wrapped in a one-element list, before the group is
            // updated.
            ArrayList<ItemAbs> picked = new ArrayList<>();
                picked.add(item);
                activity.addFoundItems(picked);

            for (int i = 0; i < group.rewards.size(); i++) {
                ItemAbs reward = group.rewards.get(i);
                // Matching is by hash code, so every reward with the same hash as this item is
                // marked picked and plays its sound.
                if (reward.hashCode() == this.item.hashCode()) {
                    reward.setPicked(true);
                    SoundEffects.playItemSound(activity, reward);
                }
            }

            // Once enough rewards are picked, the rest of the group is closed too
            if (group.countPickedRewards() == group.requiredCount) {
                for (ItemAbs otherReward : group.rewards) {
                    otherReward.setPicked(true);
                }
            }
            activity.redrawAdventure();
        }
    }
}
