package l5;

/** An in-app product offered by the store: c is its product id. */
public class l_2 {

    public final String c;

    public l_2(String productId) {
        this.c = productId;
    }
}
