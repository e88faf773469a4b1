/*
 * Holds the root view, text label and icon of an icon-plus-text row; the constructor sets none of
 * these fields.
 */
package app.arena.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class IconTextViewHolder
        extends BaseViewHolder {

    public IconTextViewHolder(View itemView) {
        super(itemView);
    }

    public View rootView;

    public TextView textLabel;

    public ImageView iconView;
}
