// Stand-in for Play Billing's PurchasesUpdatedListener (not served) under its minified name.
package app.arena.presets;

import java.util.List;

public interface p_2 {
    void onPurchasesUpdated(i_2 result, List purchases);
}
