/*
 * Handles the pay and cancel buttons of a dialog that spends an item to pass a map tile. On pay,
 * the tile view first reports whether the tile can be reached from its neighbours. If it can, the
 * hero must also hold the tile cell's required item. When both hold, that item is removed, the
 * dialog's payItem is added as a found reward, the map redraws, the step is marked used, the layer
 * stack advances and the tile is rebound. Every pay outcome ends by dismissing the dialog.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.MapActivity;

import app.arena.util.SoundEffects;
import app.cell.ItemPassageCell;
import game.layers.LayerStack;
import pay.PayContext;
import app.ui.GameState;
import app.map.view.MapTileView;
import util.Skills;

import java.util.ArrayList;

/**
 *  Shows the barrier containing resources, which get consumed to advance on map
 */
public final class PayResourceDialog extends BaseDialog implements View.OnClickListener {

    public ImageView resourceIcon;
    public ImageView resourceBadge;
    public TextView balanceText;
    public TextView costText;
    public TextView detailText;
    public TextView titleText;
    public Button cancelButton;
    public Button payButton;
    public ItemAbs payItem;
    public PayContext payContext;

    public PayResourceDialog(Context context) {
        super(context);
    }

    @Override
    public final void onClick(View view) {
        // The pay button is disabled and unhooked first, so repeated taps cannot pay twice while
        // this runs.
        if (view.equals(payButton)) {
            payButton.setEnabled(false);
            payButton.setClickable(false);
            payButton.setOnClickListener(null);

            ItemAbs item = payItem;

            PayContext ctx = payContext;

            // A false result means the tile is not yet reachable, which leads to the "reach this
            // block first" branch below.
            if (((MapTileView) ctx.tileView).updateNeighborIcons(MapActivity.currentMap.tiles, true)) {
                ItemPassageCell cell = (ItemPassageCell) ctx.cell;
                Bundle bundle = GameState.sharedBundle;
                ArrayList passageList = MapActivity.currentMap.tiles;
                ((MapActivity) ctx.activity).verifyCharacter();

                ItemAbs passageItem = cell.item;
                Player hero = GameState.character;
                // Holding the cell's item is the price of passage, and it is checked separately
                // from payItem, which is what the player receives.
                if (hero.hasItem(passageItem)) {
                    GameState.character.removeFromInventory(passageItem);

                    ArrayList<ItemAbs> rewards = new ArrayList<>();
                    // The reward list holds only this dialog's payItem, not the item just spent.
                    rewards.add(item);
                    ((MapActivity) ctx.activity).addFoundItems(rewards);

                    ((MapActivity) ctx.activity).drawResources();
                    ((MapActivity) ctx.activity).stepUsed = true;

                    ((LayerStack) ctx.layerStack).advance();
                    MapTileView tileView = (MapTileView) ctx.tileView;
                    ArrayList tiles = MapActivity.currentMap.tiles;
                    Player player = GameState.character;
                    ArrayList routeList = MapActivity.currentMap.tiles;
                    ((MapActivity) ctx.activity).verifyCharacter();
                    // The tile is rebound after the save so that it reflects the state
                    // after payment.
                    tileView.bindCell(tiles, player);

                    ((MapActivity) ctx.activity).logClickIssue("click PayResourceLayer");
                    SoundEffects.playSound((MapActivity) ctx.activity, R.raw.se_map_pay_resource);
                    ((MapActivity) ctx.activity).refreshQuests();

                } else {
                    Skills.showMessage((MapActivity) ctx.activity, "You don't have enough " + passageItem.getName() + ".");
                }
            } else {
                ((MapActivity) ctx.activity).clickInProgress = false;
                Skills.showMessage((MapActivity) ctx.activity, ((MapActivity) ctx.activity).getString(R.string.reach_this_block_first));
            }

            // Runs after both the success and failure paths, so the dialog always closes after a
            // pay tap, even when the player lacks the item.
            dismiss();

        } else if (view.equals(cancelButton)) {
            dismiss();
        }
    }

}
