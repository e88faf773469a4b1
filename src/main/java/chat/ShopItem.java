package chat;

import app.duel.ArenaSlot;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;

import l5.l_2;

/**
 * A row of the support shop: a section title, a reward paid by watching an ad, an in-app
 * product, or the arena entry (special). The row type follows from which of slot, offer,
 * special and dividerTitle is set.
 */
public class ShopItem extends Entity {

    /** The arena entry row; tapping it checks for an app update, then opens the lobby. */
    public boolean special;
    public int quality;
    public boolean highlighted;
    /** Section title; set only on title rows. */
    public String dividerTitle;
    /** The reward granted after a rewarded ad; the same slot under both names. */
    public ArenaSlot slot;
    public ArenaSlot adSlot;
    /** The store product of an in-app purchase, under the names its readers use. */
    public l_2 product;
    public l_2 offer;
    public l_2 productDetails;
    /** How many of the product one purchase gives. */
    public int amount;
    /** A large product row (an emote) rather than a portrait row. */
    public boolean huge;
    /** Rows above the player's level are not listed. */
    public int requiredLevel;

    /**
     * Sets nothing, so the row type stays undecided until a field is filled.
     */
    public ShopItem() {
    }

    /** A section title. */
    public ShopItem(String title) {
        super(0, title);
        // The title is both the Entity name and dividerTitle; setting dividerTitle is what makes
        // this a title row.
        this.dividerTitle = title;
    }

    /** An in-app product giving amount of what it sells. */
    public ShopItem(int icon, String name, l_2 product, int amount) {
        super(icon, name);
        // All three names hold the same product; keep them in step if one is reassigned.
        this.product = product;
        this.offer = product;
        this.productDetails = product;
        this.amount = amount;
    }

    /** A reward for watching an ad. */
    public ShopItem(int icon, String name, ArenaSlot slot) {
        super(icon, name);
        // slot and adSlot hold the same reward; keep them in step if one is reassigned.
        this.slot = slot;
        this.adSlot = slot;
    }
}
