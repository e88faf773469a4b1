/*
 * Click listener whose onClick does nothing, swallowing every tap.
 */
package app.arena.selection;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(final View it) {
    }
}
