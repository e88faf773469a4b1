/*
 * Feeds a grid of circular charm slots from a TreeMap, looking up each grid position as an Integer
 * key. New InvSlotView cells inflate their layout into themselves and then call findViews.
 * Recycled cells are reused as they are, and every call reassigns the slot type, item, index and
 * both listeners, so a cell always reflects its current position. getItem returns null and
 * getItemId returns 0, so listeners must identify a slot through the index set on the view.
 */
package app.arena.selection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.inventory.InvSlotView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import java.util.TreeMap;

public final class CharmSlotAdapter extends BaseAdapter {
    public Context context;
    public Player player;
    /**
     * Keys are expected to be the positions 0 to size - 1. A missing key gives a null item for
     * that slot.
     */
    public TreeMap items;
    public View.OnClickListener slotClickListener;
    public View.OnLongClickListener slotLongClickListener;

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvSlotView slotView;
        if (convertView == null) {
            slotView = new InvSlotView(this.context, null, 0, 0);
            slotView.empty = false;
            // The index starts at -1 and is overwritten by setIndex below on every getView call.
            slotView.index = -1;
            View.inflate(slotView.getContext(), R.layout.gui_circle_slot_view, slotView);
            slotView.findViews();
        } else {
            slotView = (InvSlotView) convertView;
        }

        slotView.setSlotType("Charm");
        ItemAbs item = (ItemAbs) this.items.get(position);
        slotView.equipmentSlot = true;
        slotView.setItem(this.player, item);
        slotView.setIndex(position);
        // One shared pair of listeners serves every slot, which tell slots apart by the index set
        // just above.
        slotView.setOnClickListener(this.slotClickListener);
        slotView.setOnLongClickListener(this.slotLongClickListener);
        return slotView;
    }
}
