/*
 * Shows RaceVariant portraits in a grid, using a PortraitHolder tag to reuse cells. Each cell's
 * click goes to a ClickHandler (mode 1) carrying the portrait and position. Alpha marks the
 * selection, and the drawable is resolved from the portrait's name at bind time. Both inflater and
 * context must be set before the grid first asks for a view.
 */
package app.arena.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sollaro.duels.rpg.pvp.arena.R;

import chat.RaceVariant;

import java.util.ArrayList;

public final class PortraitGridAdapter extends BaseAdapter {
    public Context context;
    public PortraitPickListener listener;
    public ArrayList portraits;
    public LayoutInflater inflater;
    /**
     * -1 means no selection, so every cell is fully opaque. Otherwise only this position is opaque
     * and the others drop to 0.4.
     */
    public int selectedIndex;

    @Override
    public int getCount() {
        return this.portraits.size();
    }

    @Override
    public Object getItem(int position) {
        return (RaceVariant) this.portraits
                .get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RaceVariant portrait = (RaceVariant) this.portraits.get(position);
        String portraitString = portrait.drawableName;
        PortraitHolder holder;
        View view;
        if (convertView == null) {
            // Inflated with a null root and attached by the grid itself; the holder is stored as
            // the tag so recycled cells skip findViewById.
            view = inflater.inflate(R.layout.grid_item_portrait, null);
            holder = new PortraitHolder();
            holder.image = (ImageView) view.findViewById(R.id.grid_item_portrait_iv);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (PortraitHolder) convertView.getTag();
        }
        // The click handler is bound on every call, so a recycled cell reports the portrait and
        // position it shows now.
        holder.image.setOnClickListener(
                new ClickHandler(this,
                        portrait, position, 1));

        if (this.selectedIndex == -1) {
            holder.image.setAlpha(1.0f);
        } else if (this.selectedIndex == position) {
            holder.image.setAlpha(1.0f);
        } else {
            holder.image.setAlpha(0.4f);
        }

        holder.image.setContentDescription("Character portrait: " + portrait.description);
        ImageView iv = holder.image;
        Context context = this.context;
        // unknown portraits fall back to the question mark drawable
        int identifier;
        try {
            // getIdentifier returns 0 for an unknown name rather than throwing, so the check below
            // supplies the fallback in that case too.
            identifier = context.getResources().getIdentifier(portraitString, "drawable", context.getPackageName());
        } catch (Exception e) {
            identifier = context.getResources().getIdentifier("question_mark", "drawable", context.getPackageName());
        }
        // A name such as one with no matching drawable resolves to 0 and shows the question mark
        // drawable instead.
        iv.setImageResource(identifier == 0
                ? context.getResources().getIdentifier("question_mark", "drawable", context.getPackageName()) : identifier);
        return view;
    }
}
