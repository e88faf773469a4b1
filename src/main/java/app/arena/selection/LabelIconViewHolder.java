/*
 * Holds a label, an icon and their container for one row; none of these fields is set by the
 * constructor.
 */
package app.arena.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class LabelIconViewHolder
        extends BaseViewHolder {

    public LabelIconViewHolder(View itemView) {
        super(itemView);
    }

    public TextView labelView;

    public ImageView iconView;

    public ViewGroup container;
}
