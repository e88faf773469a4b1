/*
 * Shows the player's equipped items in a twelve-slot grid and handles taps and long presses on
 * those slots. populateEquipment builds an InventoryGridAdapter over an index-to-item map, first
 * filled with null placeholders and then with the player's equipment, and installs it on the grid.
 * getEquipmentState reads the items back from the slot views. The controller field must be an
 * InventoryFragment and must be set before populateEquipment or a tap on a filled slot, since both
 * cast and use it. dragHandler may stay null, in which case long presses start no drag.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.equipment;

import listeners.ItemDialogListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.arena.selection.InventoryGridAdapter;
import app.item.ItemDialog;
import app.ui.drag.DragController;
import app.ui.drag.DragSource;

import adventure.InventoryFragment;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.inventory.InvSlotView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.util.dragndrop.DragLayer;

import combat.DamageCalculator;

import app.ui.GameState;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class EquipmentView extends LinearLayout
        implements View.OnClickListener, View.OnLongClickListener {

    public ItemDialogListener controller;
    public final ImageView equipmentArtIv;
    public final ImageView inventorySortIv;
    public DragLayer dragLayer;
    public DragController dragHandler;

    public final GridView equipmentGrid;

    public EquipmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.gui_equipment_2, this);
        equipmentGrid = findViewById(R.id.eqCont);
        equipmentArtIv = findViewById(R.id.equipment_art_iv);

        inventorySortIv = findViewById(R.id.inv_sort_iv);
        inventorySortIv.setContentDescription("Sort inventory button");
    }

    public final void populateEquipment(Player player) {
        GridView grid = equipmentGrid;
        // Maps each equipment slot type key to its grid index, which decides where each equipped
        // item lands.
        Map<String, Integer> slotIndexByType = InventoryGridAdapter.slotIndexByType;
        Context context = getContext();
        InventoryGridAdapter adapter = new InventoryGridAdapter();
        // TreeMap keeps the slot indexes in ascending order.
        TreeMap<Integer, ItemAbs> items = new TreeMap<>();
        adapter.items = items;
        adapter.inventory = player;
        adapter.context = context;
        adapter.slotClickListener = this;
        adapter.slotLongClickListener = this;
        // one empty entry for each of the twelve equipment slots
        for (int slot = 0; slot < 12; slot++) {
            items.put(slot, null);
        }
        adapter.showSlotTypes = true;
        // Each equipped item replaces the null placeholder at its slot's index. A slot type
        // missing from slotIndexByType gives a null key, which TreeMap.put rejects with a
        // NullPointerException.
        for (Map.Entry<String, Equipment> entry : player.getEquipment().entrySet()) {
            Equipment equipment = entry.getValue();
            adapter.items.put(slotIndexByType.get(entry.getKey()), equipment);
        }
        grid.setAdapter(adapter);

        equipmentArtIv.setImageResource(DamageCalculator.getClassInfo(player.getClazzFirst()).artwork);

        ((InventoryFragment) controller).getMainActivity().updateTutorialHighlights();
    }

    /**
     * Builds a map from slot type to item out of the grid's current child views. Empty slots are
     * stored as null values, so every child's slot type appears as a key. Each child must be an
     * InvSlotView holding an Equipment, or the casts fail.
     */
    public HashMap<String, Equipment> getEquipmentState() {
        HashMap<String, Equipment> state = new HashMap<>();
        for (int i = 0; i < equipmentGrid.getChildCount(); i++) {
            InvSlotView slotView = (InvSlotView) equipmentGrid.getChildAt(i);
            Equipment item = (Equipment) slotView.getItemAbs();
            String slotName = slotView.getSlotType();
            if (item != null) {
                state.put(slotName, item);
            } else {
                state.put(slotName, null);
            }
        }
        return state;
    }

    @Override
    public final void onClick(View view) {
        // Taps on empty slots do nothing. For a filled slot, the item is looked up again by slot
        // type through the fragment's equipment view, and equipSlotKey tells the dialog which slot
        // it came from.
        if (view instanceof InvSlotView) {
            InvSlotView invSlotView = (InvSlotView) view;
            String slotType = invSlotView.getSlotType();
            if (invSlotView.getItemAbs() != null) {
                InventoryFragment f = (InventoryFragment) controller;
                Equipment e = f.equipmentView.getEquipmentState().get(slotType);
                ItemDialog dialog = new ItemDialog(f.getFragmentHostActivity(), GameState.character, e, f);
                dialog.equipSlotKey = slotType;
                dialog.show();
            }
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        // Outside touch mode the event is not consumed. In touch mode it is always consumed, even
        // when no drag controller is set, and the view must implement DragSource or the cast
        // fails.
        if (!view.isInTouchMode()) {
            return false;
        } else {
            DragSource dragSource = (DragSource) view;
            if (dragHandler != null) {
                dragHandler.startDrag(view, dragSource, dragSource, this);
            }
            return true;
        }
    }

    public ImageView getInventorySortIv() {
        return inventorySortIv;
    }

}
