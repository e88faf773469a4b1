/*
 * Backs a grid of inventory slots, making one InvSlotView per position and reusing the view
 * Android passes back. The item for each position comes from the items TreeMap keyed by slot
 * index. When showSlotTypes is on, the static slotIndexByType table is searched in reverse to
 * label each slot with its equipment type. The items, context, inventory and click listeners are
 * public fields that must be set before the grid asks for views.
 */
package app.arena.selection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sollaro.duels.rpg.pvp.arena.gui.inventory.InvSlotView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public final class InventoryGridAdapter
        extends BaseAdapter {

    /**
     * Keyed by slot index; getCount is its size, so the keys are expected to run 0 to size minus
     * one.
     */
    public TreeMap<Integer, ItemAbs> items;
    public Context context = null;

    public View.OnClickListener slotClickListener;
    public View.OnLongClickListener slotLongClickListener;

    public boolean showSlotTypes = false;

    /**
     * The Player passed to each slot view together with the item.
     */
    public Player inventory;
    /**
     * Fixed equipment layout: twelve slot type names mapped to indexes 0 to 11.
     */
    public static final HashMap<String, Integer> slotIndexByType
            = new HashMap<>();
    static {
        slotIndexByType.put("Helmet", 0);
        slotIndexByType.put("Chest", 1);
        slotIndexByType.put("Shoulders", 2);
        slotIndexByType.put("Gloves", 3);
        slotIndexByType.put("Accessory", 4);
        slotIndexByType.put("Weapon", 5);
        slotIndexByType.put("Boots", 6);
        slotIndexByType.put("Pants", 7);
        slotIndexByType.put("Waist", 8);
        slotIndexByType.put("Wrist", 9);
        slotIndexByType.put("Cape", 10);
        slotIndexByType.put("Off Hand", 11);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Not using this.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Not using this.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvSlotView invSlotView;

        // Reuses the recycled slot view when Android offers one, otherwise builds a new one.
        if (convertView == null) {
            invSlotView = new InvSlotView(context);
        } else {
            invSlotView = (InvSlotView) convertView;
        }

        // A position with no entry in the map yields a null item.
        ItemAbs itemAbs = items.get(position);

        boolean equippable
                = (itemAbs instanceof WeaponItem);

        if (showSlotTypes) {
            invSlotView.equipmentSlot = true;

            for (Map.Entry<String, Integer> i
                    : slotIndexByType.entrySet()) {
                // Reverse lookup from index to type name: position 5 gets "Weapon", and positions
                // above 11 match no entry and get no slot type.
                if (i.getValue() == position) {
                    invSlotView.setSlotType(i.getKey());
                }
            }
        }

        invSlotView.setItem(this.inventory, itemAbs);
        invSlotView.setIndex(position);

        // The same shared listeners go on every slot, which tells them apart through the index set
        // above.
        invSlotView.setOnClickListener(slotClickListener);
        invSlotView.setOnLongClickListener(slotLongClickListener);

        return invSlotView;
    }
}
