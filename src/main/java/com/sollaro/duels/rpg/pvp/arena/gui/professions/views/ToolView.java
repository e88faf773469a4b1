/*
 * A crafting tool slot that shows the assigned tool item's icon and name, or a locked icon, and
 * passes taps on the icon to the listener's onToolClick. The content description is updated with
 * each state for accessibility.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.professions.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import listeners.OnMaterialClickListener;

import pvp.arena.attrs.ThemeAttributes;

public class ToolView extends FrameLayout implements View.OnClickListener {
    public final TextView  nameView;
    public final ImageView iconView;
    public       ItemAbs     item;
    public       OnMaterialClickListener listener;

    public ToolView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray a = context.obtainStyledAttributes(attrs, ThemeAttributes.toolView, 0, 0);
        a.getBoolean(0, false);

        // recycle hands the TypedArray back for reuse, so it must not be read after this line.
        a.recycle();

        // Initialize this View instance
        inflate(getContext(), R.layout.view_tool, this);

        // Get references to subviews of interest
        nameView = (TextView) findViewById(R.id.tool_view_name_tv);
        iconView = (ImageView) findViewById(R.id.tool_view_iv);
        iconView.setOnClickListener(this);
        setContentDescription("Crafting Tool Slot");
    }

    /**
     * Only the icon and description change here; any name text already shown stays visible.
     */
    public final void showLockedIcon() {
        iconView.setImageResource(R.drawable.locked);
        setContentDescription("Crafting Tool Slot Locked");
    }

    public OnMaterialClickListener getListener() {
        return listener;
    }

    @Override
    public final void onClick(View v) {
        // listener must be set through setListener before the icon can be tapped.
        listener.onToolClick(this);
    }


    /**
     * it must be non-null. This replaces any locked icon with the tool's own icon and makes the
     * name visible.
     */
    public void setItem(ItemAbs it) {
        item = it;
        int icon = item.getIcon();
        iconView.setImageResource(icon);
        String itemName = item.getDisplayName();
        nameView.setText(itemName);
        nameView.setVisibility(VISIBLE);
        setContentDescription("Crafting Tool: " + item.getDisplayName());
    }

    public void setListener(OnMaterialClickListener listener) {
        this.listener = listener;
    }

    public ItemAbs getItem() {
        return item;
    }
}
