/*
 * Renders the player's inventory as rows of InvSlotView slots inside backContainer, sized to fit
 * screenWidth, and handles taps and long presses on those slots. drawInventory either builds the
 * rows from scratch or refills the existing slots in place. Either way it calls highlightSlot on
 * each slot, which starts a tutorial pulse based on the player's level and the item's kind. Newly
 * built slots are registered as drop targets on dragLayer and get this view as their click and
 * long-click listener. Taps pass the slot index to the InventoryFragment held in scrollListener,
 * and long presses start a drag through dragListener.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.inventory;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import listeners.ScrollListener;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.util.dragndrop.DragLayer;

import app.items.ItemCatalog2;

import app.ui.drag.DragController;
import app.ui.drag.DragSource;

import java.util.ArrayList;

import adventure.InventoryFragment;

public class InventoryView extends LinearLayout implements AdapterView.OnItemClickListener, View.OnClickListener,
        View.OnLongClickListener {

    public final ViewGroup backContainer;
    public final ScrollView  scrollView;
    /**
     * Holds the drop-target list that drawInventory adds new slots to and, on a forced redraw,
     * removes old slots from, so it must be set before drawInventory runs.
     */
    public       DragLayer   dragLayer;
    /**
     * Width in pixels that a full draw divides into columns and spacing; set through
     * setScreenWidth before the first full draw.
     */
    public       int         screenWidth;
    public DragController    dragListener;
    public final int maxColumns = 7;
    /**
     * onClick casts this to InventoryFragment, so whatever is stored here must be one for taps on
     * filled slots to reach useItem.
     */
    public ScrollListener scrollListener;

    public InventoryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Initialize the UI
        inflate(getContext(), R.layout.gui_inventory, this);

        backContainer = (ViewGroup) this.findViewById(R.id.inventory_back);
        scrollView = (ScrollView) this.findViewById(R.id.inventory_scroll_view);
    }

    /**
     * Checks run one after another, so a slot can be started more than once. For a charm below
     * level 10 with four or more charms equipped, the final clearAnimation also stops a pulse an
     * earlier check started, such as the getClazzPicker one.
     */
    public final void highlightSlot(final Player pl, InvSlotView i) {
        // Empty slots never pulse, and every check below reads the slot's item.
        if(i.getItemAbs() == null) return; // slot has no item.

        if(i.getItemAbs().getClazzPicker() != null) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_alpha);
            i.startAnimation(anim);
        }

        // at level 2, highlight the basic gloves:
        if(pl.getLevel() == 2) {
            if (i.getItemAbs().equals(ItemCatalog2.basicGloves())) {
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_alpha);
                i.startAnimation(anim);
            }
        } else if(pl.getLevel() == 3){
            // At level 3, activate the procedural weapon animation only.
            if(i.getItemAbs() instanceof WeaponItem &&
                    i.getItemAbs().getName().contains("procedural")){
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_alpha);
                i.startAnimation(anim);
            }
        }

        // Highlight charm and equipment
        if(pl.getLevel() < 10) {
            if (i.getItemAbs() instanceof Charm) {
                // highlight charms while fewer than 4 are equipped:
                if (pl.getCharmsEquippedSize() < 4) {
                    Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_alpha);
                    i.startAnimation(anim);
                } else { // if no slots for further charms
                    i.clearAnimation();
                }
            } else if (i.getItemAbs() instanceof Equipment) {
                Equipment eq = (Equipment) i.getItemAbs();
                if (pl.getEquipment().get(eq.getSlotType()) == null) {
                    Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_alpha);
                    i.startAnimation(anim);
                }
            }
        }

        // Highlight chests below level 7
        if(pl.getLevel() < 7){
            if(i.getItemAbs() instanceof ChestItem){
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_alpha);
                i.startAnimation(anim);
            }
        }
    }
    /**
     * Redraws inventory. When forced, all slot views are removed and rebuilt;
     * otherwise existing slot views are reused if present.
     */
    public final void drawInventory(final Player pl, final boolean force) {
        // Slots map to inventory entries in list order; the reuse path reads emptyIS with a
        // running counter, so it expects the existing slot count to match the inventory size.
        ArrayList<ItemAbs> emptyIS = pl.getInventory();
        if (force) {
            // Old slots are taken out of dragLayer.dropTargets before their rows are removed, so
            // the drop-target list does not keep views that are no longer shown.
            for (int i = 0; i < backContainer.getChildCount(); i++) {
                LinearLayout ll = (LinearLayout) backContainer.getChildAt(i);
                for (int j = 0; j < ll.getChildCount(); j++) dragLayer.dropTargets.remove(ll.getChildAt(j));
            }
            backContainer.removeAllViews();
        }
        int totalItemsToDraw = emptyIS.size();
        // Without force and with rows already present, only items and highlights are refreshed;
        // indices, listeners and drop targets set during the earlier build stay as they were.
        if (backContainer.getChildCount() != 0 && !force) { // reuse the existing slot views
            Log.i("INV_DRAW_", "cache draw!");
            int index = 0;
            for (int i = 0; i < backContainer.getChildCount(); i++) {
                LinearLayout ll = (LinearLayout) backContainer.getChildAt(i);
                for (int j = 0; j < ll.getChildCount(); j++) {
                    InvSlotView item = (InvSlotView) ll.getChildAt(j);
                    item.setItem(pl, emptyIS.get(index++));
                    highlightSlot(pl, item);
                }
            }
        } else {
            Log.i("INV_DRAW_", "new draw, was forced: " + force);
            int totalItemsToDrawRemaining = totalItemsToDraw;
            int INV_ITEM_WIDTH = getResources().getDimensionPixelSize(R.dimen.inventory_item_size);
            // as many columns as fit into the screen width, spacing spread evenly between them
            int MAX_COLUMNS = screenWidth / INV_ITEM_WIDTH;
            int INV_ITEM_DIFF = screenWidth - (INV_ITEM_WIDTH * MAX_COLUMNS);
            int INV_ITEM_SPACING = INV_ITEM_DIFF / (MAX_COLUMNS + 1);

            // rows counts full rows, and rowStep adds one for a partial remainder: 20 items in 7
            // columns give rows 2 and a remainder of 6, so three rows are built.
            int rows = emptyIS.size() / MAX_COLUMNS;
            int rowStep = 0;
            if (totalItemsToDrawRemaining - (MAX_COLUMNS * rows) > 0) {
                rowStep = 1;
            }

            int targetDimenSize = getResources().getDimensionPixelSize(R.dimen.inventory_item_size);
            LayoutParams itemLp = new LayoutParams(targetDimenSize, targetDimenSize);
            int itemMarginHorizontal = INV_ITEM_SPACING;
            itemLp.leftMargin = itemMarginHorizontal;
            LayoutParams rowLp = new LayoutParams(screenWidth, targetDimenSize);
            int itemMarginVertical = INV_ITEM_SPACING;
            rowLp.topMargin = itemMarginVertical;
            LayoutParams endRowLp = new LayoutParams(screenWidth, targetDimenSize);
            int rowMarginVertical = INV_ITEM_SPACING;
            endRowLp.bottomMargin = rowMarginVertical;

            int placer = 0;
            for (int i = 0; i < rows + rowStep; i++) {
                LinearLayout nwRow = new LinearLayout(getContext());
                // The last row gets spacing below as well as above, closing the grid with a bottom
                // margin.
                if (i + 1 == rows + rowStep) {
                    endRowLp.topMargin = INV_ITEM_SPACING;
                    endRowLp.bottomMargin = INV_ITEM_SPACING;
                    nwRow.setLayoutParams(endRowLp);
                } else {
                    nwRow.setLayoutParams(rowLp);
                }
                for (int j = 0; j < MAX_COLUMNS; j++) {
                    // Once the items run out, the rest of the last row is left short instead of
                    // padded with blank slots; the counter simply keeps dropping below zero until
                    // the row is done.
                    if (totalItemsToDrawRemaining > 0) {
                        InvSlotView invItem = new InvSlotView(getContext());
                        invItem.setLayoutParams(itemLp);
                        invItem.setItem(pl, emptyIS.get(placer));
                        highlightSlot(pl, invItem);
                        // The index is the item's position in the inventory list, which onClick
                        // later passes to useItem.
                        invItem.setIndex(placer++);
                        nwRow.addView(invItem);
                        // Each new slot is added to the drag layer's drop targets. A forced redraw
                        // removes the old views and their earlier entries here.
                        dragLayer.dropTargets.add(invItem);
                        invItem.setOnLongClickListener(this);
                        invItem.setOnClickListener(this);
                    }
                    totalItemsToDrawRemaining--;
                }
                backContainer.addView(nwRow);
            }
        }
    }

    /**
     * Walks rows and then columns, the order drawInventory filled them in, so list positions line
     * up with slot indices; slots without an item add null.
     */
    public ArrayList<ItemAbs> getInventoryState() {
        ArrayList<ItemAbs> items = new ArrayList<>();
        for (int i = 0; i < backContainer.getChildCount(); i++) {
            LinearLayout ll = (LinearLayout) backContainer.getChildAt(i);
            // item
            for (int j = 0; j < ll.getChildCount(); j++) {
                items.add(((InvSlotView) ll.getChildAt(j)).getItemAbs());
            }
        }
        return items;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override public final void onClick(View view) {
        if (view instanceof InvSlotView) {
            InvSlotView invSlot = ((InvSlotView) view);
            // A tap stops the slot's highlight pulse whether or not the slot holds an item.
            invSlot.clearAnimation();
            if (invSlot.getItemAbs() != null) {
                ((InventoryFragment) scrollListener).useItem(invSlot.getIndex());
            }
        }
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    @Override public final boolean onLongClick(View v) {
        /*
         * Make sure we are still allowing the user to drag or fling the scroll view around.
         */
        if (!v.isInTouchMode()) return false;

        // Every view given this listener must implement DragSource; the same object is passed as
        // both the source and the drag info.
        DragSource ds = (DragSource) v;
        // Start dragging the dragged item
        v.clearAnimation();
        // Without a dragListener the press is still consumed, but no drag starts.
        if (dragListener != null) dragListener.startDrag(v, ds, ds, this);

        return true;
    }
}
