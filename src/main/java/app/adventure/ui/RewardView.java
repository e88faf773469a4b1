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

/**
 * One reward row; its use button adds the item to the found items and marks it picked.
 */
public final class RewardView extends LinearLayout implements View.OnClickListener {

    public InvSlotView slot ;
    public ImageView icon;
    public TextView nameText;
    public TextView detailText ;
    public Button useButton ;

    public ItemAbs reward;
    public MoraleLifePickListener screen;
    public RewardGroup rewardGroup;

    public RewardView(Context context) {
        super(context);
    }

    public View getButton() {
        return useButton;
    }

    public ItemAbs getReward() {
        return reward;
    }

    @Override
    public final void onClick(View view) {
        if (view.equals(useButton)) {
            AdventureActivity activity = (AdventureActivity) screen;
            // The item is added before marking, and once per tap, with no check whether it was
            // already picked.
            ArrayList<ItemAbs> item = new ArrayList<>();
                item.add(reward);
                activity.addFoundItems(item);

            for (int i = 0; i < rewardGroup.rewards.size(); i++) {
                ItemAbs reward = rewardGroup.rewards.get(i);
                // Every entry whose hashCode equals this reward's is marked picked and plays its
                // sound.
                if (reward.hashCode() == this.reward.hashCode()) {
                    reward.setPicked(true);
                    SoundEffects.playItemSound(activity, reward);
                }
            }

            // Once enough rewards are picked, the rest of the group is closed too
            if (rewardGroup.countPickedRewards() == rewardGroup.requiredCount) {
                for (ItemAbs otherReward : rewardGroup.rewards) {
                    otherReward.setPicked(true);
                }
            }
            activity.redrawAdventure();
        }
    }
}
