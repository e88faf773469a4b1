/*
 * Plain FrameLayout whose public icon and label fields stay null until a caller assigns them.
 */
package app.arena.ui2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class LabeledIconView extends FrameLayout {
    public ImageView icon;
    public TextView label;

    public LabeledIconView(Context context) {
        super(context);
    }
}
