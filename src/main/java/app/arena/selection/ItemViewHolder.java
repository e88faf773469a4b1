/*
 * Holds the views of one row in ItemListAdapter, filled by its onCreateViewHolder. Footer rows use
 * this class too, so any field whose id is missing from the footer layout stays null.
 */
package app.arena.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sollaro.duels.rpg.pvp.arena.gui.inventory.InvSlotView;

import recycler.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {
    public InvSlotView invSlot;

    public TextView nameText;
    public ViewGroup unlockBar;
    public ImageView priceIcon;
    public TextView priceText;
    public ViewGroup clickerHolder;
    public TextView dailyOfferText;
    public ViewGroup pricesContainer;

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
