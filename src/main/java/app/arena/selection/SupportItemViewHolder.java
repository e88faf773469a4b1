/*
 * Holds view references for a support item row. The base holder receives only the inflated view,
 * and its creator assigns these public fields.
 */
package app.arena.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class SupportItemViewHolder extends BaseViewHolder {
        public ImageView iconView;
        public ImageView rewardView;
        public TextView nameView;
        public ImageView borderView;
        public TextView priceView;
        public ImageView secondIconView;

        public SupportItemViewHolder(View view) {
            super(view);
        }
	}
