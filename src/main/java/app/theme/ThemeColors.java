/*
 * Reads single colours from the context's current theme and falls back to a fixed colour when the
 * theme does not set the attribute.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;

/** Colours of the current theme: its accent and its primary text colour. */
public final class ThemeColors {

    private ThemeColors() {
    }

    public static int accentColor(Context context) {
        return themeColor(context, androidx.appcompat.R.attr.colorAccent, 0xFFFFC107);
    }

    public static int textColor(Context context) {
        return themeColor(context, android.R.attr.textColorPrimary, 0xFFFFFFFF);
    }

    private static int themeColor(Context context, int attr, int fallback) {
        // The one-element array means the colour is read at index 0. The finally block recycles
        // the TypedArray even if getColor throws.
        TypedArray values = context.obtainStyledAttributes(new int[] {attr});
        try {
            return values.getColor(0, fallback);
        } finally {
            values.recycle();
        }
    }
}
