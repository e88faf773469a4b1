package c0;

import android.content.Context;
import android.graphics.Typeface;

/** The game's font loading under its second name: getFont is q_2.b. */
public final class FontLoader {

    private FontLoader() {
    }

    /** The font with the given resource id. */
    public static Typeface getFont(Context context, int fontRes) {
        return q_2.b(context, fontRes);
    }
}
