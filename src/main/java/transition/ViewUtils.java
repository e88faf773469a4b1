/*
 * Chooses a platform-specific ViewUtilsBase implementation once, by SDK level, and sends view
 * bounds changes through it.
 */
package transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    public static ViewUtilsBase impl;
    public static final Property TRANSLATION_ALPHA;


    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        ViewUtils.impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    static {
        // The checks run from newest to oldest, so API 29 and up get the Api29 version, 23 to 28
        // get Api23, 22 gets Api22, and anything older gets the base one.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else if (Build.VERSION.SDK_INT >= 23) {
            impl = new ViewUtilsApi23();
        } else if (Build.VERSION.SDK_INT >= 22) {
            impl = new ViewUtilsApi22();
        } else {
            impl = new ViewUtilsBase();
        }

        TRANSLATION_ALPHA = new Property(5, Float.class, "translationAlpha");
        new Property(6, Rect.class, "clipBounds");
    }
}
