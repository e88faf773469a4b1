package recycler;

import android.view.View;

import q1.GameViewHolder;

/** The view holder of the game's lists. */
public class BaseViewHolder extends GameViewHolder {

    public BaseViewHolder(View itemView) {
        // Adds nothing to GameViewHolder; the game's lists name this type.
        super(itemView);
    }
}
