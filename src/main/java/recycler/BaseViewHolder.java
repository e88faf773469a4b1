package recycler;

import android.view.View;

import q1.c1_2;

/** The view holder of the game's lists. */
public class BaseViewHolder extends c1_2 {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
