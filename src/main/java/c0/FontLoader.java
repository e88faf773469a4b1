package c0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** The game's font loading under its second name: getFont is ResourcesCompat.getFont. */
public final class FontLoader {

    private FontLoader() {
    }

    /** The font with the given resource id. */
    public static Typeface getFont(Context context, int fontRes) {
        // An id that does not exist throws Resources.NotFoundException.
        return ResourcesCompat.getFont(context, fontRes);
    }
}
