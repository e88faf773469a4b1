/*
 * Holds the views of an item detail row, two labels, two icons, a container and an action button;
 * the constructor sets none of these fields.
 */
package app.arena.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class ItemDetailViewHolder
        extends BaseViewHolder {

    public ItemDetailViewHolder(View itemView) {
        super(itemView);
    }

    public TextView nameLabel;

    public TextView secondLabel;

    public ViewGroup contentContainer;

    public ImageView iconView;

    public Button actionButton;

    public ImageView secondIcon;
}
