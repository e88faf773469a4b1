/*
 * Handles a successful product grant for a SupportFragment. Both branches reload the owner's
 * essence offer and log the product name under the tag "grantProductToUser", labelled GOLD when
 * the mode is 0 and ESSENCE for any other value.
 */
package adventure;

import android.util.Log;

import app.callbacks.ResultCallback;

public final class GrantProductCallback extends ResultCallback {
    public final int ZERO_VALUE;
    public final SupportFragment owner;
    public final String productName;

    public GrantProductCallback(SupportFragment supportFrag, String str, int i) {
        ZERO_VALUE = i;
        owner = supportFrag;
        productName = str;
    }

    @Override
    public final void onSuccess(Object... objectArr) {
        SupportFragment supportFrag = owner;
        String str = productName;
        // The mode changes only the log label, so any value other than 0, such as 1 or 5, takes
        // the ESSENCE branch.
        switch (ZERO_VALUE) {
            case 0:
                supportFrag.loadEssenceOffer();
                Log.i("grantProductToUser", "GOLD: " + str);
                return;
            default:
                supportFrag.loadEssenceOffer();
                Log.i("grantProductToUser", "ESSENCE: " + str);
                return;
        }
    }
}
