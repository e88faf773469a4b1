/*
 * Shows a morale and life trade group with its actor and trade rows. Tapping a LifeMoraleTradeView
 * row opens an item dialog for the item that trade offers, using the game's current character.
 * Applying the trade is left to the row's pick button.
 */
package app.adventure.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import app.item.ItemDialog;
import app.quest2.MoraleLifeGroup;
import app.quest2.RequirementGroup;
import app.ui.GameState;

public final class TradeGroupView extends GroupView implements View.OnClickListener {
    public ViewGroup container;
    public TextView nameText;
    public View actorView;
    public TextView selectLabel;
    public TextView chatText;
    public ImageView portrait;
    public StoryPickListener listener;

    public MoraleLifeGroup group;

    @Override
    public RequirementGroup getGroup() {
        return group;
    }

    public TradeGroupView(Context context) {
        super(context);
    }

    @Override
    public final void onClick(View view) {
        if (view instanceof LifeMoraleTradeView) {
            LifeMoraleTradeView trade = (LifeMoraleTradeView) view;
            // The row's trade is read without a null check, so getLifeMoraleTrade must return a
            // trade here.
            ItemAbs tradedItem = trade.getLifeMoraleTrade().getTradedItem();
            // A trade whose traded item is null opens no dialog.
            if (tradedItem != null) {
                AdventureActivity activity = (AdventureActivity)listener;
                new ItemDialog(activity, GameState.character, tradedItem).show();
            }
        }
    }
}
