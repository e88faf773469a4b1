// Stand-in for Play Billing's ProductDetails (com.android.billingclient:billing, not served), under
// the name the application imports: one product as the store describes it. A product made from its id
// alone has no one-time offer and no pricing (both null) until the store's query describes it.
package app.arena.presets;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetails {
    public final String productId;
    /** "inapp" for a one-time product, "subs" for a subscription. */
    public final String productType;
    public final String skuDetailsToken;
    public final String serializedDocId;
    /** The product as the store's JSON. */
    public final JSONObject json;
    private OneTimeOfferDetails oneTimeOfferDetails;

    public ProductDetails(String productId) {
        this(productId, null);
    }

    public ProductDetails(String productId, OneTimeOfferDetails oneTimeOfferDetails) {
        this.productId = productId;
        // This is always "inapp" here. Play Billing reads the type from the store's JSON.
        this.productType = "inapp";
        this.skuDetailsToken = "";
        this.serializedDocId = null;
        this.json = new JSONObject();
        try {
            json.put("productId", productId);
            json.put("type", productType);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.oneTimeOfferDetails = oneTimeOfferDetails;
    }

    /** How the store's product query fills in a listed product: its title and its one-time offer. */
    void describe(String title, OneTimeOfferDetails offer) {
        try {
            json.put("title", title);
            json.put("name", title);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.oneTimeOfferDetails = offer;
    }

    public OneTimeOfferDetails getOneTimeOfferDetails() {
        return oneTimeOfferDetails;
    }

    /** The price of the one-time offer, or null without one. */
    public Pricing getPricing() {
        return oneTimeOfferDetails == null ? null : new Pricing(oneTimeOfferDetails.formattedPrice);
    }

    /** ProductDetails.OneTimePurchaseOfferDetails: the shown price and the token a purchase of it carries. */
    public static final class OneTimeOfferDetails {
        public final String formattedPrice;
        public final String offerToken;

        public OneTimeOfferDetails(String formattedPrice, String offerToken) {
            this.formattedPrice = formattedPrice;
            this.offerToken = offerToken;
        }
    }

    /** A shown price. */
    public static final class Pricing {
        public final String price;

        public Pricing(String price) {
            this.price = price;
        }
    }
}
