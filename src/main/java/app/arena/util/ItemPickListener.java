package app.arena.util;

import app.quest2.Quest2;

/**
 * Callback for when an item is selected or cancelled.
 */
public interface ItemPickListener {
    /**
     * Gets the chosen item.
     */
    void onItemSelected(Quest2 item);
    /**
     * Called when no item was chosen.
     */
    void onCancel();
}
