package app.dialog;

import chat.ShopItem;

/** The screen a shop offer is picked on; it opens the offer's ad or purchase confirmation. */
public interface ConfirmListener {
    /**
     * Gets the offer that was picked; the screen chooses between its ad and its purchase
     * confirmation.
     */
    void onSelectItem(ShopItem item);
}
