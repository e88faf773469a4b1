/*
 * Holds view references for a card row. The base holder receives only the inflated view, and
 * whoever creates it assigns these public fields.
 */
package app.arena.selection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class CardViewHolder2 extends BaseViewHolder {
        public ImageView badgeView;
        public TextView levelView;
        public TextView subtitleView;
        public TextView priceView;
        public ViewGroup container;
        public ImageView iconView;
        public TextView titleView;
        public View stripeView;

        public CardViewHolder2(View view) {
            super(view);
        }
	}
