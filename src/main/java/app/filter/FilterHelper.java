package app.filter;

import android.widget.Filter;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;

import java.util.ArrayList;
import java.util.Locale;

import app.arena.selection.DevItemAdapter;

/**
 * Filters a dev item list by name: the entries whose name holds the typed text (any case) become
 * the adapter's filteredItems; an empty text keeps them all.
 */
public final class FilterHelper extends Filter {
    public final DevItemAdapter adapter;

    public FilterHelper(DevItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Locale.ROOT on both sides keeps matching the same whatever the device language, e.g. the
        // Turkish dotted i.
        String key = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
        ArrayList<Entity> matches = new ArrayList<>();
        // Always filters the full items list, so shortening the typed text brings entries back.
        for (Entity entity : adapter.items) {
            // An empty key keeps every entry, nameless ones too; otherwise a null name never
            // matches.
            if (key.isEmpty() || (entity.getName() != null && entity.getName().toLowerCase(Locale.ROOT).contains(key))) {
                matches.add(entity);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredItems = (ArrayList<Entity>) results.values;
        adapter.notifyDataSetChanged();
    }
}
