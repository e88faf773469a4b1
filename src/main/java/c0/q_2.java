package c0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** The game's font loading: b loads a font resource. */
public final class q_2 {

    private q_2() {
    }

    /** The font with the given resource id. */
    public static Typeface b(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
