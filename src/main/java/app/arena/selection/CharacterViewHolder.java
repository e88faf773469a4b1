/*
 * View references for a character row, filled by CharacterAdapter.onCreateViewHolder. Footer rows
 * use the same holder, and ids their layout lacks leave those fields null.
 */
package app.arena.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class CharacterViewHolder extends BaseViewHolder {
        public TextView levelView;
        public TextView classView;
        public ImageView portraitView;
        public View container;
        public TextView descriptionView;
        public ImageView backgroundView;
        public ImageView firstIconView;
        public ImageView secondIconView;
        public View stripeView;

        public CharacterViewHolder(View view) {
            super(view);
        }
	}
