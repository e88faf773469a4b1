package l5;

import app.arena.presets.ProductDetails;

/** An in-app product offered by the store, as the billing stand-in's ProductDetails: c is its product id. */
public class l_2 extends ProductDetails {

    public final String c;

    public l_2(String productId) {
        super(productId);
        // c holds the same id that was passed to the ProductDetails constructor.
        this.c = productId;
    }
}
