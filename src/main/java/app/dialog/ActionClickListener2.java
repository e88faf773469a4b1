/*
 * Dialog-button listener that hands the chosen item to one of four screens and closes a dialog,
 * picking the screen by an action code fixed at construction. Codes 0 and 2 and any other code
 * except 1 expect host to be a SwitchingHandler. Its owner is a fishing dialog (0), a blacksmith
 * fragment (2) or a processing fragment (other codes), and its payload is the ToolView to fill.
 * Code 1 expects an EnchantApplyCallback and routes the item to the inventory's installable step.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import app.core.SwitchingHandler;
import enchant.EnchantApplyCallback;
import adventure.InventoryFragment;
import app.alchemy.BlacksmithFragment;
import app.alchemy.ProcessingFragment;

import com.sollaro.duels.rpg.pvp.arena.gui.professions.views.ToolView;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

public final class ActionClickListener2 implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2 falls to the processing
     * branch.
     */
    public final int action;
    public final Object host;
    public final Dialog dialog;
    public final ItemAbs item;

    public ActionClickListener2(Object host, ItemAbs item, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Dialog popup;
        // In branches 0, 2 and default the equip call runs before dismiss, so if it throws, the
        // dialog stays open; branch 1 dismisses first and then applies.
        switch (this.action) {
            case 0:
                SwitchingHandler switchingHandler2 = ((SwitchingHandler) host);
                FishingDialog.equipFishingTool((FishingDialog) switchingHandler2.owner, item, (ToolView) switchingHandler2.payload);
                popup = this.dialog;
                popup.dismiss();
                break;
            case 1:
                    popup = this.dialog;
                    popup.dismiss();
                    // The callback's owner, eatable and installable fields are untyped and must
                    // hold an InventoryFragment, an Eatable and an Installable, or these casts
                    // throw.
                    EnchantApplyCallback callback = ((EnchantApplyCallback) this.host);
                    Object ownerRef = callback.owner;
                    InventoryFragment host1 = (InventoryFragment) ownerRef;
                    Object eatableRef = callback.eatable;
                    Eatable eatable = (Eatable) eatableRef;
                    Object installableRef = callback.installable;
                    Installable installable = (Installable) installableRef;
                    InventoryFragment.applyInstallable(host1, installable, eatable, callback.index, this.item);
                    break;
            case 2:
                SwitchingHandler switchingHandler3 = ((SwitchingHandler) host);
                BlacksmithFragment.applyCraftingTool((BlacksmithFragment) switchingHandler3.owner, item, (ToolView) switchingHandler3.payload);
                popup = this.dialog;
                popup.dismiss();
                break;
            default:
                SwitchingHandler switchingHandler4 = ((SwitchingHandler) host);
                ProcessingFragment.equipCraftingTool((ProcessingFragment) switchingHandler4.owner, item, (ToolView) switchingHandler4.payload);
                popup = this.dialog;
                popup.dismiss();
                break;
        }

    }

    /**
     * Enchant shortcut: fixes action to 1, so the typed host is always read through the code 1
     * branch.
     */
    public ActionClickListener2(EnchantApplyCallback host, Dialog dialog, ItemAbs item) {
        this.action = 1;
        this.host = host;
        this.dialog = dialog;
        this.item = item;
    }
}
