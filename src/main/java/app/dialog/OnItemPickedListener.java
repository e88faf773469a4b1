/*
 * Callback given the picked item and the dialog it was picked in.
 */
package app.dialog;

import android.app.Dialog;

import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

public interface OnItemPickedListener {
    void onItemPicked(Dialog dialog, ItemAbs item);
}
