/*
 * Shows a player's charms as a grid of slots and handles taps and long presses on them. showCharms
 * builds a CharmSlotAdapter over a TreeMap keyed by slot index, with four null slots that are then
 * filled from the player's charm list, and this view acts as the adapter's click and long-click
 * listener. A tap on a filled slot opens an ItemDialog through the presenter, and a long press
 * hands the slot to dragListener to start a drag. getCharmsState reads the charms back from the
 * slot views the grid currently holds.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.inventory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import adventure.InventoryFragment;

import app.arena.selection.CharmSlotAdapter;
import app.item.ItemDialog;
import app.ui.drag.DragController;
import app.ui.drag.DragSource;

import listeners.RefreshListener;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.util.dragndrop.DragLayer;

import app.ui.GameState;

import java.util.ArrayList;
import java.util.TreeMap;

public class CharmsView extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {
    public final GridView charmGrid;
    /**
     * Cast to InventoryFragment when a filled slot is tapped, so it must be one by then.
     */
    public RefreshListener presenter;
    /**
     * May stay null: long presses still return true but start no drag.
     */
    public DragController dragListener;
    public DragLayer dragLayer;

    public CharmsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.gui_charms, this);

        charmGrid = findViewById(R.id.charmCont);
    }

    public final void showCharms(Player player) {
        Context ctx = getContext();
        CharmSlotAdapter adapter = new CharmSlotAdapter();
        // Keys 0 to 3 start as null placeholders, and a later put on the same key replaces the
        // placeholder.
        TreeMap map = new TreeMap<>();
        adapter.items = map;
        adapter.player = player;
        adapter.context = ctx;
        adapter.slotClickListener = this;
        adapter.slotLongClickListener = this;
        // Four charm slots, empty unless the player has a charm for them.
        map.put(0, null);
        map.put(1, null);
        map.put(2, null);
        map.put(3, null);
        // Charm i goes into slot i, so with more than four charms keys 4 and up are added as extra
        // entries.
        for (int i = 0; i < player.getCharms().size(); i++) {
            Charm charm = player.getCharms().get(i);
            adapter.items.put(i, charm);
        }
        charmGrid.setAdapter(adapter);
    }

    public ArrayList<Charm> getCharmsState() {
        ArrayList<Charm> charms = new ArrayList<>();
        // One entry per attached grid child, in child order, with null for an empty slot, so the
        // list length equals the child count.
        for(int i = 0; i < charmGrid.getChildCount(); ++i) {
            InvSlotView slotView = (InvSlotView) charmGrid.getChildAt(i);
            Charm charm = (Charm) slotView.getItemAbs();
            if(charm != null) {
                charms.add(charm);
            } else {
                charms.add(null);
            }
        }
        return charms;
    }

    @Override
    public final void onClick(View view) {
        if(view instanceof InvSlotView) {
            InvSlotView slotView = (InvSlotView) view;
            Charm charm = (Charm) slotView.getItemAbs();
            int index = slotView.getIndex();

            if(charm != null) {
                InventoryFragment invFrag = (InventoryFragment) presenter;
                // The dialog's item is looked up by slot index in GameState.character rather than
                // taken from the slot view, and charmIndex tells the dialog which slot it came
                // from.
                ItemAbs item = (ItemAbs) GameState.character.getCharms().get(index);
                ItemDialog dialog = new ItemDialog(invFrag.getFragmentHostActivity(), GameState.character, item, invFrag);
                dialog.charmIndex = index;
                dialog.show();
            }
        }
    }

    @Override
    public final boolean onLongClick(View view) {

        // Outside touch mode the long press is declined by returning false.
        if (!view.isInTouchMode()) {
            return false;
        }

        // Only views that implement DragSource may be given this listener, or the cast fails.
        DragSource dragSource = (DragSource) view;

        if (dragListener != null) {
            dragListener.startDrag(view, dragSource, dragSource, this);
        }

        return true;
    }
}
