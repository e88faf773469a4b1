/*
 * Holds one fishing spot on the map: its portrait, plus the FishingWrapper and its list position,
 * which callers assign directly and read back through the getters.
 */
package app.arena.ui2;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FishingView extends FrameLayout {

    public FishingWrapper fishingWrapper;
    public int wrapperIndex;

    public FishingWrapper getFishingWrapper() {
        return fishingWrapper;
    }

    public int getItemWrapperIndex() {
        return wrapperIndex;
    }

    public CircleImageView portrait;

    public FishingView(@NonNull final Context context) {
        super(context);
    }
}
