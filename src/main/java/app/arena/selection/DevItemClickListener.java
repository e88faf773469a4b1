package app.arena.selection;

import android.graphics.Color;
import android.view.View;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.dev.DevItemGiverActivity;

import app.arena.spawn.EnemyFactory;
import app.ui.GameState;

/**
 * Click handler for one row of the dev item list. Its action code comes from DevItemAdapter: 0
 * selects the item, 1 gives one, 2 gives ten, and any other value runs the default branch, which
 * takes up to ten.
 */
public final class DevItemClickListener
        implements View.OnClickListener {
    public final DevItemAdapter adapter;
    public final Entity item;
    public final int action;

    public DevItemClickListener(
            DevItemAdapter adapter,
            Entity item,
            int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0: {
                // This assumes the adapter's itemFilter field holds the DevItemGiverActivity; the
                // cast fails otherwise.
                DevItemGiverActivity activity
                        = (DevItemGiverActivity) adapter.itemFilter;
                activity.selectedLabel.setText(item.getName());
                activity.selectedIcon.setImageResource(item.getIcon());
            }

            break;
            case 1:
                ((DevItemGiverActivity) adapter.itemFilter)
                        .giveItem(
                                item, 1);

            break;
            case 2:
                ((DevItemGiverActivity) adapter.itemFilter)
                        .giveItem(
                                item, 10);

            break;
            default: {
                DevItemGiverActivity activity
                        = (DevItemGiverActivity) adapter.itemFilter;
                activity.selectedLabel.setText(item.getName());
                activity.selectedIcon.setImageResource(item.getIcon());

                if (item instanceof CombatMove) {
                    CombatMove move = (CombatMove) item;
                } else {
                    // For anything that is not a CombatMove, up to ten of the item are taken from
                    // the inventory, and the label is overwritten with a "-1x" prefix and drawn in
                    // white.
                    ItemAbs removed = EnemyFactory.copyItem2((ItemAbs) item);
                    removed.setQuantity(10);
                    GameState.character.removeFromInventory(removed);
                    activity.selectedLabel.setText("-1x " + item.getName());
                    activity.selectedLabel.setTextColor(Color.WHITE);
                }
            }
        }
    }
}
