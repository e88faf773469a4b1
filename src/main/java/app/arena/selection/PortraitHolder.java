package app.arena.selection;

import android.widget.ImageView;

/**
 * Tag object caching the portrait ImageView for PortraitGridAdapter's recycled cells.
 */
public final class PortraitHolder {
        public ImageView image;

		public PortraitHolder() {
			super();
		}
	}
