/*
 * Inflates a layout holding an item's slot image, name, skill description and materials container,
 * and exposes these views as final fields for callers to fill.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.skill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollaro.duels.rpg.pvp.arena.R;

public class FakeMoveViewForItem extends LinearLayout {
	public final TextView skillDescView;
	public final ImageView itemSlotView;
	public final TextView itemNameView;
	public final LinearLayout materialsContainer;

	/**
	 * Views are looked up once after inflation, so the layout must contain all four ids, or the
	 * matching fields hold null.
	 */
	public FakeMoveViewForItem(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflate(getContext(), R.layout.fake_move_view_for_item, this);

		materialsContainer = (LinearLayout) findViewById(R.id.materials_cont_made_of);
		skillDescView = (TextView) findViewById(R.id.skill_desc_tv);
		itemSlotView = (ImageView) findViewById(R.id.item_dialog_inv_slot_view);
		itemNameView = (TextView) findViewById(R.id.item_item_name_tv);
	}


}
