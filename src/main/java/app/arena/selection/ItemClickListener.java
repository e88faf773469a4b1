/*
 * Turns a tap into an item pick. It reads the ArenaDialog held in the host adapter's buttonLabel
 * field, takes that dialog's callback as an OnItemPickedListener and, when one is set, reports the
 * dialog and the stored item to it. The mode is stored, but both branches act alike.
 */
package app.arena.selection;

import android.view.View;

import app.dialog.ArenaDialog;
import app.dialog.OnItemPickedListener;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

public final class ItemClickListener implements View.OnClickListener {
    public final ActionAdapter host;
    /**
     * Represents the content of the view item in the game UI.
     */
    public final ItemAbs item;

    @Override
    public final void onClick(final View view) {
        final OnItemPickedListener listener;
        switch (mode) {
            case 0:
                listener = (OnItemPickedListener) ((ArenaDialog) host.buttonLabel).callback;
                // A dialog with no callback ignores the tap.
                if (listener != null) {
                    listener.onItemPicked((ArenaDialog) host.buttonLabel, this.item);
                }
                break;
            default:
                listener = (OnItemPickedListener) ((ArenaDialog) host.buttonLabel).callback;
                if (listener != null) {
                    listener.onItemPicked((ArenaDialog) host.buttonLabel, this.item);
                }
                break;

        }
    }

    public final int mode;

    public ItemClickListener(ActionAdapter buttonLabel, ItemAbs item, int mode) {
        this.mode = mode;
        this.host = buttonLabel;
        this.item = item;
    }
}
