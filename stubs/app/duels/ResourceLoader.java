// Stand-in for Material Components' CalendarItemStyle.create (com.google.android.material, not served),
// under the name the app imports: the look of one kind of calendar item, read from its style.
package app.duels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class ResourceLoader {
    private static final int[] ATTRS = {android.R.attr.textColor, android.R.attr.background};

    public final ColorStateList textColor;
    public final Drawable background;

    private ResourceLoader(ColorStateList textColor, Drawable background) {
        this.textColor = textColor;
        this.background = background;
    }

    public static ResourceLoader load(Context context, int styleResId) {
        // A style id of 0 is not rejected here; Material throws.
        TypedArray attributes = context.obtainStyledAttributes(styleResId, ATTRS);
        try {
            return new ResourceLoader(attributes.getColorStateList(0), attributes.getDrawable(1));
        } finally {
            attributes.recycle();
        }
    }
}
