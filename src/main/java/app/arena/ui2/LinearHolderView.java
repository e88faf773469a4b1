/*
 * LinearLayout subclass that adds nothing beyond the single Context constructor.
 */
package app.arena.ui2;

import android.content.Context;
import android.widget.LinearLayout;

public final class LinearHolderView extends LinearLayout {

    public LinearHolderView(Context context) {
        super(context);
    }

}
