/*
 * Holds the reward rows of a reward group. Tapping a RewardView row opens an item dialog for that
 * row's item, for the game's current character. Picking a reward is done by the row's own button.
 */
package app.adventure.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import java.util.ArrayList;

import app.item.ItemDialog;
import app.quest2.RequirementGroup;
import app.quest2.RewardGroup;
import app.ui.GameState;

public final class RewardGroupView extends GroupView implements View.OnClickListener {

    public ViewGroup container;
    public TextView selectLabel;
    /**
     * This raw list is read back through getRewardItemViews as RewardView rows, so it must hold
     * only RewardView instances or reading an element fails with a ClassCastException.
     */
    public ArrayList itemViews;

    public MoraleLifePickListener listener;

    public RewardGroup group;

    public RewardGroupView(Context context) {
        super(context);
    }
    public Player owner;

    @Override
    public RequirementGroup getGroup() {
        return group;
    }


    public ArrayList<RewardView> getRewardItemViews() {
        return itemViews;
    }

    @Override
    public final void onClick(View view) {
        if (view instanceof RewardView) {
            RewardView ace = (RewardView) view;
            ItemAbs reward = ace.getReward();

            // The listener is cast to AdventureActivity only to serve as the dialog's context.
            AdventureActivity activity = (AdventureActivity) listener;
            new ItemDialog(activity, GameState.character, reward).show();
        }
    }
}
