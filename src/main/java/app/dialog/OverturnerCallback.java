/*
 * Reports which item and quantity were chosen, and from which dialog.
 */
package app.dialog;

import android.app.Dialog;

import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

public interface OverturnerCallback {
    void onItemSelected(Dialog source, ItemAbs item, int quantity);
}
