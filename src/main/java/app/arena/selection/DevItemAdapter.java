/*
 * Lists every Entity from a map in a dev screen, where each row shows name, level and icon and
 * carries four buttons that give or take the item. The constructor copies the map's values into
 * items and starts filteredItems as a copy. Counting and binding read only filteredItems, while
 * getFilter hands out the FilterHelper built around this adapter. Each bound row gets
 * DevItemClickListener objects with action codes 0 to 3, and those listeners cast itemFilter to
 * DevItemGiverActivity, so it must be that activity before any click.
 */
package app.arena.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.filter.FilterHelper;
import recycler.BaseViewHolder;
import recycler.RecyclerViewAdapter;
import app.support.GameUtils;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class DevItemAdapter
        extends RecyclerViewAdapter
        implements Filterable {

    /**
     * Built with this adapter so it can narrow what the list shows.
     */
    public final FilterHelper filter;
    public final ArrayList<Entity> items
            = new ArrayList<>();
    /**
     * The rows actually displayed; getItemCount and onBindViewHolder use this list, never items.
     */
    public ArrayList<Entity> filteredItems
            = new ArrayList<>();
    /**
     * Must hold the DevItemGiverActivity, because every click listener casts it to that type.
     */
    public ItemFilterListener itemFilter;

    public DevItemAdapter(HashMap uncastedItems) {
        this.filter = new FilterHelper(this);
        // Each map value is cast to Entity, so a value of another type throws ClassCastException;
        // an empty map gives an empty list.
        for (Object obj : uncastedItems.entrySet()) {
            this.items.add(
                    (Entity) ((Map.Entry) obj)
                            .getValue());
        }
        this.filteredItems = new ArrayList<>(items);
    }

    @Override
    public int getItemCount() {
        return this.filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    @Override
    public void onBindViewHolder(
            BaseViewHolder baseViewHolder,
            final int i) {
        final DevItemViewHolder viewHolder
                = (DevItemViewHolder) baseViewHolder;

        final Entity item = this.filteredItems.get(i);

        TextView nameLabel = viewHolder.nameLabel;
        ImageView itemIcon = viewHolder.itemIcon;

        nameLabel.setText(item.getName() + " - Lvl " + item.getLevel());

        // Any exception while getting or setting the icon leaves a question mark instead of
        // failing the whole bind.
        try {
            itemIcon.setImageResource(item.getIcon());
        } catch (Exception ex) {
            itemIcon.setImageResource(R.drawable.question_mark);
        }

        // Codes: 0 on the row selects, 1 gives one, 2 gives ten, and 3 falls into the listener's
        // default branch, which takes items away.
        DevItemClickListener i0 =
                new DevItemClickListener(this, item,0);
        viewHolder.clickerContainer.setOnClickListener(i0);

        DevItemClickListener i1 =
                new DevItemClickListener(this, item,1);
        viewHolder.addButton
                .setOnClickListener(i1);

        DevItemClickListener i2 =
                new DevItemClickListener(this, item,2);
        viewHolder.addTenButton
                .setOnClickListener(i2);

        DevItemClickListener i3 =
                new DevItemClickListener(this, item,3);
        viewHolder.removeTenButton
                .setOnClickListener(i3);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(
            RecyclerView parent, int viewType) {
            // The view lookups happen once here and are stored on the holder so binding does no
            // findViewById calls.
            View row = GameUtils.inflateRow(parent, R.layout.dev_list_item_item_view, parent, false);
            DevItemViewHolder viewHolder = new DevItemViewHolder(row);

            viewHolder.clickerContainer = (ViewGroup) row.findViewById(R.id.dev_item_clicker_cont);
            viewHolder.nameLabel = (TextView) row.findViewById(R.id.dev_item_tv);
            viewHolder.itemIcon = (ImageView) row.findViewById(R.id.dev_item_iv);
            viewHolder.addButton = (Button) row.findViewById(R.id.filter_item_add_to_inv);
            viewHolder.addTenButton = (Button) row.findViewById(R.id.filter_item_add_ten_to_inv);
            viewHolder.removeTenButton = (Button) row.findViewById(R.id.filter_item_remove_ten_from_inv);
            return viewHolder;
    }
}
