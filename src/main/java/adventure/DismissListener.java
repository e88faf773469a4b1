/*
 * Reacts to a dialog closing in one of two ways picked by the integer given at construction: with
 * 0 it hides the progress bar of the SupportFragment reached through the ListenerHub target, and
 * otherwise it asks the BlacksmithFragment target to refresh its craft button.
 */
package adventure;

import android.content.DialogInterface;
import android.view.View;

import app.alchemy.BlacksmithFragment;
import app.callbacks2.ListenerHub;

public final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * Picks the dismiss branch, and the target must match it: a ListenerHub for 0 and a
     * BlacksmithFragment for any other value, or the cast in onDismiss throws ClassCastException.
     */
    public final int ZERO_VALUE;
    public final Object target;

    public DismissListener(Object target, int i) {
        ZERO_VALUE = i;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (ZERO_VALUE) {
            case 0:
                ((SupportFragment) ((ListenerHub) target).target).progressBar.setVisibility(View.GONE);
                return;
            default:
                BlacksmithFragment fragment = (BlacksmithFragment) target;
                int ZERO_VALUE = BlacksmithFragment.ZERO_VALUE;
                fragment.updateCraftButton();
                return;
        }
    }
}
