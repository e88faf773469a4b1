/*
 * Empty frame view with no behaviour beyond FrameLayout, used to fill a grid position.
 */
package app.map.view;

import android.content.Context;
import android.widget.FrameLayout;

public final class PlaceholderTileView extends FrameLayout {

    public PlaceholderTileView(Context context) {
        super(context);
    }
}
