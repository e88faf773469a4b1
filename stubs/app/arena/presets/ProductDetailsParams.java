// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (com.android.billingclient:billing,
// not served), under the name the application imports: the product to buy and the offer it is bought
// under, taken from the builder (payload = the product, owner = the offer token).
package app.arena.presets;

import app.core.SwitchingHandler;

public final class ProductDetailsParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    public ProductDetailsParams(SwitchingHandler builder) {
        // Nothing is checked here. Play Billing's builder throws when product details are missing.
        this.productDetails = (ProductDetails) builder.payload;
        this.offerToken = (String) builder.owner;
    }
}
