/*
 * Holds the name, icon, row container and three inventory buttons of one dev item row. The
 * constructor leaves every field null; DevItemAdapter.onCreateViewHolder assigns them right after
 * creating the holder.
 */
package app.arena.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class DevItemViewHolder
        extends BaseViewHolder {

    public DevItemViewHolder(View itemView) {
        super(itemView);
    }

    public TextView nameLabel;

    public ImageView itemIcon;

    public ViewGroup clickerContainer;

    public Button addButton;

    public Button addTenButton;

    public Button removeTenButton;
}
